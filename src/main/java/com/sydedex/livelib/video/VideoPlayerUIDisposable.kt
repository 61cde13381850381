/*
 * Compose effect result that removes the UI listener from the ExoPlayer when the effect leaves
 * composition.
 */
package com.sydedex.livelib.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerUIDisposable(private val exoPlayer: ExoPlayer,
                              private val listener: VideoPlayerUIListener):DisposableEffectResult{
    override fun dispose() {
        exoPlayer.removeListener(listener)
    }

}
