/*
 * Holds a KB threshold that is checked at construction, so an invalid value throws
 * IllegalArgumentException.
 */
package com.live.module.core.media.compress

/**
 * 图片按需压缩规则。阈值单位为 KB，0 表示总是压缩；负数是调用错误。
 */
data class ImageCompressOptions(
    val ignoreBelowKb: Int = 100,
) {
    init {
        require(ignoreBelowKb >= 0) { "图片压缩阈值不能为负数" }
    }
}
