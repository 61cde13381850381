/*
 * Shares a product to WeChat with a 200x200 thumbnail. The image is loaded on the IO dispatcher
 * within a time limit, and the share runs on the main thread.
 */
package com.galnelix.app.ui.product

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.galnelix.app.utils.WeChatShareUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

internal suspend fun ProductDetailFragment.sharePromotion(
    productImage: String,
    shareProductUrl: String,
    productName: String,
    shareProductContent: String,
) {
    // A timeout or any load exception gives a null bitmap, and the share still goes ahead without
    // an image. runInterruptible lets the timeout interrupt the blocking get().
    val bitmap = withTimeoutOrNull(2.seconds) {
        try {
            runInterruptible(Dispatchers.IO) { Glide.with(requireActivity()).asBitmap().override(200, 200)
                .format(DecodeFormat.PREFER_RGB_565)
                .load(productImage)
                .submit()
                .get() }
        } catch (e: Exception) {
            null
        }
    }
    withContext(Dispatchers.Main) {
        WeChatShareUtils(requireActivity()).shareContent(
            shareProductUrl, productName, shareProductContent, bitmap
        )
    }
}
