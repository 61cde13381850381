package com.sydedex.livelib

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sydedex.livelib.bean.ChatMessage

/**
 * 直播聊天组件
 */
@Composable
fun ChatMessagesList(modifier: Modifier = Modifier, chatMessages: List<ChatMessage?>, onItemClick: (ChatMessage) -> Unit) {
    val listState = rememberLazyListState()
    LazyColumn(
        state = listState,
        modifier = modifier
            .fillMaxHeight()
            .padding(vertical = 12.dp),
        reverseLayout = false,
        horizontalAlignment = Alignment.Start
    ) {
        // Keys come from giftId, falling back to the index for a null item or id; two messages
        // sharing a giftId give duplicate keys, which LazyColumn rejects with an exception.
        itemsIndexed(chatMessages, key = { index, item -> item?.giftId ?: "item-$index" }) { index, item ->
            ChatInteraction(chatBean = item, onClickBackground = onItemClick)
        }
    }
}
