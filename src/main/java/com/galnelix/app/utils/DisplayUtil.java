package com.galnelix.app.utils;

import android.content.Context;

/**
 * dp to pixel conversion by the context's screen density.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
