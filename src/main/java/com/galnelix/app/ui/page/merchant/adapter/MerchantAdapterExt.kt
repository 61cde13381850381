/*
 * Provides shared binding helpers for the merchant product cards: a tagged product title and a
 * rounded product image.
 */
package com.galnelix.app.ui.page.merchant.adapter

import android.widget.ImageView
import com.galnelix.app.R
import com.galnelix.app.widget.TagTextView
import com.live.module.core.utils.DensityUtils
import app.image.GlideImageLoader

fun TagTextView.applySelfTag(name: CharSequence?, isSelf: Boolean, selfType: Int) {
    val safeName = name?.toString() ?: ""
    setText(safeName)
    // Items that are not self-operated keep the plain text with no tag image.
    if (!isSelf) return
    // selfType 2 selects the official tag, and any other value selects the self-operated tag.
    val drawableRes = if (selfType == 2) {
        R.mipmap.ic_official_tag
    } else {
        R.mipmap.ic_self_operat
    }
    setTagImageStart(
        context, drawableRes, safeName,
        context.resources.getDimension(R.dimen.qb_px_20).toInt(),
        context.resources.getDimension(R.dimen.qb_px_11).toInt()
    )
}

fun ImageView.loadProductImage(image: String?, radius: Float) {
    // A null or empty URL skips the load entirely.
    if (image.isNullOrEmpty()) return
    GlideImageLoader.loadUrlWithOptionalRadius(this, image, DensityUtils.dpToPx(radius))
}
