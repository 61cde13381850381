package com.live.module.core.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application the core utilities work with: the one handed to blankj's {@link Utils} at start.
 */
public final class UtilsBlackJ {

    private UtilsBlackJ() {
    }

    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Context getAppContext() {
        return Utils.getApp().getApplicationContext();
    }
}
