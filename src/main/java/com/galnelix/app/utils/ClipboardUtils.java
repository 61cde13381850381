/*
 * Copies plain text to the system clipboard and shows a single bottom toast. Separately it offers
 * a click throttle built on one static timestamp shared by all callers in the process.
 */
package com.galnelix.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.live.module.core.utils.ToastUtils2;

/**
 * 剪切板工具类
 */
public class ClipboardUtils {

    public static final int THROTTLE_INTERVAL_MS = 500;
    /**
     * Starts at 0, so the first throttle check returns false and records the time.
     */
    public static long lastClickTime = 0;

    public static void copyToClipboard(String text, Context context) {

                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                // "Copied Text" is only the clip's description label; the copied content is text.
                ClipData clip = ClipData.newPlainText("Copied Text", text);

                clipboard.setPrimaryClip(clip);

                ToastUtils2.showBottomToastOnce("复制成功");

    }

    // 距上次记录时间不超过 THROTTLE_INTERVAL_MS 毫秒时返回 true，否则记录本次时间并返回 false
    public static boolean isWithinThrottleWindow() {

        long currentTime = System.currentTimeMillis();

        // For example, with the last time at 1000 ms, a call at 1400 returns true and keeps 1000.
        // A call at 1600 returns false and records 1600.
        if (currentTime - lastClickTime <= THROTTLE_INTERVAL_MS) {

            return true;

        } else {

            lastClickTime = currentTime;

            return false;
        }
    }
}
