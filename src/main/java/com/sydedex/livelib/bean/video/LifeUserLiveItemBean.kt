/*
 * Immutable data holder pairing a user's profile fields with one live stream's identifiers and
 * URL.
 */
package com.sydedex.livelib.bean.video

data class LifeUserLiveItemBean(
    val headPortrait: String,
    val nickName: String,
    val userId: String,
    val channelId: String,
    val source: String,
    val roomType: Int,
    val liveUrl: String,
    val liveId: String,

)
