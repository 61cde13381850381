/*
 * One push log entry, created and stored as JSON by JpushLogManager.
 */
package com.galnelix.app.push

data class JpushLogItem(
    val time: Long,
    val type: String,
    val content: String
)
