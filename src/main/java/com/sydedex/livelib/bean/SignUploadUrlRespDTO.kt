/*
 * Immutable record of upload fields, each nullable and null when left unset.
 */
package com.sydedex.livelib.bean

data class SignUploadUrlRespDTO(
    val uploadUrl: String? = null,
    val type: String? = null,
    val isExist: Boolean? = null,
    val url: String? = null,
    val metaData: Map<String, Any>? = null
)
