/*
 * Wraps Glide to load drawable ids, URLs, bitmaps and GIFs into image views. Many entry points,
 * including the long list of page-specific names at the end, finish in the two-argument loadImage,
 * which applies DEFAULT_OPTIONS and skips the disk cache. The other methods build their own
 * request with a chosen cache strategy, error drawable, timeout or transform. Several methods that
 * take a drawable id reject 0 through isValidResId; they then set bg_loading_16px directly, log an
 * entry and start no Glide request. Requests can be paused and resumed for each Context.
 */
package com.galnelix.app.utils;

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

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载工具类
 */
public class ImageLoader2 {

    // 默认加载配置
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions()
            .placeholder(R.drawable.bg_loading_16px)
            .error(R.drawable.bg_loading_16px)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .dontAnimate();

    /**
     * 显示占位图（当资源ID为0时）
     *
     * @param imageView 图片控件
     */
    public static void showPlaceholder(ImageView imageView) {
        // Sets the loading drawable synchronously, without Glide, and logs under the GlideUtils
        // tag. Callers return right after this, so the requested image is never loaded.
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
        // Only 0 counts as invalid, because 0 is never a real resource id. Any other value passes,
        // even one the app does not define.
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
        // The bitmap is the Glide model here. NONE means it is never written to the disk cache,
        // while DEFAULT_OPTIONS still supplies the loading drawable and the full-size decode.
        Glide.with(imageView.getContext())
                .load(bitmap)      // 加载 Bitmap
                .apply(DEFAULT_OPTIONS)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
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
        // A 0 error id stops the whole load, so the URL itself is never requested.
        if (!isValidResId(error)) {
            showPlaceholder(imageView);
            return;
        }
        // The error drawable also serves as the placeholder. DATA keeps only the fetched original
        // bytes on disk, so later loads decode them again instead of fetching them again.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(error)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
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
        // Uses the same original-size override as DEFAULT_OPTIONS, with the caller's drawable as
        // both placeholder and error.
        RequestOptions options = new RequestOptions()
                .placeholder(error)
                .error(error)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

        // The timeout is 30 * 1000 = 30 000 ms. ALL keeps both the original data and the decoded
        // result on disk.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .timeout(30 * 1000)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on to set the loaded drawable on the view.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    // Logs the exception message, or Unknown when Glide gives no exception.
                    // Returning false still lets Glide show the error drawable.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
        // A 0 id shows the loading drawable; any other id goes through the plain loadImage request
        // with no transform added here.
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
        // Uses the plain loadImage request; no transform is added here.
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
        // A 0 error id skips the load entirely.
        if (!isValidResId(error)) {
            showPlaceholder(imageView);
            return;
        }
        // 创建圆角变换并应用到选项
        RequestOptions options =
                new RequestOptions().transform(new RoundedCorners(roundingRadius));
            // The return value is dropped because an unlocked RequestOptions changes in place.
            // This call replaces the single RoundedCorners transform set just above, so the image
            // is first center-cropped to the view and then its corners are rounded by
            // roundingRadius pixels.
            options.transform(new
                    CenterCrop(), new RoundedCorners(roundingRadius));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .placeholder(error)
                .error(error)
                .into(imageView);
    }


    /**
     * 加载GIF图片
     *
     * @param imageView 目标ImageView
     * @param url       GIF URL或本地路径
     */
    public static void loadGif(ImageView imageView, Object url) {
        // asGif decodes only GIF data; any other format fails and shows bg_loading_16px. DATA
        // keeps the original file on disk.
        Glide.with(imageView.getContext())
                .asGif()
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    // 核心加载方法
    public static <T extends ImageView> void loadImage(T imageView, Object url) {
        // This is the shared core path. DEFAULT_OPTIONS shows bg_loading_16px while loading and on
        // error. Its override(Integer.MIN_VALUE, Integer.MIN_VALUE) equals Glide's
        // Target.SIZE_ORIGINAL, so images decode at full size rather than view size, and
        // dontAnimate turns off animation. NONE keeps results off the disk, so a model that is not
        // in the memory cache is fetched again. The url may be a String, an Integer drawable id or
        // any other model Glide accepts.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView 目标ImageView
     * @param url       图片URL或本地路径
     */
    public static <T extends ImageView> void loadImageFit(T imageView, Object url) {
        // Differs from loadImage only in using ALL, so both the original data and the decoded
        // result stay on disk.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadUrlNoMemoryCache(ImageView imageView,
                                            String url,
                                            @DrawableRes int error) {
        // A 0 error id skips the load.
        if (!isValidResId(error)) {
            showPlaceholder(imageView);
            return;
        }
        // skipMemoryCache together with NONE makes every call go to the source. The error drawable
        // overrides the one in DEFAULT_OPTIONS, while the placeholder stays bg_loading_16px.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .skipMemoryCache(true)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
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
        // Pauses the unfinished requests of this Context's request manager. Pair each call with
        // resumeRequests on the same Context, or those loads stay stopped.
        Glide.with(context).pauseRequests();
    }

    /**
     * @param context 上下文
     */
    public static void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    // ========== 各页面使用的名称，都走 loadImage ==========

    /** The url (or id) with the given picture while loading and on failure. */
    public static <T extends ImageView> void loadImage(T imageView, Object url, @DrawableRes int placeholder) {
        // Unlike the two-argument loadImage, this applies no DEFAULT_OPTIONS and no 0 check, so
        // Glide's default disk caching and view-based sizing apply.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** A url or a @DrawableRes id. */
    public static void load(ImageView imageView, Object url) {
        // Any two-argument call lands here, so an int id is boxed to Integer and goes through
        // loadImage without the 0 check.
        loadImage(imageView, url);
    }

    public static void load(ImageView imageView, String url, @DrawableRes int placeholder) {
        // A String url with a placeholder id goes to loadWithPlaceholder, which behaves like the
        // three-argument loadImage but accepts only strings.
        loadWithPlaceholder(imageView, url, placeholder);
    }

    /** The url with the given picture while loading and on failure. */
    public static void loadWithPlaceholder(ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** A round avatar, ic_default_logo while loading and on failure. */
    public static void loadAvatar(ImageView imageView, String url) {
        // Uses R.mipmap.ic_default_logo as both placeholder and error drawable.
        loadAvatar(imageView, url, R.mipmap.ic_default_logo);
    }

    public static void loadAvatar(ImageView imageView, String url, @DrawableRes int placeholder) {
        // circleCropTransform crops the image to a centered circle.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * These page-specific names, down to loadCover, each pass straight to loadImage. They share
     * DEFAULT_OPTIONS, the full-size decode and no disk caching, and none of them adds a transform
     * or a placeholder of its own.
     */
    public static void loadRoundImage(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadRound(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    /**
     * The id is loaded as the image itself, not used as a placeholder, and 0 is not filtered out.
     */
    public static void loadPlaceholder(ImageView imageView, @DrawableRes int resId) {
        loadImage(imageView, resId);
    }

    public static void showImage(ImageView imageView, @DrawableRes int resId) {
        loadImage(imageView, resId);
    }

    public static void setImageResId(ImageView imageView, @DrawableRes int resId) {
        loadImage(imageView, resId);
    }

    public static void loadDrawable(ImageView imageView, @DrawableRes int resId) {
        loadImage(imageView, resId);
    }

    public static void loadSubsidyImage(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadLogo(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadIcon(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void displayImage(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadTagImage(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadCornerImage(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadCover(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

}
