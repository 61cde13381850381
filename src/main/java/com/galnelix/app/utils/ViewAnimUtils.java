/*
 * Starts one-shot alpha and vertical slide animations on a view with ObjectAnimator and gives the
 * caller's listener to each animation so it receives start and end events. Only the fade-in and
 * slide-down methods set the view VISIBLE. No method resets translation or alpha afterwards.
 */
package com.galnelix.app.utils;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.live.module.core.utils.DensityUtils;

/**
 * 控件动画组件
 */
public class ViewAnimUtils {


    /**
     * 由实体到透明的动画
     */
    public static void fadeOut(View view, int duration, AnimatorListenerAdapter adapter) {
        // Alpha runs from 1 to 0 even if the view started partly transparent. The view stays
        // VISIBLE and keeps its space after fading.
        ObjectAnimator ooa = ObjectAnimator.ofFloat(view,
                "alpha", 1.0f, 0.0f);
        ooa.addListener(adapter);
        ooa.setDuration(duration);
        ooa.start();
    }

    public static void fadeIn(View view, int duration, AnimatorListenerAdapter adapter) {
        ObjectAnimator ooa = ObjectAnimator.ofFloat(view,
                "alpha", 0.0f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.play(ooa);
        set.addListener(adapter);
        set.setDuration(duration);
        set.start();

        // Visibility is set just after start, so a GONE or INVISIBLE view appears as the fade
        // begins.
        view.setVisibility(View.VISIBLE);
    }

    public static void slideUpAndShow(View view, int dp, boolean isFirst, int duration, AnimatorListenerAdapter adapter) {
        String type = "";
        int px = DensityUtils.dpToPx(dp);
        // With isFirst true the distance is dp passed through DensityUtils.dpToPx; otherwise dp is
        // used directly as pixels. The text round trip keeps the number, so if dpToPx gives 150
        // the view moves from 0 to -150.
        type = type + px;
        if (!isFirst) {
            type = "" + dp;
        }
        float tran = Float.parseFloat(type);

        ObjectAnimator translationUp = ObjectAnimator.ofFloat(view, "translationY", 0, -tran);
        // Holding alpha at 1 for the whole run keeps the view fully opaque while it slides.
        ObjectAnimator show = ObjectAnimator.ofFloat(view, "alpha", 1, 1);

        AnimatorSet set = new AnimatorSet();
        set.play(translationUp).with(show);
        set.setDuration(duration);
        set.addListener(adapter);
        set.start();
    }

    /**
     * 向下
     */
    public static void slideDownAndShow(View view, int dp, boolean isFirst, int duration, AnimatorListenerAdapter adapter) {
        String type = "";
        int px = DensityUtils.dpToPx(dp);
        type = type + px;
        if (!isFirst) {
            type = "" + dp;
        }
        float tran = Float.parseFloat(type);

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // The view starts tran pixels above its layout position and settles at 0, so it drops into
        // place.
        ObjectAnimator translationDown = ObjectAnimator.ofFloat(view, "translationY", -tran, 0);
        ObjectAnimator show = ObjectAnimator.ofFloat(view, "alpha", 1, 1);

        AnimatorSet set = new AnimatorSet();
        set.play(translationDown).with(translationDown).with(show);
        set.setDuration(duration);
        set.addListener(adapter);
        set.start();

        view.setVisibility(View.VISIBLE);
    }

}
