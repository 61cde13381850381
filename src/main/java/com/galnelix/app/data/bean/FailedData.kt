/*
 * Failure payload holding an integer code and a nullable, optional message.
 */
package com.galnelix.app.data.bean

data class FailedData(
    val code: Int,
    val message: String? = null
)
