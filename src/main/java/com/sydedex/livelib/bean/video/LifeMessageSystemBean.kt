package com.sydedex.livelib.bean.video

/**
 *Description: 系统消息
 */

data class LifeMessageSystemBean (
     val id: String,
     val message: String,
     val messageType: String,
     val readFlag: Int,
     val receiverId: String,
     val senderId: String,
    val messageTimeFormat: String?
)
