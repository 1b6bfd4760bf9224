package com.bytedance.hume.readapk;

import android.content.Context;

/**
 * Stand-in for ByteDance's HumeSDK (reads the ad channel written into the APK; not served): there
 * is no APK here, so there is no channel.
 */
public final class HumeSDK {
    private HumeSDK() { }

    public static String getChannel(Context context) { return null; }

    public static String getVersion() { return ""; }
}
