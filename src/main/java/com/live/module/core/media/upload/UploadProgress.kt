/*
 * Byte counts with a derived whole-number percent.
 */
package com.live.module.core.media.upload

import kotlin.ranges.coerceIn

data class UploadProgress(
    val bytesSent: Long,
    val totalBytes: Long
) {
    /**
     * A zero total reads as 100. For example, 512 of 2048 bytes gives 25, and any overshoot is
     * capped at 100.
     */
    val percent: Int
        get() = if (totalBytes == 0L) 100 else ((bytesSent.toDouble() / totalBytes) * 100).toInt().coerceIn(0, 100)
}
