/*
 * Plays gifts one at a time in arrival order. It exposes the current gift, an animating flag and a
 * play counter as Compose state, so the UI recomposes on each change.
 */
package com.sydedex.livelib

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.sydedex.livelib.bean.GiftBean

class AnimatorQueueManager {
    /**
     * This is a plain list, so adding or removing gifts does not trigger recomposition by itself.
     */
    private val _queue: MutableList<GiftBean> = mutableListOf()
    val queue: List<GiftBean> get() = _queue

    var currentPath: GiftBean? by mutableStateOf(null)

    var isAnimating by mutableStateOf(false)

    private var _playVersion by mutableStateOf(0)
    val currentVersion: Int get() = _playVersion


    private fun playNext() {
        if (_queue.isEmpty()) {
            currentPath = null
            isAnimating = false
            return
        }
        val next = _queue.removeAt(0)
        currentPath = next
        _playVersion++
        isAnimating = true
    }

    fun addToQueue(path: GiftBean) {
        _queue.add(path)
        if (!isAnimating) playNext()
    }

    /**
     * Must be called after each playback, because addToQueue starts a gift only while nothing is
     * animating.
     */
    fun onAnimationEnd() {
        isAnimating = false
        playNext()
    }
}
