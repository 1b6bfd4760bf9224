/*
 * On an activity's onCreate, logs its simple class name, records it in ANMSession as the main
 * activity, then has XinrenfuliManager request activity records and build floating windows against
 * it.
 */
package com.tellerel.core.sysavan.inteface;

import android.app.Activity;
import android.util.Log;

import com.tellerel.core.sysavan.helper.ANMSession;
import com.tellerel.core.sysavan.moudle.XinrenfuliManager;

public class ActivityLifeImpl {
    private final String TAG = "ActivityLifeImpl";

    private void init(Activity activity) {
    }

    public void onCreate(Activity activity) {
        Log.e(TAG, "onCreate -- " + activity.getClass().getSimpleName());
        ANMSession.setMainActivity(activity);

        XinrenfuliManager.getInstance().init(activity);
    }
}
