/*
 * Pure size and naming rules for compressed images, with no Android dependencies.
 */
package com.live.module.core.media.compress

/** 独立于 Android 的压缩决策。 */
object ImageCompressionPolicy {
    /**
     * The KB threshold is widened to Long before the shift to bytes; for example, 100 gives
     * 102400, and a file of exactly 102400 bytes is not compressed.
     */
    fun shouldCompress(sizeBytes: Long, ignoreBelowKb: Int): Boolean =
        ignoreBelowKb == 0 || sizeBytes > ignoreBelowKb.toLong() shl 10

    fun outputName(originalName: String, actualMimeType: String): String {
        // Drops the last extension, so "photo.heic" saved as image/jpeg becomes "photo.jpg", and
        // ".png" becomes "image.png"; other MIME types keep the original name.
        val stem = originalName.substringBeforeLast('.', originalName).ifBlank { "image" }
        return when (actualMimeType) {
            "image/jpeg" -> "$stem.jpg"
            "image/png" -> "$stem.png"
            else -> originalName
        }
    }
}
