package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for ByteDance AppLog (ad and analytics service, not served): starts nothing and
 * sends nothing.
 */
public final class AppLog {
    private AppLog() { }

    public static void setEncryptAndCompress(boolean enable) { }

    public static void init(Context context, InitConfig initConfig, Activity activity) { }
}
