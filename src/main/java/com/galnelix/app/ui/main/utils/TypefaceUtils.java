/*
 * Loads two asset fonts on a background thread into a shared instance. The fields stay null until
 * that thread finishes, and volatile makes the loaded values visible to other threads.
 */
package com.galnelix.app.ui.main.utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceUtils {
    public static TypefaceUtils instance = new TypefaceUtils();
    public volatile Typeface douyinSans;
    public volatile Typeface mHarmony;
    /**
     * Each call starts another thread and reloads both fonts.
     */
    public void init(Context context) {
        new Thread(() -> {
            douyinSans = Typeface.createFromAsset(context.getAssets(), "DouyinSansBold.otf");
            mHarmony = Typeface.createFromAsset(context.getAssets(), "HarmonyOS_Sans_Medium.ttf");

        }).start();
    }


}
