// Stand-in for GSYVideoPlayer's standard player (see GSYVideoManager): the controls the app
// reaches for, and full screen as a flag the manager can undo.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Adds start, back and full-screen controls over the base view; the start button pauses when
 * playing, resumes from PAUSE, and otherwise starts.
 */
public class StandardGSYVideoPlayer extends GSYVideoView {
    private final TextView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private int dismissControlTime = 2500;
    private boolean touchWiget = true, thumbPlay, looping, autoFullWithSize, showFullAnimation = true;
    private boolean needShowWifiTip = true, lockLand;
    private int playPosition = -1;
    private String playTag = "";

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = new TextView(context);
        startButton.setText("▶");
        startButton.setTextColor(0xFFFFFFFF);
        startButton.setTextSize(32);
        addView(startButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (isPlaying()) onVideoPause();
            else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume(false);
            else startPlayLogic();
        });
        backButton = new ImageView(context);
        addView(backButton, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new FrameLayout.LayoutParams(48, 48, Gravity.BOTTOM | Gravity.END));
    }

    public View getStartButton() { return startButton; }

    public ImageView getBackButton() { return backButton; }

    public ImageView getFullscreenButton() { return fullscreenButton; }

    /**
     * Only sets the flag, registers with the manager, fires onEnterFullscreen and returns this
     * same view; the library instead opens a separate full-screen player in the activity's window
     * and returns that.
     */
    public GSYVideoView startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = true;
        GSYVideoManager.instance().setLastListener(this);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        return this;
    }

    @Override
    public void quitFullscreen() {
        mIfCurrentIsFullscreen = false;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    public void setNeedShowWifiTip(boolean value) { needShowWifiTip = value; }

    public void setLockLand(boolean value) { lockLand = value; }

    public int getDismissControlTime() { return dismissControlTime; }

    public void setDismissControlTime(int value) { dismissControlTime = value; }

    public boolean isTouchWiget() { return touchWiget; }

    public void setIsTouchWiget(boolean value) { touchWiget = value; }

    public void setTouchWiget(boolean value) { touchWiget = value; }

    public boolean isThumbPlay() { return thumbPlay; }

    public void setThumbPlay(boolean value) { thumbPlay = value; }

    public boolean isLooping() { return looping; }

    public void setLooping(boolean value) { looping = value; }

    public boolean isAutoFullWithSize() { return autoFullWithSize; }

    public void setAutoFullWithSize(boolean value) { autoFullWithSize = value; }

    public boolean isShowFullAnimation() { return showFullAnimation; }

    public void setShowFullAnimation(boolean value) { showFullAnimation = value; }

    public View getThumbImageView() { return thumbImageView; }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = view;
        if (view != null) addView(view, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public int getPlayPosition() { return playPosition; }

    public void setPlayPosition(int value) { playPosition = value; }

    public String getPlayTag() { return playTag; }

    public void setPlayTag(String value) { playTag = value; }
}
