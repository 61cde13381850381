/*
 * Pairs a verification method code with its name; both may be null.
 */
package com.galnelix.app.data.bean

data class CancellationVerifyOption(
    val verifyMethod: String? = null,//验证方式编码

    val name: String? = null//验证方式名称
)
