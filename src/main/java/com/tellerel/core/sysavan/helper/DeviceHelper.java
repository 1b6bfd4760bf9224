package com.tellerel.core.sysavan.helper;

import android.app.Activity;

/** The screen size in pixels. */
public class DeviceHelper {
    public static int deviceWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int deviceHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
