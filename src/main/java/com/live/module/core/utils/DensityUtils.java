/*
 * Converts between dp, sp and pixels using the display metrics of the context from
 * UtilsBlackJ.getApp().
 */
package com.live.module.core.utils;

/**
 * <pre>
 *     desc   : 像素转化
 * </pre>
 */
public class DensityUtils {

    /**
     * dp转px
     */
    public static int dpToPx(float dpVal) {
        // Adding 0.5 before truncation rounds positive values to the nearest integer; at density
        // 3.0, 10.2 dp gives 30.6 + 0.5 = 31.1, so 31 px.
        return (int) (dpVal * UtilsBlackJ.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px转dp
     */
    public static int pxToDp(float pxVal) {
        return (int) (pxVal / UtilsBlackJ.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px转sp
     */
    public static int pxToSp(float pxValue) {
        return (int) (pxValue / UtilsBlackJ.getApp().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * sp转px
     */
    public static int spToPx(float spValue) {
        return (int) (spValue * UtilsBlackJ.getApp().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
