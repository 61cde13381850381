/*
 * Collects player state events and maps them onto an integer load state held in a MutableIntState.
 */
package com.sydedex.livelib.fragment

import androidx.compose.runtime.MutableIntState
import com.sydedex.livelib.player.IJKPlayerState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStateCollector<T>(private val loadState:MutableIntState, private val fragment:HXLiveFragment) : FlowCollector<IJKPlayerState> {
    override suspend fun emit(value: IJKPlayerState) {
        // Prepared and Playing both set 1 and Buffering sets 0; Error, whether or not the page is
        // selected, and every other state leave the value unchanged.
        when (value) {
            is IJKPlayerState.Prepared ->{
                loadState.value = 1
            }
            is IJKPlayerState.Buffering ->{
                loadState.value = 0
            }
            is IJKPlayerState.Playing ->{
                loadState.value = 1
            }
            is IJKPlayerState.Error ->{
                if (fragment.isPageSelected){
                }
            }
            else ->{
            }
        }
    }
}
