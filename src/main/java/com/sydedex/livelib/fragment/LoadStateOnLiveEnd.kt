/*
 * Sets the load state to 3 once the live stream reports that it has ended.
 */
package com.sydedex.livelib.fragment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

/**
 * 直播流监测
 * */
internal fun loadStateOnLiveEnd(
    loadState: MutableIntState, liveEnd: State<Boolean?>
) { // 监听直播结束
    // Null and false both leave the state unchanged.
    if (liveEnd.value == true) {
        loadState.value = 3
    }
}
