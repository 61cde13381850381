/*
 * Response holder in which every field is nullable and defaults to null.
 */
package com.galnelix.app.data.bean

data class SignUploadUrlRespDTO(
    val uploadUrl: String? = null,
    val type: String? = null,
    val isExist: Boolean? = null,
    val url: String? = null,
    val metaData: Map<String, Any>? = null,
)
