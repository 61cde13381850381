package com.galnelix.app.data.bean

/** One page of the user's conversations. */
data class MessageListBean(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<MessageItemBean>? = null,
)

/** One conversation of the message list. */
data class MessageItemBean(
    var avatar: String? = null,
    var nickname: String? = null,
    var msgContent: String? = null,
    var time: String? = null,
    var unreadCount: Int = 0,
    var toUser: Long = 0,
    var toType: Int = 0,
)
