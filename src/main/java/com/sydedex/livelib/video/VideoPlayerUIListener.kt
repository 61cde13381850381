/*
 * Watches ExoPlayer position jumps caused by seeks. When a UI seek is pending, it clears the
 * seeking flag and sets the progress fraction from the landed position.
 */
package com.sydedex.livelib.video

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.blankj.utilcode.util.LogUtils

class VideoPlayerUIListener(
    private val exoPlayer: ExoPlayer,
    private val isSeeking: MutableState<Boolean>,
    private val currentPlayProgress: MutableFloatState
):Player.Listener{
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            LogUtils.e("VideoUI: Seek完成 -> Pos: ${newPosition.positionMs}")
            // Seeks that happen while isSeeking is false leave the progress untouched.
            if (isSeeking.value) {
                isSeeking.value = false
                // The duration is clamped to at least 1 to avoid dividing by zero or a negative
                // unknown duration; for example, 30000 ms of 120000 ms gives 0.25.
                val duration = exoPlayer.duration.coerceAtLeast(1)
                currentPlayProgress.floatValue = (newPosition.positionMs.toFloat() / duration).coerceIn(0f, 1f)
            }
        }
    }

}
