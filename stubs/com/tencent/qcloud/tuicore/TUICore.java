// Stand-in for Tencent TUICore's router (a chat service, not served): the chat and calling
// screens are not part of this app, so their routes do nothing.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public class TUICore {
    public static void startActivity(String activityName, Bundle param) {
        Log.w("TUICore", "no screen for " + activityName);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w("TUICore", "no service " + serviceName + "." + method);
        // Always null here; the real router returns the result of the service it reaches.
        return null;
    }
}
