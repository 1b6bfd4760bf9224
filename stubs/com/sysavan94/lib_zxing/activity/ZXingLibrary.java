// Stand-in for the QR scanner module com.sysavan94.lib_zxing (a camera scanner that can't run here).
package com.sysavan94.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    /** The real one measures the screen for the scan frame; there is no camera frame here. */
    public static void initDisplayOpinion(Context context) {
    }
}
