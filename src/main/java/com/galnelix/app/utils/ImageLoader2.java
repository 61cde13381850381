package com.galnelix.app.utils;

import a4.p_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.galnelix.app.R;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.view.roundimg.RoundImageView;

import i3.j;
import i3.q;

import q3.j0_2;
import q3.n;

import z3.h_2;
import z3.i;

/**
 * 图片加载工具类
 */
public class ImageLoader2 {

    // 默认加载配置
    public static final i DEFAULT_OPTIONS = new i()
            .w0(R.drawable.bg_loading_16px)
            .w(R.drawable.bg_loading_16px)
            .v0(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .s();

    /**
     * 显示占位图（当资源ID为0时）
     *
     * @param imageView 图片控件
     */
    public static void showPlaceholder(ImageView imageView) {
        // Logs the same zero-id message whichever id was zero, including error-drawable ids.
        imageView.setImageResource(R.drawable.bg_loading_16px);
        LogUtil.e("GlideUtils", "加载的图片资源 resource ID: 0");
    }

    /**
     * 检查资源ID是否有效
     *
     * @param resId 资源ID
     * @return 是否有效
     */
    public static boolean isValidResId(@DrawableRes int resId) {
        // Only zero is rejected; a non-zero id that names no resource still reaches Glide.
        return resId != 0;
    }

    // ========== 基本加载方法 ==========

    /**
     * 加载资源图片
     *
     * @param imageView 目标ImageView
     * @param resId     资源ID
     */
    public static void loadResource(ImageView imageView, @DrawableRes int resId) {
        // A zero id never reaches Glide: the placeholder is set directly and no request starts.
        if (!isValidResId(resId)) {
            showPlaceholder(imageView);
            return;
        }
        loadImage(imageView, resId);
    }

    /**
     * 加载Bitmap图片
     *
     * @param imageView 目标ImageView
     * @param bitmap    Bitmap对象
     */
    public static void loadBitmap(ImageView imageView, Bitmap bitmap) {
        Glide.with(imageView.getContext())
                .load(bitmap)      // 加载 Bitmap
                .i(DEFAULT_OPTIONS)
                .q(j.b)
                .into(imageView);
    }


    /**
     * 加载网络图片
     *
     * @param imageView 目标ImageView
     * @param url       图片URL
     */
    public static void loadUrl(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    /**
     * 加载网络图片（自定义错误图）
     *
     * @param imageView 目标ImageView
     * @param url       图片URL
     * @param error     错误图资源ID
     */
    public static void loadUrlWithError(ImageView imageView, String url, @DrawableRes int error) {
        // The check is on the error drawable, not the url, so a zero error id skips even a valid
        // url.
        if (!isValidResId(error)) {
            showPlaceholder(imageView);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .w0(error)
                .w(error)
                .q(j.c_3)
                .into(imageView);
    }

    // ========== 兼容ImageView加载 ==========

    /**
     * 加载资源图片（兼容方式）
     *
     * @param imageView 兼容ImageView
     * @param resId     资源ID
     */
    public static void loadCompatResource(AppCompatImageView imageView, @DrawableRes int resId) {
        if (!isValidResId(resId)) {
            showPlaceholder(imageView);
            return;
        }
        loadImage(imageView, resId);
    }

    /**
     * 加载网络图片（兼容方式）
     *
     * @param imageView 兼容ImageView
     * @param url       图片URL
     */
    public static void loadCompatUrl(AppCompatImageView imageView, String url) {
        loadImage(imageView, url);
    }

    /**
     * 加载网络图片（兼容方式 + 加载监听）
     *
     * @param imageView 兼容ImageView
     * @param url       图片URL
     * @param error     错误图资源ID
     */
    public static void loadCompatUrlWithListener(AppCompatImageView imageView, String url, @DrawableRes int error) {
        if (!isValidResId(error)) {
            showPlaceholder(imageView);
            return;
        }
        i options = new i()
                .w0(error)
                .w(error)
                .v0(Integer.MIN_VALUE, Integer.MIN_VALUE);

        Glide.with(imageView.getContext())
                .load(url)
                .i(options)
                .J0(30 * 1000)
                .q(j.a)
                .q1(new h_2<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, p_2<Drawable> target, g3.a_2 dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable q e, Object model, p_2<Drawable> target, boolean isFirstResource) {
                        // Failure is only logged, and a null exception logs "Unknown".
                        LogUtil.e("GlideError", "Load failed: " + (e != null ? e.getMessage() : "Unknown"));
                        return false;
                    }
                })
                .into(imageView);
    }

    // ========== RoundImageView 加载 ==========

    /**
     * 加载资源图片到 RoundImageView
     *
     * @param imageView RoundImageView
     * @param resId     资源ID
     */
    public static void loadRoundResource(RoundImageView imageView, @DrawableRes int resId) {
        if (!isValidResId(resId)) {
            showPlaceholder(imageView);
            return;
        }
        loadImage(imageView, resId);
    }

    /**
     * 加载网络图片到 RoundImageView
     *
     * @param imageView RoundImageView
     * @param url       图片URL
     */
    public static void loadRoundUrl(RoundImageView imageView, String url) {
        loadImage(imageView, url);
    }

    /**
     * 加载网络圆角图片（自定义错误图）
     *
     * @param imageView      目标ImageView
     * @param url            图片URL
     * @param roundingRadius 圆角半径
     * @param error          错误图资源ID
     */
    @SuppressLint("CheckResult")
    public static void loadRoundedUrl(ImageView imageView,
                                                String url,
                                                int roundingRadius,
                                                @DrawableRes int error) {
        if (!isValidResId(error)) {
            showPlaceholder(imageView);
            return;
        }
        // 创建圆角变换并应用到选项
        i options =
                (i) new i().K0(new j0_2(roundingRadius));
            options.P0(new
                    n(), new j0_2(roundingRadius));
        Glide.with(imageView.getContext())
                .load(url)
                .i(options)
                .w0(error)
                .w(error)
                .into(imageView);
    }


    /**
     * 加载GIF图片
     *
     * @param imageView 目标ImageView
     * @param url       GIF URL或本地路径
     */
    public static void loadGif(ImageView imageView, Object url) {
        // url is Object, so a local path or other model passes through as well as a string.
        Glide.with(imageView.getContext())
                .o()
                .load(url)
                .i(DEFAULT_OPTIONS)
                .q(j.c_3)
                .into(imageView);
    }

    // 核心加载方法
    public static <T extends ImageView> void loadImage(T imageView, Object url) {
        // Shared path for ids and urls. Glide.with on the view's context throws if the host
        // activity is already destroyed.
        Glide.with(imageView.getContext())
                .load(url)
                .i(DEFAULT_OPTIONS)
                .q(j.b)
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView 目标ImageView
     * @param url       图片URL或本地路径
     */
    public static <T extends ImageView> void loadImageFit(T imageView, Object url) {
        Glide.with(imageView.getContext())
                .load(url)
                .i(DEFAULT_OPTIONS)
                .q(j.a)
                .into(imageView);
    }

    public static void loadUrlNoMemoryCache(ImageView imageView,
                                            String url,
                                            @DrawableRes int error) {
        if (!isValidResId(error)) {
            showPlaceholder(imageView);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .i(DEFAULT_OPTIONS)
                .H0(true)
                .w(error)
                .q(j.b)
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView 目标ImageView
     * @param url       图片URL或本地路径
     */
    public static void loadUrlFit(ImageView imageView, String url) {
        loadImageFit(imageView, url);
    }

    /**
     * @param context 上下文
     */
    public static void pauseRequests(Context context) {
        // Glide.with resolves a manager per context, so pause and resume here should use the same
        // context.
        Glide.with(context).K();
    }

    /**
     * @param context 上下文
     */
    public static void resumeRequests(Context context) {
        Glide.with(context).M();
    }

}
