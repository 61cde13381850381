/*
 * Pairs a menu-list adapter with an optional list of message items and an optional integer, all
 * mutable and null by default.
 */
package com.galnelix.app.data.bean.kt.message

import com.galnelix.app.ui.message.adapter.MessageMenuListAdapter

data class MessageListAllData(
    var itemType: MessageMenuListAdapter? = null,
    var itemData: List<MessageListItemData>? = null,
    var emptyData: Int? = null,
)
