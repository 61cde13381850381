/*
 * Shows live chat messages as a vertical lazy list from top to bottom. Each non-null message goes
 * to ChatInteraction with the shared click callback.
 */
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
    // The scroll state is remembered here and not passed out, so callers cannot scroll the list,
    // for example to the newest message.
    val listState = rememberLazyListState()
    // Height fills the parent, and the 12dp vertical padding sits inside that height.
    LazyColumn(
        state = listState,
        modifier = modifier
            .fillMaxHeight()
            .padding(vertical = 12.dp),
        reverseLayout = false,
        horizontalAlignment = Alignment.Start
    ) {
        // A chat message carries no id of its own, so keys come from the index; a null item draws
        // nothing.
        itemsIndexed(chatMessages, key = { index, _ -> "item-$index" }) { index, item ->
            if (item != null) ChatInteraction(msg = item, onItemClick = onItemClick)
        }
    }
}
