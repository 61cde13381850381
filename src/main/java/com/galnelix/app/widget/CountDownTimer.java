package com.galnelix.app.widget;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts a time in milliseconds down on the main thread, one step of interval milliseconds at a
 * time, reporting the time left after each step; onFinish comes once nothing is left.
 */
public class CountDownTimer {
    private final int time;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable step;

    public CountDownTimer(int time, long interval) {
        this.time = time;
        this.interval = interval;
    }

    public void start(OnTimerCallBack callBack) {
        cancel();
        callBack.onStart();
        final int[] left = {time};
        step = new Runnable() {
            @Override
            public void run() {
                left[0] -= (int) interval;
                if (left[0] <= 0) {
                    step = null;
                    callBack.onFinish();
                } else {
                    callBack.onTick(left[0]);
                    handler.postDelayed(this, interval);
                }
            }
        };
        handler.postDelayed(step, interval);
    }

    public void cancel() {
        if (step != null) handler.removeCallbacks(step);
        step = null;
    }

    public interface OnTimerCallBack {
        void onStart();

        void onTick(int time);

        void onFinish();
    }
}
