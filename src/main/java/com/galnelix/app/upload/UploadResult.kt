package com.galnelix.app.upload

/**
 * Result of a legacy MediaUploader call: the uploaded URLs, or one error message.
 */
sealed class UploadResult {
    data class Success(val urls: List<String>) : UploadResult()
    data class Failure(val errorMsg: String) : UploadResult()
}
