/*
 * Banner entry: an image URL, or a video URL with optional cover.
 */
package com.galnelix.app.ui.product.adapter

sealed class BannerItem {

    data class Image(
        val url: String
    ) : BannerItem()

    data class Video(
        val videoUrl: String,
        val videoCover: String?
    ) : BannerItem()
}
