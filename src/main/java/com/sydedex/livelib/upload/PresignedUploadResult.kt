/*
 * Holds the outcome of a presigned upload: a success flag plus either a URL or an error message.
 */
package com.sydedex.livelib.upload

/**
 * 上传结果类
 */
data class PresignedUploadResult(
    val success: Boolean,
    val url: String? = null,
    val errorMessage: String? = null
) {
    companion object {
        fun success(url: String) = PresignedUploadResult(true, url, null)
        fun failure(error: String) = PresignedUploadResult(false, null, error)
    }
}
