/*
 * Upload details whose fields are all nullable except headers, which default to an empty map.
 */
package com.live.module.core.media.model

data class UploadTicket(
    val uploadUrl: String? = null,
    val type: String? = null,
    val alreadyExists: Boolean? = null,
    val url: String? = null,
    val headers: Map<String, String> = emptyMap(),
)
