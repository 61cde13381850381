/*
 * Displays a remaining time as hours, minutes and seconds, counting down through an Android
 * CountDownTimer that ticks every second. startCountDown cancels any running timer before building
 * a new one, so only one timer drives the text at a time. stopCountDown and detaching from the
 * window both cancel it. A cancelled timer does not call onFinish, so the listener hears only a
 * countdown that ran out.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left to pay an order as HH:mm:ss, counting down each second; the listener runs
 * when it reaches zero.
 */
public class CountDownTimerView extends AppCompatTextView {
    private CountDownTimer timer;
    private CountDownTimerListener listener;

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(CountDownTimerListener listener) {
        this.listener = listener;
    }

    public void startCountDown(long millis) {
        // Cancelling first keeps an older timer from writing its ticks into the same text.
        stopCountDown();
        // Shows the full starting value before the first tick arrives.
        show(millis);
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The timer does not promise a final tick at zero, so the text is set to 00:00:00
                // here before the listener runs.
                show(0);
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    public void stopCountDown() {
        if (timer != null) timer.cancel();
        timer = null;
    }

    private void show(long millis) {
        // Integer division drops the part-second, so 61,999 ms gives 61 s and shows 00:01:01.
        // Hours are not wrapped at 24, so 90,000 s shows 25:00:00.
        long s = millis / 1000;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }

    public interface CountDownTimerListener {
        void onFinish();
    }
}
