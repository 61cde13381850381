package com.sydedex.livelib.bean.live

/**
 * Describe: 观众
 */
data class Audience(
    val anchor: Boolean,
    val attention: Boolean,
    val headPortrait: String?,
    val mute: Boolean,
    val nickName: String?,
    val userId: String
)
