/*
 * Wraps Glide so callers can put an image into an ImageView subclass, or get a Bitmap back through
 * a callback, with one static call. Most view loaders build a request from the view's context,
 * apply the shared DEFAULT_OPTIONS or their own RequestOptions, pick a disk cache strategy and
 * finish with into(view). The plain loadUrl, loadResId and loadImage overloads all end in
 * loadInto. Methods that take a placeholder ID first check it with isValidResId; on 0 they show
 * the built-in loading drawable through showPlaceholder and start no request. loadBitmapCallback
 * instead submits a bitmap request with no view and reports the result through BitmapLoadCallback.
 */
package app.image;



import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.UtilsBlackJ;
import com.live.module.core.view.roundimg.RoundImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideImageLoader {

    /**
     * Shared by loadBitmap, loadObject, loadInto and loadUrlSkipMemoryCache. apply copies these
     * settings into each request, and calls chained after apply, such as another placeholder,
     * replace them for that request only. Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL.
     * dontTransform also stops Glide from adding a transformation based on the ImageView's scale
     * type.
     */
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions()
            .placeholder(com.live.module.core.R.drawable.bg_loading_16px) // 占位图
            .error(com.live.module.core.R.drawable.bg_loading_16px) // 加载失败时显示的默认图
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE) // 强制加载原图，防止模糊图片
            .dontTransform(); // 禁用默认的变换

    /**
     * <b>描述：</b>取消该控件上的加载并释放资源
     *
     * @param view {@link android.view.View}
     */

    public static void  clear(ImageView view) {
        // Glide keeps the request on the view itself, so clearing through the application-level
        // manager still finds and cancels it and resets the view.
        Glide.with(view.getContext().getApplicationContext()).clear(view);
    }

    public static void showPlaceholder(ImageView imageView) {
        // Callers in this class reach it only after isValidResId returned false, which is why the
        // message hard-codes ID 0. No Glide request is made for the view on that path.
        imageView.setImageResource(com.live.module.core.R.drawable.bg_loading_16px);
        LogUtil.e("GlideUtils", "加载的图片资源 resource ID: 0");
    }

    public static boolean isValidResId(@DrawableRes int resId) {
        // Android never assigns 0 to a resource, so 0 means no drawable was given. Any other value
        // passes, even one that names no existing drawable.
        return resId != 0;
    }

    /**
     * 展示 Bitmap
     */
    public static void loadBitmap(ImageView view, Bitmap bitmap) {
        // The bitmap is already in memory, so nothing is written to the disk cache.
        // DEFAULT_OPTIONS still sets the loading placeholder and the original-size override.
        Glide.with(view.getContext())
                .load(bitmap)
                .apply(DEFAULT_OPTIONS)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /**
     * 加载远程网络图片
     */
    public static void loadUrl(ImageView view, String path) {
        // Same as every plain loadUrl overload: goes to loadInto with DEFAULT_OPTIONS and no disk
        // caching.
        loadInto(view, path);
    }


    /**
     * 描述：放置占位图的加载图片地址
     *
     * @param view              {@link android.view.View}
     * @param path              图片路径
     * @param placeholderResId  占位图资源ID
     */

    public static void loadUrlWithPlaceholder(ImageView view, String path, @DrawableRes int placeholderResId) {
        // A 0 placeholder ID aborts the whole load. The view shows the built-in loading drawable
        // and path is never requested.
        if (!isValidResId(placeholderResId)) {
            showPlaceholder(view);
            return;
        }
        // Without DEFAULT_OPTIONS this request has no size override and allows the scale-type
        // transform. DATA keeps only the downloaded source bytes on disk, so later loads decode
        // again but skip the network.
        Glide.with(view.getContext())
                .load(path)
                .placeholder(placeholderResId) // 设置占位图
                .error(placeholderResId) // 设置加载失败时要显示的图像
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view);
    }

    /**
     * 加载远程网络图片
     */
    public static void loadUrl(AppCompatImageView view, String path) {
        // Behaves exactly like loadUrl(ImageView, String), since loadInto accepts any ImageView
        // subclass.
        loadInto(view, path);
    }

    /**
     * 加载远程网络图片
     */
    public static void loadUrlWithLogging(AppCompatImageView view, String path, @DrawableRes int placeholderResId) {
        // Same early exit as loadUrlWithPlaceholder: a placeholder of 0 means no request at all.
        if (!isValidResId(placeholderResId)) {
            showPlaceholder(view);
            return;
        }
        // Built fresh instead of from DEFAULT_OPTIONS. It keeps the original-size override but not
        // dontTransform, so the view's scale type can shape the result.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderResId) // 占位图
                .error(placeholderResId) // 加载失败时显示的默认图
                .override(Integer.MIN_VALUE,  Integer.MIN_VALUE); // 强制加载原图，防止模糊图片
        // The 30000 ms timeout bounds the network fetch. ALL caches both the source data and the
        // decoded resource on disk.
        Glide.with(view.getContext())
                .load(path)
                .apply(options)
                .timeout(30000) // 设置网络超时时间（单位：毫秒）
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide hand the drawable to the view as usual.
                        return false;
                    }

                    // Only logs the reason. Returning false is what makes Glide then show the
                    // error drawable on the view.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // 捕获加载失败事件
                        LogUtil.e("GlideError", "Load failed: " + (e != null ? e.getMessage() : "Unknown"));
                        return false; // 返回false表示未处理该事件，让Glide继续处理
                    }
                })
                .into(view);
    }

    /**
     * 基础图片加载（带默认参数）
     * @param view      目标ImageView
     * @param path      图片地址
     */

    public static void loadUrl(RoundImageView view, String path) {
        // Handled like any ImageView by loadInto, with dontTransform from DEFAULT_OPTIONS, so
        // Glide adds no crop or rounding of its own.
        loadInto(view, path);
    }

    /**
     * 仅接收资源 ID 时的原处理逻辑, 加载本地资源
     * @param view 目标 ImageView
     * @param resId 图片资源 ID
     */
    public static void loadResId(ImageView view, final @DrawableRes int resId) {
        // Rejects ID 0 before Glide sees it. A nonzero ID is loaded like a URL, through loadInto
        // with no disk caching.
        if (!isValidResId(resId)) {
            showPlaceholder(view);
            return;
        }
        loadInto(view, resId);
    }

    /**
     * 仅接收资源 ID 时的原处理逻辑, 加载本地资源
     * @param view  目标 AppCompatImageView
     * @param resId 图片资源 ID
     */
    public static void loadResId(AppCompatImageView view, final @DrawableRes int resId) {
        // Same check and path as the ImageView overload.
        if (!isValidResId(resId)) {
            showPlaceholder(view);
            return;
        }
        loadInto(view, resId);
    }

    /**
     * 仅接收资源 ID 时的原处理逻辑, 加载本地资源
     * @param view  目标 RoundImageView
     * @param resId 图片资源 ID
     */
    public static void loadResId(RoundImageView view, final @DrawableRes int resId) {
        // Same check and path as the ImageView overload.
        if (!isValidResId(resId)) {
            showPlaceholder(view);
            return;
        }
        loadInto(view, resId);
    }


    /**
     * 回调或异步加载图片，确保在加载完成后能调用回调并处理加载失败
     * @param url      图片地址
     * @param width    目标宽度
     * @param height   目标高度
     * @param format   解码格式，可为空
     * @param callback 回调接口
     */

    public static void loadBitmapCallback(String url, int width, int height, @Nullable DecodeFormat format, final BitmapLoadCallback callback) {
        // 检查路径是否为空
        if (url == null || url.isEmpty()) {
            // With a null or empty URL, the callback (if any) gets onLoadFailed synchronously,
            // before any Glide work starts. Nothing is logged in this case.
            if (callback != null) {
                callback.onLoadFailed(new Exception("URL is empty"));
            }
            return; // 结束方法执行，避免后续操作
        }


        // 图片配置选项
        BaseRequestOptions<?> imageOptions = new RequestOptions()
                .override(width, height) // 指定目标尺寸
                .dontTransform(); // 禁用转换

        // 应用解码格式（如果有）
        if (format != null) {
            // format returns the options' own type, which the wildcard leaves unknown, so the
            // result is cast back. Leaving format null keeps Glide's default decode format.
            imageOptions = (BaseRequestOptions<?>) imageOptions.format(format);
        }

        // Loads against the context from UtilsBlackJ.getAppContext() with no view, so the result
        // reaches the caller only through the listener; the FutureTarget returned by submit is not
        // kept. DATA caches the downloaded bytes, so a second call with another size decodes again
        // without refetching.
        Glide.with(UtilsBlackJ.getAppContext())
                .asBitmap() // 加载为 Bitmap
                .load(url) // 加载图片路径
                .apply(imageOptions) // 应用图片配置选项
                .diskCacheStrategy(DiskCacheStrategy.DATA) // 设置磁盘缓存策略
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // A null callback is allowed; the bitmap then goes unused.
                        if (callback != null) {
                            callback.onBitmapLoaded(resource); // 图片加载成功，返回Bitmap
                        }
                        return false; // 返回 false 表示继续处理
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Glide may pass a null GlideException, so a generic exception takes its
                        // place and the callback never receives null.
                        if (callback != null) {
                            callback.onLoadFailed(e != null ? e : new Exception("Unknown error")); // 图片加载失败
                        }
                        // Logged even when no callback was given.
                        LogUtil.e("GlideError", "Load bitmap failed: " + (e != null ? e.getMessage() : "Unknown"));
                        return false; // 返回 false 表示继续处理
                    }
                }).submit(); // 执行加载
    }

    /**
     * 根据路径加载 Bitmap 并返回回调
     * @param path      图片路径
     * @param callback  回调接口，处理加载成功或失败
     */
    public static void loadBitmapCallback(String path, final BitmapLoadCallback callback) {
        // Integer.MIN_VALUE for both sides asks Glide for the original dimensions, and null keeps
        // its default decode format.
        loadBitmapCallback(path, Integer.MIN_VALUE, Integer.MIN_VALUE, null, callback);
    }

    /**
     * 使用默认大小加载图片
     */
    public static void loadUrlDefaultSize(ImageView view, String url) {
        // 0 by 0 fails the width > 0 && height > 0 check in loadUrlResized, so no override is set
        // and Glide sizes the image to the view.
        loadUrlResized(view, url, 0, 0);
    }

    /**
     * 加载远程网络图片并指定尺寸
     */
    public static void loadUrlResized(ImageView view, String url, int width, int height) {
        // Unlike DEFAULT_OPTIONS, there is no original-size override here, so by default Glide
        // downsamples to the view's measured size. skipMemoryCache(false) keeps normal memory
        // caching.
        BaseRequestOptions<?> requestOptions = new RequestOptions()
                .placeholder(com.live.module.core.R.drawable.bg_loading_16px)  // 占位图
                .error(com.live.module.core.R.drawable.bg_loading_16px)  // 加载失败时显示的默认图
                .dontTransform()  // 禁用变换
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)  // 设置磁盘缓存策略
                .skipMemoryCache(false);

        // 若指定了尺寸，调整图片大小
        if (width > 0 && height > 0) {
            // Both sides must be positive. For 300 by 200 the image is decoded for a 300 by 200
            // target, while 300 by 0 leaves sizing to the view. The return value is unused because
            // the call changes requestOptions in place.
            requestOptions.override(width, height);
        }

        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity,
        // unlike the context-based loaders.
        Glide.with(view)
                .load(url)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * 显示带有圆角的图片
     */
    @SuppressLint("CheckResult")
    public static void loadUrlWithRadius(ImageView view, String url, int radius, @DrawableRes int placeholderResId) {
        // A placeholder of 0 shows the built-in loading drawable and starts no request.
        if (!isValidResId(placeholderResId)) {
            showPlaceholder(view);
            return;
        }
        // This first RoundedCorners is replaced by the next transform call, which changes the same
        // options in place; @SuppressLint("CheckResult") covers that ignored return value. The
        // final order is CenterCrop, then corners of radius pixels.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(radius));

        // 设置多重变换
        options.transform(new CenterCrop(), new RoundedCorners(radius));


        // The caller's placeholder is set after apply(options), so it is used both while loading
        // and on error. No disk strategy is set, so Glide's default applies.
        Glide.with(view.getContext())
                .load(url)
                // 设置转换
                .apply(options)
                .placeholder(placeholderResId) // 设置占位图
                .error(placeholderResId) // 设置加载失败时要显示的图像
                .into(view);
    }

    /**
     * 加载本地资源 / 其他对象
     */
    public static void loadObject(ImageView view, Object path) {
        // asDrawable accepts any model Glide can load, such as a file, URI, resource ID or bitmap.
        // DATA writes the unmodified source to disk, unlike loadInto's NONE.
        Glide.with(view.getContext())
                .asDrawable()
                .load(path)
                .apply(DEFAULT_OPTIONS)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view);
    }

    /**
     * 加载本地资源并展示到目标控件
     *
     * @param view 目标控件（支持 ImageView 及其子类）
     * @param path 图片资源（本地路径/网络地址/ResId 等）
     */
    public static <T extends ImageView> void loadInto(T view, Object path) {
        // All loadUrl and loadResId overloads end here and share DEFAULT_OPTIONS and DiskCacheStrategy.NONE. path may
        // be any object Glide's load accepts.
        Glide.with(view.getContext())
                .load(path)
                .apply(DEFAULT_OPTIONS)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    public static void loadImage(ImageView view, Object path) {
        // Plain alias for loadInto.
        loadInto(view, path);
    }

    /** A page background: no loading placeholder over it while it loads. */
    public static void loadBackgroundUrl(ImageView view, String url) {
        // With no RequestOptions at all, there is also no error image and no size override, and
        // the scale-type transform stays in effect. DATA keeps the source on disk.
        Glide.with(view.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view);
    }

    /**
     * 跳过内存缓存加载图片
     */
    public static void loadUrlSkipMemoryCache(ImageView view, String url, @DrawableRes int placeholderResId) {
        // A placeholder of 0 shows the built-in loading drawable and starts no request.
        if (!isValidResId(placeholderResId)) {
            showPlaceholder(view);
            return;
        }
        // The placeholder and error calls come after apply, so they replace the loading drawable
        // from DEFAULT_OPTIONS. With both memory and disk cache off, every call fetches and
        // decodes url again.
        Glide.with(view.getContext())
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .skipMemoryCache(true)  // 跳过内存缓存
                .placeholder(placeholderResId) // 设置占位图
                .error(placeholderResId) // 设置加载失败时要显示的图像
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /**
     * 带圆角或默认无圆角的图片加载
     */
    public static void loadUrlWithOptionalRadius(ImageView view, String url, int cornerRadius) {
        // A radius of 0 or below takes the second branch, so only CenterCrop is applied.
        RequestOptions options = cornerRadius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                : new RequestOptions().transform(new CenterCrop());

        // AUTOMATIC lets Glide choose what to cache on disk from where the data came from. The
        // explicit CenterCrop means the view's scale type adds no transform of its own.
        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * 定义一个回调接口，用于处理图片加载完成后的回调
     */
    public interface BitmapLoadCallback {
        /**
         * The bitmap is Glide's resource, sized by the width and height given to
         * loadBitmapCallback.
         */
        void onBitmapLoaded(Bitmap bitmap);  // 图片加载成功时调用
        /**
         * Receives the GlideException, or a plain Exception with the message "URL is empty" or
         * "Unknown error".
         */
        void onLoadFailed(Exception e);         // 图片加载失败时调用
    }

}
