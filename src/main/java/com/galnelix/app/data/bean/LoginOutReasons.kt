/*
 * Reason entry with nullable code and name, both defaulting to null.
 */
package com.galnelix.app.data.bean

data class LoginOutReasons(
    val code: String? = null,
    val name: String? = null
)
