/*
 * A lazily created singleton that tracks one FloatView added to an activity's decor view.
 * createFloatWin builds and attaches the view in a task posted to the decor view, so the view
 * exists only after that task runs. hideFloatWin detaches the view and clears the field, so the
 * next create builds a new one. A Timer started with the instance brings the view to the front
 * every 20 ms.
 */
package com.tellerel.core.sysavan.floatwin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tellerel.core.sysavan.helper.ANMSession;

import java.util.Timer;
import java.util.TimerTask;

public class FloatWinManager {
    private FloatView mFloatWin;
    private static FloatWinManager instance;
    /**
     * Runs its tasks on its own background thread; schedule is called once, from the constructor.
     */
    Timer timer = new Timer();

    private FloatWinManager() {
        timerTask();
    }


    /**
     * The first call creates the instance, and with it the repeating timer task.
     */
    public static FloatWinManager getInstance() {
        if (instance == null)
            instance = new FloatWinManager();
        return instance;
    }


    public void createFloatWin(final Activity activity, FloatView.FloatClickListener listener) {
        FloatWinConfig floatWinConfig = new FloatWinConfig();
        createFloatWin(activity, floatWinConfig, listener);
    }


    public void createFloatWin(final Activity activity, final FloatWinConfig floatWinConfig,
                               FloatView.FloatClickListener listener) {
        // An existing view is only made visible again; it keeps its old config and listener, and
        // the arguments are ignored.
        if (mFloatWin != null) {
            mFloatWin.setVisibility(View.VISIBLE);
            return;
        }
        // Posting delays construction until the decor view runs the task on the main thread, so
        // FloatView reads a laid-out size. Until then mFloatWin stays null, and another call would
        // post a second view.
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
     * Removes the view from whatever parent holds it and clears the field; with no view it does
     * nothing.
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
                // This check runs on the timer thread on one read of the field, which the main
                // thread may clear at any time; the field is checked again there after posting.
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
        // Runs the first time at once, then every 20 ms, which is 50 times a second.
        timer.schedule(task, 0, 20);
    }


}
