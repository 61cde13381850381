/*
 * Reads the status bar height in pixels from the system's own dimension resource.
 */
package com.kunminx.architecture.utils;

import android.content.res.Resources;

/**
 * Height of the system status bar.
 */
public class BarUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so the height is then 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
