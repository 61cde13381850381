/*
 * Outcome of a presigned URL upload.
 */
package com.galnelix.app.data.bean

/**
 * 预签名URL上传结果
 */
data class PresignedUploadResult(
    val success: Boolean,
    val url: String? = null,
    val errorMessage: String? = null
) {
    /**
     * Factories set url only on success and errorMessage only on failure.
     */
    companion object {
        fun success(url: String) = PresignedUploadResult(true, url, null)
        fun failure(error: String) = PresignedUploadResult(false, null, error)
    }
}
