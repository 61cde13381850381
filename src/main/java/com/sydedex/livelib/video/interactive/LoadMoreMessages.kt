/*
 * Simulates loading one page. After a two-second wait it appends four generated messages, turns
 * off further loading once 25 or more exist, and clears the loading flag.
 */
package com.sydedex.livelib.video.interactive

import androidx.compose.runtime.MutableState

import com.sydedex.livelib.video.interactive.InteractiveMsgActivity.InteractionMessage
import com.sydedex.livelib.video.interactive.InteractiveMsgActivity.InteractionType

import kotlinx.coroutines.delay

private suspend fun loadMoreMessages(
    messages: MutableState<List<InteractionMessage>>,
    canLoadMore: MutableState<Boolean>,
    isLoadMoreLoading: MutableState<Boolean>
) {
    // 模拟分页加载更多消息
    delay(2000L) // 模拟加载延迟

    val newMessages = mutableListOf<InteractionMessage>()
    for (i in 1..4) {
        // Ids continue from the current size, so with 20 messages the new ones get 21 to 24.
        val index = messages.value.size + i
        newMessages.add(
            InteractionMessage(
                index,
                "新互动用户 $index",
                InteractionType.values().random(),
                "刚刚",
                "这是一个分页加载的互动消息",
                if (i == 2) "这是新的回复内容" else null
            )
        )
    }

    // 更新消息列表
    messages.value = messages.value + newMessages
    // At 24 messages paging stays on, and the next page brings the list to 28, which turns it off.
    if (messages.value.size >= 25) {
        canLoadMore.value = false
    }
    isLoadMoreLoading.value = false
}
