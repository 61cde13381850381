/*
 * Shows a toast on the application context from Utils.getApp, so callers need no Context; the two
 * methods differ only in duration.
 */
package com.kunminx.architecture.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short and long toasts on the application context.
 */
public class ToastUtils {

    public static void showShortToast(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
