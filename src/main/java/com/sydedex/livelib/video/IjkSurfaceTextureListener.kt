/*
 * Ties a TextureView's surface lifecycle to an IJKPlayer. Loading starts only once a surface
 * exists. When the surface is destroyed, the player is muted, the join button state is hidden and
 * the media player's surface is detached, so no frames target the dead texture.
 */
package com.sydedex.livelib.video

import android.graphics.SurfaceTexture
import android.view.TextureView

import androidx.compose.runtime.MutableState

import com.blankj.utilcode.util.LogUtils
import com.sydedex.livelib.player.AspectRatioTextureView
import com.sydedex.livelib.player.IJKPlayer

class IjkSurfaceTextureListener(
    private val videoUrl: String,
    private val ijkPlayer: IJKPlayer,
    private val surfaceView: AspectRatioTextureView,
    private val showInJoinBut:MutableState<Boolean>
) : TextureView.SurfaceTextureListener{
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        LogUtils.d("VideoIjkPlayer","Surface CREATED, loading now. URL: $videoUrl")
        // This runs on every surface creation, so a recreated TextureView triggers a fresh load of
        // the same URL.
        ijkPlayer.load(videoUrl,surfaceView)
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        LogUtils.d("VideoIjkPlayer","Surface DESTROYED for URL: $videoUrl")
        ijkPlayer.mute()
        // The join button stays hidden until something else sets this shared state back to true.
        showInJoinBut.value = false
        // 手动清空 Surface
        ijkPlayer.mMediaPlayer?.setSurface(null)
        // Returning true lets TextureView release the SurfaceTexture itself, so no further
        // rendering may target it.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }
}
