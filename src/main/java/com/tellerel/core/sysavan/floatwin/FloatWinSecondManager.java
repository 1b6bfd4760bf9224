/*
 * A separate singleton with the same logic as FloatWinManager, keeping its own FloatView field and
 * its own timer. This lets a second floating view be shown and hidden independently.
 * createFloatWin attaches the view in a task posted to the decor view, hideFloatWin detaches it
 * and clears the field, and the timer keeps the view in front of its siblings.
 */
package com.tellerel.core.sysavan.floatwin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tellerel.core.sysavan.helper.ANMSession;

import java.util.Timer;
import java.util.TimerTask;

public class FloatWinSecondManager {
    private FloatView mFloatWin;
    private static FloatWinSecondManager instance;
    /**
     * Has its own background thread, started when this instance is first created.
     */
    Timer timer = new Timer();

    private FloatWinSecondManager() {
        timerTask();
    }


    /**
     * Creates this instance and its timer task on the first call only.
     */
    public static FloatWinSecondManager getInstance() {
        if (instance == null)
            instance = new FloatWinSecondManager();
        return instance;
    }


    public void createFloatWin(final Activity activity, FloatView.FloatClickListener listener) {
        FloatWinConfig floatWinConfig = new FloatWinConfig();
        createFloatWin(activity, floatWinConfig, listener);
    }


    public void createFloatWin(final Activity activity, final FloatWinConfig floatWinConfig,
                               FloatView.FloatClickListener listener) {
        // A view that already exists is shown again with its original config and listener, and the
        // new arguments are not used.
        if (mFloatWin != null) {
            mFloatWin.setVisibility(View.VISIBLE);
            return;
        }
        // mFloatWin is assigned only inside the posted task, so calls made before that task runs
        // all see null and each posts a new view.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                mFloatWin = new FloatView(activity, floatWinConfig);
                ((ViewGroup) activity.getWindow().getDecorView()).addView(mFloatWin);
                mFloatWin.setFloatClickListener(listener);

            }
        });

    }


    /**
     * Detaching through getParent lets removal work whichever decor view received the view;
     * calling this when no view exists has no effect.
     */
    public void hideFloatWin() {
        if (mFloatWin != null) {
            (((ViewGroup) mFloatWin.getParent())).removeView(mFloatWin);
            mFloatWin = null;
        }
    }


    private void timerTask() {
        updateFloatPosition();
    }


    // keeps the floating view above the other views of the window
    private void updateFloatPosition() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // This check runs off the main thread on one read of the field; the field is
                // checked again after posting because it may have been cleared in the meantime.
                FloatView floatWin = mFloatWin;
                if (floatWin != null && floatWin.isShown()) {
                    ANMSession.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mFloatWin != null) {
                                mFloatWin.bringToFront();
                            }
                        }
                    });
                }
            }
        };
        // Schedules the check to start immediately and repeat every 20 ms for as long as this
        // timer runs.
        timer.schedule(task, 0, 20);
    }


}
