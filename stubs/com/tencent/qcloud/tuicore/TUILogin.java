// Stand-in for Tencent TUICore's login (a chat service, not served): init "connects" at once and
// tells its listener; login takes the user id and signature the backend hands out.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * Login accepts any non-empty user ID and signature once init got a positive app ID; the real
 * service verifies the signature with its server.
 */
public class TUILogin {
    private static Context appContext;
    private static int sdkAppId;

    public static void init(Context context, int appId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext();
        sdkAppId = appId;
        if (listener == null) return;
        if (appId > 0) listener.onConnectSuccess();
        else listener.onConnectFailed(6013, "sdkAppId invalid");
    }

    public static void unInit() {
        sdkAppId = 0;
        V2TIMManager.getInstance().logout();
    }

    public static Context getAppContext() { return appContext; }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        if (sdkAppId <= 0) { callback.onError(6013, "sdk not initialized"); return; }
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(70001, "userSig invalid");
            return;
        }
        V2TIMManager.getInstance().login(userId);
        callback.onSuccess();
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout();
        if (callback != null) callback.onSuccess();
    }
}
