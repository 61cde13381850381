package com.galnelix.app.data.bean

/** The extras of a push notification: where a tap on it leads. */
data class MessageTypeBean(
    var protocol: String? = null,
    var urlType: String? = null,
    var activity: String? = null,
    var keyword: String? = null,
)
