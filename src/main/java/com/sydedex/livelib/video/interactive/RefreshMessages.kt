/*
 * Simulates a pull-to-refresh. It sets the refreshing flag, waits 1.5 seconds, replaces the whole
 * list with four new messages, and re-enables paging before clearing the flag.
 */
package com.sydedex.livelib.video.interactive

import androidx.compose.runtime.MutableState

import com.sydedex.livelib.video.interactive.InteractiveMsgActivity.InteractionMessage
import com.sydedex.livelib.video.interactive.InteractiveMsgActivity.InteractionType

import kotlinx.coroutines.delay

private suspend fun refreshMessages(
    isRefreshing: MutableState<Boolean>,
    messages: MutableState<List<InteractionMessage>>,
    canLoadMore: MutableState<Boolean>
) {
    isRefreshing.value = true
    delay(1500L) // 模拟网络延迟

    // 模拟下拉刷新加载新数据
    messages.value = mutableListOf<InteractionMessage>().apply {
        // Types cycle in declaration order, the first message taking the first type and wrapping
        // around if there are fewer than four types.
        for (i in 1..4) {
            add(
                InteractionMessage(
                    i,
                    "刷新用户 $i",
                    InteractionType.values()[(i - 1) % InteractionType.values().size],
                    "刚刚刷新",
                    "这是一个下拉刷新的消息",
                    if (i == 2) "新的刷新回复" else null
                )
            )
        }
    }

    // 重置状态
    canLoadMore.value = true
    isRefreshing.value = false
}
