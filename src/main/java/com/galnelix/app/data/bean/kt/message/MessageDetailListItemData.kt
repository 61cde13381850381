/*
 * Holds one message entry as a plain value: identity, category and template codes, title, read
 * status, creation time, jump settings and a nested msgData payload.
 */
package com.galnelix.app.data.bean.kt.message

/**
 * Every field has a default, so it can be built with no arguments; customerServiceUrl alone is a
 * var and defaults to null, not an empty string.
 */
data class MessageDetailListItemData(
    val id: String? = "",
    val userId: Int? = 0,

    val categoryCode: String? = "",
    val templateId: Int? = 0,
    val msgData: MessageDetailListItemDataMsgData? = null,

    val title: String? = "",
    val readerStatus: String? = "",

    val createTime: String? = "",

    val jumpType: Int? = 0,

    val jumpText: String? = "",
    val appId: String? = "",

    var customerServiceUrl: String? = null

)
