/*
 * Gives static shortcuts to the Tencent IM TUI kit. Setup, teardown, login and logout go to
 * TUILogin. Chat screens and calls are opened through TUICore by activity or service name.
 * Arguments pass straight through, except that login wraps its callback so that null is accepted.
 */
package com.tellerel.core.utils.im;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;

public class TUIUtils {
    public static final String TAG="TUIUtils聊天";
    public static final String TAGQUN="TUIUtils群聊";
    public static void init(Context context,int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener){
        TUILogin.init(context,sdkAppId,config,listener);
    }
    public static  void unInit(){
        TUILogin.unInit();
    }
    public static Context getAppContext(){
        return TUILogin.getAppContext();
    }
    public static void login(String userId, String userSig, V2TIMCallback v2TIMCallback){
        // The SDK always receives a non-null callback. If the caller passes null, both success and
        // failure are dropped quietly.
        TUILogin.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if(v2TIMCallback!=null){
                    v2TIMCallback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if(v2TIMCallback!=null){
                    v2TIMCallback.onError(code,desc);
                }
            }
        });
    }
    public static void logout(V2TIMCallback v2TIMCallback) {
        // Unlike login, the callback is handed over as given, with no null guard.
        TUILogin.logout(v2TIMCallback);
    }

    public static void startActivity(String componentName,Bundle param){
        TUICore.startActivity(componentName,param);
    }
    /**
     * Packs chatId, chatName and chatType into one Bundle for the target activity. For example,
     * chatType 3 builds the bundle but opens no screen, because only 1 and 2 are matched.
     */
    public static void startChat(String chatId,String chatName, int chatType) {
        Bundle param = new Bundle();
        param.putString("chatId",chatId);
        param.putString("chatName", chatName);
        param.putInt("chatType", chatType);
        // 1: 单聊, 2: 群聊
        if (chatType == 1) {
            TUICore.startActivity("TUIC2CChatActivity", param);
        } else if (chatType == 2) {
            TUICore.startActivity("TUIGroupChatActivity", param);
        }
    }

    /**
     * Builds the argument map for the startCall method of TUICallingService. userId is passed as
     * sender, and switchToAudioUserId goes under call_model_data.
     */
    public static void startCall(String userId,String switchToAudioUserId){
        Map<String, Object> param = new HashMap<>();
        param.put("sender", userId);
        param.put("call_model_data", switchToAudioUserId);
        TUICore.callService("TUICallingService", "startCall", param);
    }
}
