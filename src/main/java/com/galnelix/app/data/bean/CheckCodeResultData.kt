/*
 * Result of a code check: success flag plus an optional message defaulting to null.
 */
package com.galnelix.app.data.bean

data class CheckCodeResultData(
    val msg: String? = null,
    val success: Boolean)
