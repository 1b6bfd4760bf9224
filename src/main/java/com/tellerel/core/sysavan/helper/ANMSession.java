package com.tellerel.core.sysavan.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tellerel.core.sysavan.request.beans.Huodong;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Session state of the floating activity buttons: the last created activity, the activities the
 * server listed, and the main-thread handler the float managers post to.
 */
public class ANMSession {
    public static ArrayList<Huodong> allHuodong;
    private static WeakReference<Activity> mainActivity;

    public static void setMainActivity(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
