/*
 * Result of an upload: either the list of URLs or an error message.
 */
package com.sydedex.livelib.upload

sealed class UploadResult {
    data class Success(val urls: List<String>) : UploadResult()
    data class Failure(val errorMsg: String) : UploadResult()
}
