/*
 * Holds a live product's sign-up flags, sign-up link and optional product.
 */
package com.sydedex.livecommon.bean

data class HxLiveProductDetail(
    val entries: String?,
    val signupUrl: String?,
    val isLiveSignup: Boolean?,
    val isSignup: Boolean?,
    val product: HxProductItemBean?
)
