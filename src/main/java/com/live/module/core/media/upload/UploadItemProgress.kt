/*
 * Stage and byte counts for one file, tied to its input position by inputIndex.
 */
package com.live.module.core.media.upload

data class UploadItemProgress(
    val inputIndex: Int,
    val stage: UploadStage,
    val bytesSent: Long,
    val totalBytes: Long
)
