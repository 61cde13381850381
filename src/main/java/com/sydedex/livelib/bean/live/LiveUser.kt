/*
 * Live-room user, used as both the joining viewer and self; only userId is non-null.
 */
package com.sydedex.livelib.bean.live

data class LiveUser(
    val headPortrait: String?,
    val nickName: String?,
    val userId: String
)
