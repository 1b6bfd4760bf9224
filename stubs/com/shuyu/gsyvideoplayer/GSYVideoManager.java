// Stand-in for GSYVideoPlayer's manager (a video renderer, not rebuilt here): it keeps the one
// player that plays, so pausing and leaving full screen reach it. No video is decoded.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYMediaPlayerListener lastListener;

    public static GSYVideoManager instance() { return INSTANCE; }

    public GSYMediaPlayerListener getLastListener() { return lastListener; }

    public void setLastListener(GSYMediaPlayerListener listener) { lastListener = listener; }

    public boolean isPlaying() { return lastListener != null && lastListener.isPlaying(); }

    public static void onPause() {
        if (INSTANCE.lastListener != null) INSTANCE.lastListener.onVideoPause();
    }

    /**
     * The activity is ignored here; the real manager looks in the activity's window for the
     * full-screen player.
     */
    public static boolean isFullState(Activity activity) {
        return INSTANCE.lastListener != null && INSTANCE.lastListener.isIfCurrentIsFullscreen();
    }

    public static boolean backFromWindowFull(Context context) {
        if (INSTANCE.lastListener == null || !INSTANCE.lastListener.isIfCurrentIsFullscreen()) return false;
        INSTANCE.lastListener.quitFullscreen();
        return true;
    }
}
