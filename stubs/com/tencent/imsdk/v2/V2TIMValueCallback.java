// Stand-in for Tencent IM (a chat service; the served SDK is native and lacks these members).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
