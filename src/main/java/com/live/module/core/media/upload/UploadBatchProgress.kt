/*
 * Snapshot of a batch upload: whether it is running, plus per-item progress.
 */
package com.live.module.core.media.upload

data class UploadBatchProgress(
    val running: Boolean = false,
    val items: List<UploadItemProgress> = emptyList()
)
