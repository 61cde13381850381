/*
 * Reports a video item's position and duration when its effect is disposed, then releases the
 * ExoPlayer synchronously. The report is made only if playback was requested and the position
 * changed since the last report.
 */
package com.sydedex.livelib.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import com.blankj.utilcode.util.LogUtils
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.video.vm.LifeBaseViewModel

class VideoPlayerDisposable(
    private val videoUrl: String,
    private val exoPlayer: ExoPlayer,
    private val viewModel: LifeBaseViewModel,
    private val itemBean: LifeVideoItemBean,
    private val lastReportedPos: MutableState<Long>
) : DisposableEffectResult {
    override fun dispose() {
        LogUtils.e("VideoPlayer: RELEASED for: $videoUrl")
        val currentPos = exoPlayer.currentPosition
        // playWhenReady reflects requested playback, so it is true even while buffering.
        val isPlaying = exoPlayer.playWhenReady
        if (isPlaying && currentPos != lastReportedPos.value){
            // An unknown duration is negative, so it is clamped to 0 before reporting.
            viewModel.saveVideoReport(itemBean.id, currentPos, exoPlayer.duration.coerceAtLeast(0), itemBean.userId)
        }
        // Release comes last because position and duration must be read first.
        exoPlayer.release()
    }
}
