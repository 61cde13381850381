/*
 * Saves a live item's playback position when its Compose effect is disposed, then releases the IJK
 * player. The position is reported only if the player is still playing and the position differs
 * from the last reported value. The release runs asynchronously in playerReleaseScope, after the
 * report.
 */
package com.sydedex.livelib.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.blankj.utilcode.util.LogUtils
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.player.IJKPlayer
import com.sydedex.livelib.video.vm.LifeBaseViewModel

import kotlinx.coroutines.launch

class IjkPlayerDisposable(
    private val videoUrl: String,
    private val ijkPlayer: IJKPlayer,
    private val viewModel: LifeBaseViewModel,
    private val itemBean: LifeVideoItemBean,
    private val lastReportedPos: MutableState<Long>
) : DisposableEffectResult{
    override fun dispose() {
        LogUtils.e("VideoPlayer: RELEASED for: $videoUrl")
        // The position is -1 when no underlying media player exists; in that case isPlaying is
        // also false, so nothing is reported.
        val pos = ijkPlayer.mMediaPlayer?.currentPosition?:-1L
        val isPlaying = ijkPlayer.mMediaPlayer?.isPlaying ?: false
        // Comparing with lastReportedPos skips a duplicate save when this exact position was
        // already reported.
        if (isPlaying && pos != lastReportedPos.value){
            val videoId = itemBean.mediaLiveResponse?.id?:""
            viewModel.saveLiveReport(videoId, pos,itemBean.userId)
        }
        // 在 playerReleaseScope 中异步释放播放器
        playerReleaseScope.launch {
            ijkPlayer.release()
        }
    }
}
