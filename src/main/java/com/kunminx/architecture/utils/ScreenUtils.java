/*
 * Forwards both screen size queries to the core module's ScreenUtils and returns its results
 * unchanged.
 */
package com.kunminx.architecture.utils;

/**
 * Screen size in pixels; see {@link com.live.module.core.utils.ScreenUtils}.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return com.live.module.core.utils.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.live.module.core.utils.ScreenUtils.getScreenHeight();
    }
}
