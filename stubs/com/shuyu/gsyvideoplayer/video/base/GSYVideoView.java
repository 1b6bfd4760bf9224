// Stand-in for GSYVideoPlayer (see GSYVideoManager): a player view with its play state, a
// placeholder surface and the start, back and full-screen buttons. It decodes nothing: starting
// marks it playing, pausing marks it paused.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * State moves from NORMAL to PLAYING on start and between PLAYING and PAUSE, and setUp or release
 * sets it back to NORMAL.
 */
public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mIfCurrentIsFullscreen;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoView(Context context) { this(context, null); }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setForegroundGravity(Gravity.CENTER);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /**
     * The state changes and onPrepared fires at once, whereas the library first prepares the media
     * asynchronously.
     */
    public void startPlayLogic() {
        mCurrentState = CURRENT_STATE_PLAYING;
        GSYVideoManager.instance().setLastListener(this);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) mCurrentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) mCurrentState = CURRENT_STATE_PLAYING;
    }

    /** Lets go of the video: the manager no longer holds this player, which stops. */
    public void release() {
        if (GSYVideoManager.instance().getLastListener() == this) GSYVideoManager.instance().setLastListener(null);
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() { return mCurrentState; }

    @Override
    public boolean isPlaying() { return mCurrentState == CURRENT_STATE_PLAYING; }

    @Override
    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
}
