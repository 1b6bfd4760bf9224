// Stand-in for GSYVideoPlayer's orientation helper (see GSYVideoManager): a tap on the
// full-screen button flips between portrait (0) and landscape (1) and the activity follows.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;
    private boolean rotateWithSystem = true;
    private int isLand;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setRotateWithSystem(boolean value) { rotateWithSystem = value; }

    public boolean isEnable() { return enable; }

    /**
     * This is only stored here; the real helper turns its orientation sensor listener on or off.
     */
    public void setEnable(boolean value) { enable = value; }

    public int getIsLand() { return isLand; }

    public void setIsLand(int value) { isLand = value; }

    public void resolveByClick() {
        isLand = isLand == 0 ? 1 : 0;
        activity.setRequestedOrientation(isLand == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
