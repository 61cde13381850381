/*
 * Holds three nullable phone check flags. Each defaults to false, not null, when it is not passed.
 */
package com.galnelix.app.data.bean

data class LoginPhoneCheckData(
    val isValid: Boolean? = false,
    val isVirtual: Boolean? = false,
    val success: Boolean? = false
)
