// Stand-in for XPopup (com.lxj:xpopup), not served here: screen sizes, unit conversion and context lookup.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** The full display height in pixels, system bars included. */
    public static int getScreenHeight(Context context) {
        return realSize(context).y;
    }

    /** The full display width in pixels. */
    public static int getScreenWidth(Context context) {
        return realSize(context).x;
    }

    /** The height the app can use, without the system bars. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The width the app can use. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Unwraps ContextWrappers until an Activity is found; null when there is none. */
    public static Activity context2Activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static Point realSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (wm == null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            point.set(dm.widthPixels, dm.heightPixels);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Rect bounds = wm.getMaximumWindowMetrics().getBounds();
            point.set(bounds.width(), bounds.height());
        } else {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }
}
