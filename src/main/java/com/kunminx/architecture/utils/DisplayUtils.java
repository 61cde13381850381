/*
 * Converts between dp, sp and pixels using the system display metrics, rounding each result to a
 * whole pixel.
 */
package com.kunminx.architecture.utils;

import android.content.res.Resources;

/**
 * dp/sp to pixel conversions with the screen density, rounded to the nearest pixel.
 */
public class DisplayUtils {

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the cast rounds to nearest for positive values: 10 dp at density 2.75
        // gives 27.5 + 0.5, cast to 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(float pxValue) {
        // scaledDensity also folds in the user's font scale, so sp results change with that
        // setting.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
