/*
 * Holds four nullable strings, certifyId, code, message and requestId, each defaulting to null.
 */
package com.galnelix.app.data.bean

data class VerifyStartBean(
    val certifyId: String? = null,
    val code: String? = null,
    val message: String? = null,
    val requestId: String? = null
)
