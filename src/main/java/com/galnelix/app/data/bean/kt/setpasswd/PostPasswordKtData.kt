/*
 * Carries a code together with a password; both fields are nullable and default to null.
 */
package com.galnelix.app.data.bean.kt.setpasswd

data class PostPasswordKtData(
    var code: String? = null,
    var password: String? = null
)
