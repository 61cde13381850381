/*
 * Immutable record of four nullable user fields, none with a default.
 */
package com.sydedex.livelib.bean

data class WinnersBean(
    val headPortrait: String?,
    val nickName: String?,
    val receivePhone: String?,
    val userId: String?
)
