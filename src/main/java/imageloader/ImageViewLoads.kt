package imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.image.GlideImageLoader

/** Extension forms of [GlideImageLoader]'s loads, for Kotlin callers. */
fun ImageView.loadUrl(path: String?) = GlideImageLoader.loadUrl(this, path)

fun ImageView.loadImageUrl(path: String?) = GlideImageLoader.loadUrl(this, path)

fun ImageView.loadResId(@DrawableRes resId: Int) = GlideImageLoader.loadResId(this, resId)

fun AppCompatImageView.loadUrlWithLogging(path: String?, @DrawableRes placeholderResId: Int) =
    GlideImageLoader.loadUrlWithLogging(this, path, placeholderResId)
