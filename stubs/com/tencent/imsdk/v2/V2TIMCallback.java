// Stand-in for Tencent IM (a chat service; the served SDK is native and lacks these members).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
