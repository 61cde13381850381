package com.sydedex.livelib.bean

import n7.c

/**
 * Only type can change after construction, and it defaults to 0.
 */
data class ChatMessage(
    @field:c("userId") val id: String,
    @field:c("headPortrait") val avatar: String,
    @field:c("nickName") val nickname: String,
    @field:c("content") val content: String,
    var type: Int = 0
)
