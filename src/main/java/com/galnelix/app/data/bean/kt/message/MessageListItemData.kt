/*
 * Describes one message entry: its display text, status, icon, unread count, last message and
 * conversation target.
 */
package com.galnelix.app.data.bean.kt.message

/**
 * Each property is nullable but defaults to 0, false or an empty string when left out of the
 * constructor; only unreadCount is var, so it alone can change after construction.
 */
data class MessageListItemData(
    val id: Long? = 0,
    val categoryCode: String? = "",
    val title: String? = "",
    val content: String? = "",
    val status: Boolean? = false,
    val icon: String? = "",
    val appId: String? = "",
    val extConfig: String? = "",
    var unreadCount: Int? = 0,

    val lastMessageTitle: String? = "",
    val lastMessageContent: String? = "",
    val lastMessageTime: String? = "",
    val toUser: String? = "",
    val toType: String? = "",
    val convId: String? = "",
    val customerServiceUrl: String? = ""
)
