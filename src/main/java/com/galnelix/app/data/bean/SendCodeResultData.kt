/*
 * Wraps an optional message string, which is null when not supplied.
 */
package com.galnelix.app.data.bean

data class SendCodeResultData(val msg : String? = null)
