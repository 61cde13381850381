/*
 * Immutable request holder: ossType, digest and fileSize are required, and every other field
 * defaults to null.
 */
package com.galnelix.app.data.bean

data class SignUploadUrlDTO(
    val ossType: String,
    val digest: String,
    val fileName: String? = null,
    val fileSize: Long,
    val bucket: String? = null,
    val fileType: String? = null,
    val invalidTime: String? = null,
    val categoryId: Long? = null,
    val publicUpload: Boolean? = null,
)
