/*
 * Keeps View click listeners from firing more than once within a time window. The setter methods
 * wrap the caller's listener in a ThrottledClickListener for each view. That wrapper either shares
 * one static flag across every global-lock listener, reset by a delayed runnable, or stores each
 * view's last accepted click time in a view tag. isFastClick is a separate check with its own
 * static timestamp, for callers that throttle by hand.
 */
package com.live.module.core.utils;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * <pre>
 *      desc  : 处理点击过快
 * </pre>
 */
public class ClickUtils {

    // 默认点击间隔时间 (毫秒)
    public static final long DEFAULT_INTERVAL_MS = 700;
    // 记录上次点击时间的 View tag key
    public static final int TAG_LAST_CLICK_KEY = -7;
    /**
     * Every member is static; the constructor throws so no instance is ever created.
     */
    public ClickUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设置默认点击间隔防抖
     *
     * @param views    views
     * @param listener listener
     */
    public static void setClickListeners(View[] views, View.OnClickListener listener) {
        // Uses the 700 ms default and the per-view mode, not the global lock.
        setThrottledClickListeners(views, DEFAULT_INTERVAL_MS, listener);
    }

    /**
     * 设置自定义间隔的点击防抖（非全局锁）
     *
     * @param views      views
     * @param intervalMs 点击间隔
     * @param listener   listener
     */
    public static void setThrottledClickListeners(View[] views,
                                                  @IntRange(from = 0) long intervalMs,
                                                  View.OnClickListener listener) {
        setThrottledClickListeners(views, false, intervalMs, listener);
    }

    /**
     * 设置完全自定义的点击防抖
     *
     * @param views         views
     * @param useGlobalLock 是否使用全局锁
     * @param intervalMs    点击间隔
     * @param listener      listener
     */
    public static void setThrottledClickListeners(View[] views,
                                                  boolean useGlobalLock,
                                                  @IntRange(from = 0) long intervalMs,
                                                  View.OnClickListener listener) {
        // A null or empty array, or a null listener, sets nothing.
        if (views == null || views.length == 0 || listener == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                // Each non-null view gets its own wrapper; null entries are skipped.
                view.setOnClickListener(new ThrottledClickListener(useGlobalLock, intervalMs) {
                    @Override
                    public void onThrottledClick(View v) {
                        listener.onClick(v);
                    }
                });
            }
        }
    }

    /**
     * 设置单个view防抖点击
     *
     * @param view     view
     * @param listener listener
     */
    public static long lastFastClickTime;

    /**
     * True when called again within DEFAULT_INTERVAL_MS of the last accepted call, which the
     * caller then ignores; otherwise the call is accepted and remembered.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The boundary differs from isClickAllowed: here a call exactly 700 ms after the last
        // accepted one is accepted.
        if (now - lastFastClickTime < DEFAULT_INTERVAL_MS) {
            return true;
        }
        lastFastClickTime = now;
        return false;
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        // The single view is wrapped in a one-element array, so a null view sets nothing.
        setClickListeners(new View[]{view}, listener);
    }

    /**
     * Subclasses implement onThrottledClick; onClick is final, so an override cannot skip the
     * throttling.
     */
    public abstract static class ThrottledClickListener implements View.OnClickListener {
        // 是否使用全局锁
        public final boolean useGlobalLock;
        // 防抖间隔时间
        public final long intervalMs;
        // 全局锁标志
        public static boolean enabled = true;

        // 全局锁重置任务
        public static final Runnable resetEnabledRunnable = () -> enabled = true;

        // 构造函数 - 使用全局锁
        public ThrottledClickListener() {
            // The no-argument constructor uses the global lock, unlike the setter methods above,
            // which default to per-view mode.
            this(true, DEFAULT_INTERVAL_MS);
        }

        // 构造函数 - 自定义全局锁，默认间隔
        public ThrottledClickListener(boolean useGlobalLock) {
            this(useGlobalLock, DEFAULT_INTERVAL_MS);
        }

        // 构造函数 - 自定义间隔，全局锁
        public ThrottledClickListener(long intervalMs) {
            this(true, intervalMs);
        }

        // 构造函数 - 自定义全局锁和间隔
        public ThrottledClickListener(boolean useGlobalLock, long intervalMs) {
            this.useGlobalLock = useGlobalLock;
            this.intervalMs = intervalMs;
        }

        @Override
        public final void onClick(View v) {
            if (useGlobalLock) {
                // 全局锁逻辑
                if (enabled) {
                    // While enabled is false, clicks on every global-lock listener are dropped;
                    // the clicked view posts the shared reset runnable after intervalMs, and the
                    // click runs at once.
                    enabled = false;
                    v.postDelayed(resetEnabledRunnable, intervalMs);
                    onThrottledClick(v);
                }
            } else {
                // 非全局锁逻辑
                if (isClickAllowed(v, intervalMs)) {
                    onThrottledClick(v);
                }
            }
        }

        // 开发者需要实现的方法
        public abstract void onThrottledClick(View v);

        // 检查非全局锁是否允许点击
        public static boolean isClickAllowed(@NonNull View v, long intervalMs) {
            // A click is accepted only if strictly more than intervalMs has passed since the
            // stored time. With 700 ms, clicks at 1000, 1500 and 1701 ms are accepted, dropped
            // (tag unchanged) and accepted.
            long currentTime = System.currentTimeMillis();
            Object tag = v.getTag(TAG_LAST_CLICK_KEY);
            // 首次点击或间隔时间已过
            if (!(tag instanceof Long) || (currentTime - (long) tag) > intervalMs) {
                // Only accepted clicks refresh the stored time, so steady rapid tapping still lets
                // one click through per interval.
                v.setTag(TAG_LAST_CLICK_KEY, currentTime);
                return true;
            }

            return false;
        }
    }
}
