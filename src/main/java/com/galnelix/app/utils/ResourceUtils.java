/*
 * Looks up colors and drawables by resource id through MainApplication's context, using
 * ContextCompat so the lookup works across API levels.
 */
package com.galnelix.app.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.galnelix.app.MainApplication;

/**
 * 资源工具类，用于获取颜色、图片
 */
public class ResourceUtils {

    public static int getColorById(@ColorRes int color) {
       return  ContextCompat.getColor(MainApplication.getContext(), color);
    }

    public static Drawable getDrawableById(@DrawableRes int drawable){
       return ContextCompat.getDrawable(MainApplication.getContext(), drawable);
    }
}
