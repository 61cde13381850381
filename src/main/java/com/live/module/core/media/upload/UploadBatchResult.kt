/*
 * Failure keeps every item result, Success only the successful ones, and Busy carries no data.
 */
package com.live.module.core.media.upload

sealed interface UploadBatchResult {
    data class Success(val items: List<UploadItemResult.Success>) : UploadBatchResult
    data class Failure(val items: List<UploadItemResult>) : UploadBatchResult
    data object Busy : UploadBatchResult
}
