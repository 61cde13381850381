/*
 * Runs a one-shot delay: after intervalTimer seconds it calls the stored callback once with (true,
 * 0) on the main thread, and holds a partial wake lock for the same span. setItemCall cancels any
 * countdown still running, stores the new callback, starts a fresh CountDownTimer and takes the
 * wake lock. When the countdown finishes, it posts a message to the main-looper handler, which
 * invokes the callback. stop(), and onDestroy of an observed activity, clear the callback, cancel
 * the countdown, drop pending messages and release the lock.
 */
package com.galnelix.app.ui.main.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.app.MainApplication;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

/**
 * 时间计数 工具帮助类
 */
public class HandlerTimerUtils implements DefaultLifecycleObserver {
    private final int intervalTimer;
    private BaseAdapterItemCall<Boolean> itemCall;
    /**
     * 计时
     */
    private CountDownTimer timeCount;
    /**
     * The callback is read when the message is handled, so once stop() or onDestroy has nulled
     * itemCall, a message already queued does nothing.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (itemCall != null) itemCall.clickItemCall(true, 0);
            return false;
        }
    });

    /**
     * The observer is only registered when the context is an AppCompatActivity; with any other
     * context the caller has to call stop() itself.
     */
    public HandlerTimerUtils(Context mContext, int intervalTimer) {
        this.intervalTimer = intervalTimer;
        if (mContext instanceof AppCompatActivity)
            ((AppCompatActivity) mContext).getLifecycle().addObserver(this);
    }

    private PowerManager.WakeLock wakeLock;

    private void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) MainApplication.getContext().getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp:CountdownWakeLock");
        // The timeout matches the countdown, so the lock lapses on its own even if never released;
        // for example, intervalTimer 5 gives 5000 ms. Each call replaces the wakeLock field with a
        // new lock.
        wakeLock.acquire(intervalTimer * 1000L);
    }

    private void releaseWakeLock() {
        // The isHeld check skips release when the timeout has already freed the lock, because
        // releasing a lock that is not held throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        itemCall = null;
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = null;
        // Removes a finish message that is already queued, so the callback cannot fire after the
        // owner is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        DefaultLifecycleObserver.super.onDestroy(owner);
        releaseWakeLock();
    }

    public void setItemCall(BaseAdapterItemCall<Boolean> mItemCall) {
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = null;
        itemCall = mItemCall;
        // onTick is empty; only onFinish matters. With intervalTimer 3, onFinish comes after 3000
        // ms.
        timeCount = new CountDownTimer(intervalTimer * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The finish is routed through the main-looper handler, so the callback always
                // runs on the UI thread.
                mHandler.sendEmptyMessage(0);
            }
        };
        timeCount.start();
        acquireWakeLock();
    }

    public void stop() {
        itemCall = null;
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = null;
        mHandler.removeCallbacksAndMessages(null);
        releaseWakeLock();
    }
}
