/*
 * Converts dp to pixels with the system display density, dropping any fraction.
 */
package com.galnelix.app.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(int dp) {
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

}
