package com.sydedex.livelib.bean

import n7.c

/**
 * sendUserName and giftCount are mutable and default to an empty string and zero.
 */
data class GiftBean(
    @c("id") val id: Int,
    @c("picture") val logo: String,
    @c("animation") val gift: String,
    @c("name") val giftName: String = "",
    @c("code") val code: String = "",
    var sendUserName: String = "",
    var giftCount: Int = 0
)
