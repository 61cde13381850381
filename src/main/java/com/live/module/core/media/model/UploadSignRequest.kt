/*
 * Request to sign an upload, given digest, name and size; storage defaults to CEPH.
 */
package com.live.module.core.media.model

data class UploadSignRequest(
    val digest: String,
    val fileName: String,
    val byteCount: Long,
    val storage: UploadStorage = UploadStorage.CEPH,
)
