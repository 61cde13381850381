/*
 * Wraps a response payload; isSuccess holds only for code 200, and formatCode turns a null code
 * into 0.
 */
package com.live.module.core.base.data

data class BaseBean<T>(
    val data: T,
    var code: Int?,
    var message: String,
    var protocol: String?
) {

    val isSuccess: Boolean
        get() = code == 200

    val formatCode: Int
        get() = code ?: 0
}
