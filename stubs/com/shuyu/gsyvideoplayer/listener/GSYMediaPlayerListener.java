// Stand-in for GSYVideoPlayer (see GSYVideoManager): what the manager asks of the playing view.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    boolean isPlaying();

    void onVideoPause();

    boolean isIfCurrentIsFullscreen();

    void quitFullscreen();
}
