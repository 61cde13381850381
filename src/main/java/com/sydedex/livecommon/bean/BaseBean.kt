/*
 * Generic wrapper pairing a payload with a status code and message.
 */
package com.sydedex.livecommon.bean

data class BaseBean<T>(
    val data: T,
    var code: Int?,
    var message: String,
    var protocol: String?
) {
    /**
     * A null code reads as 0.
     */
    fun getFormatCode() = code ?: 0
    fun isSuccess() = code == 200
}
