/*
 * Shows a remote image as a floating button over an activity's window, placed at its left or right
 * edge at a height taken from FloatWinConfig. Taps go to a FloatClickListener, and a red dot can
 * be drawn in the top corner chosen by mState. When the five-second CountDownTimer finishes, the
 * view spins once while sliding half past its edge, then fades to 0.3 alpha. The drag helpers
 * compare the view's bounds with the close-tips layout and, when it is released over that layout,
 * ask FloatWinManager to remove the floating view.
 */
package com.tellerel.core.sysavan.floatwin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellerel.core.sysavan.helper.DeviceHelper;

public class FloatView extends ImageView {


  /**
   * Holds the decor view's size, read once in the constructor; the edge and hide animations treat
   * screenWidth as the right edge.
   */
  private int screenWidth;
  private int screenHeight;
  /**
   * onDraw treats every value other than the two RIGHT states as the left side, while the timer
   * hides to the left only from FLOAT_STATE_SHOW_LEFT.
   */
  private FloatState mState;
  private Paint paint = new Paint();
  /**
   * Set by onMoving while the view lies inside the close-tips area, and read on release to decide
   * whether to remove the view.
   */
  private boolean isOnCloseView;
  private FloatClickListener mListener;
  private RelativeLayout mCloseTips;
  private TextView mTvTips;

  /**
   * Controls whether onDraw paints the red dot; showRed and hideRed toggle it and also request a
   * redraw.
   */
  private boolean isRed = false;

  public void setFloatClickListener(FloatClickListener listener) {
    this.mListener = listener;
  }

  public FloatState getState() {
    return mState;
  }


  public FloatView(final Activity activity) {
    this(activity, new FloatWinConfig());
  }


  public FloatView(final Activity activity, FloatWinConfig floatWinConfig) {
    super(activity);

    Glide.with(activity).load(floatWinConfig.imgUrl).into(this);


    int deviceWidth = DeviceHelper.deviceWidth(activity);
    int deviceHeight = DeviceHelper.deviceHeight(activity);

    int width, height;
    width = floatWinConfig.width;
    height = floatWinConfig.height;
    // Width and height from the config are used directly as pixel sizes, so the defaults give a
    // 100 by 100 view.
    setLayoutParams(new ViewGroup.LayoutParams(width, height));

    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
    screenWidth = decorView.getWidth();
    screenHeight = decorView.getHeight();

    // posY counts tenths of the window height: with the default 8.5 and a window 2000 pixels high,
    // y = 2000 * 8.5 * 0.1 = 1700. A window that is not yet laid out reports height 0, which gives
    // y = 0.
    float y = (float) (screenHeight * floatWinConfig.posY * 0.1);

    setY(y);

    // Leaves a 10-pixel margin from the chosen edge: on a window 1080 pixels wide, a right-side
    // view 100 pixels wide sits at x = 970.
    if (floatWinConfig.isLeft) {
      setX(10);
    } else {
      setX(screenWidth - width - 10);
    }
    // mListener is called here without a null check, unlike in onFinishMoving, so a listener has
    // to be set before the first tap.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mListener.click();
      }
    });
  }


  enum FloatState {
    FLOAT_STATE_SHOW_LEFT, FLOAT_STATE_SHOW_RIGHT, FLOAT_STATE_HIDE_LEFT, FLOAT_STATE_HIDE_RIGHT
  }

  /**
   * Runs five seconds with one-second ticks that do nothing; only onFinish acts, recording the
   * hidden state and tucking the view half past its edge.
   */
  CountDownTimer timer = new CountDownTimer(5 * 1000, 1000) {
    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
      if (mState == FloatState.FLOAT_STATE_SHOW_LEFT) {
        mState = FloatState.FLOAT_STATE_HIDE_LEFT;
        hideToLeft();
      } else {
        mState = FloatState.FLOAT_STATE_HIDE_RIGHT;
        hideToRight();
      }
    }
  };

  /**
   * downTime is the press start; onFinishMoving subtracts it from the release time to tell a click
   * from a drag.
   */
  long downTime;

  float downX;
  float downY;


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (isRed) {
      paint.setColor(Color.RED);
      // The dot radius is 15% of the width, inset 5 pixels from the top and side: a 100-pixel view
      // gives radius 15, centre y 20, and centre x 20 in the right-side states or 80 otherwise.
      int radiusStatus = (int) (getWidth() * 0.15);
      paint.setAntiAlias(true);
      if (mState == FloatState.FLOAT_STATE_HIDE_RIGHT || mState == FloatState.FLOAT_STATE_SHOW_RIGHT) {
        canvas.drawCircle(radiusStatus + 5, radiusStatus + 5, radiusStatus, paint);
      } else {
        canvas.drawCircle(getWidth() - radiusStatus - 5, radiusStatus + 5,
                radiusStatus, paint);
      }
    }
  }

  public void showRed() {
    isRed = true;
    invalidate();
  }

  public void hideRed() {
    isRed = false;
    invalidate();
  }

  /**
   * Stops the hide countdown while dragging and shows the close tips. The view counts as over them
   * only when it fits fully inside horizontally and its bottom is strictly above the bottom of the
   * tips; the tips text then turns red.
   */
  private void onMoving() {
    timer.cancel();
    mCloseTips.setVisibility(VISIBLE);
    if (getY() >= mCloseTips.getY() && (getY() + getHeight()) < (mCloseTips.getY() + mCloseTips.getHeight())) {
      if (getX() >= mCloseTips.getX() && (getX() + getWidth()) <= (mCloseTips.getX() + mCloseTips.getWidth())) {
        mTvTips.setTextColor(Color.RED);
        isOnCloseView = true;
      } else {
        isOnCloseView = false;
        mTvTips.setTextColor(Color.WHITE);
      }
    } else {
      isOnCloseView = false;
      mTvTips.setTextColor(Color.WHITE);
    }
  }

  /**
   * Hides the close tips again. If the view was released over them, it drops the timer reference
   * and removes the floating view through FloatWinManager.
   */
  private void onFinishMoving() {
    mTvTips.setTextColor(Color.WHITE);
    mCloseTips.setVisibility(GONE);
    if (isOnCloseView) {
      timer.cancel();
      timer = null;
      FloatWinManager.getInstance().hideFloatWin();
    }
    // Measured from downTime: a press at 1000 ms released at 1150 ms gives 150, which counts as a
    // click, while 250 would not.
    long interval = System.currentTimeMillis() - downTime;
    // a short press counts as a click
    if ((interval <= 200)) {
      if (mListener != null) {
        mListener.click();
      }
    }
    // Restores 0.8 opacity, lifting the 0.3 that a hide animation leaves behind.
    setAlpha(0.8f);

  }


  /**
   * Makes the view flush with the left edge in 100 ms; the start value is getX(), which equals
   * translationX only while the layout left is 0.
   */
  private void animatorToLeft() {
    ObjectAnimator transAnimator = ObjectAnimator.ofFloat(this, "translationX", new float[]{getX(), 0});
    transAnimator.setDuration(100).start();
  }


  /**
   * Does the same for the right edge, ending at screenWidth minus the view width, for example 1080
   * - 100 = 980.
   */
  private void animatorToRight() {
    ObjectAnimator transAnimator = ObjectAnimator.ofFloat(this, "translationX", new float[]{getX(), screenWidth - getWidth()});
    transAnimator.setDuration(100).start();
  }


  /**
   * Over 300 ms at constant speed, moves the view until half of it is past the left edge (a
   * 100-pixel view ends at -50) while it turns one full circle from 360 to 0 degrees, then sets
   * alpha to 0.3.
   */
  private void hideToLeft() {
    ObjectAnimator tranAnimator = ObjectAnimator.ofFloat(this, "translationX", new float[]{getX(), (float) (-getWidth() * 0.5)});
    ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", new float[]{360, 0});
    AnimatorSet set = new AnimatorSet();
    set.setDuration(300);
    set.setInterpolator(new LinearInterpolator());
    set.play(tranAnimator).with(rotationAnimator);
    set.start();
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        setAlpha(0.3f);
      }
    });
  }

  private void hideToRight() {
    // Mirrors hideToLeft: the end value screenWidth - width * 0.5 leaves half the view on screen,
    // for example 1080 - 50 = 1030.
    ObjectAnimator tranAnimator = ObjectAnimator.ofFloat(this, "translationX", new float[]{getX(), (float) (screenWidth - getWidth() * 0.5)});
    ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", new float[]{360, 0});
    AnimatorSet set = new AnimatorSet();
    set.setDuration(300);
    set.setInterpolator(new LinearInterpolator());
    set.play(tranAnimator).with(rotationAnimator);
    set.start();
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        setAlpha(0.3f);
      }
    });
  }


  /**
   * Receives taps, both from the click listener and from a short press that ends a drag.
   */
  public interface FloatClickListener {
    void click();
  }

}
