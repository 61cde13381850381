/*
 * Holds one version's download state: source URL, bytes done, total bytes, local path and last
 * update time.
 */
package com.galnelix.app.update

data class UpdateRecord(
    val versionCode: Int,
    val url: String,
    val downloadedBytes: Long,
    val totalBytes: Long,
    val localPath: String,
    val lastUpdateTime: Long
)
