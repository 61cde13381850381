/*
 * Wraps an IjkMediaPlayer and reports its progress as IJKPlayerState values through playerState.
 * Each load creates a fresh native player, applies options and listeners, binds it to a Surface
 * taken from a SurfaceView or AspectRatioTextureView, and starts asynchronous preparation. The
 * listeners then move the state through Prepared, Playing, Buffering, PlaybackCompleted or Error,
 * and pass the video size on to the aspect-ratio views. reconnect resets the same player and
 * reuses the stored path and Surface, while release or onDestroy frees it and returns the state to
 * Idle. reconnect, updateVideoSize, mute and unmute need a player created by load.
 */
package com.sydedex.livelib.player

import android.util.Log
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IJKPlayer {

    /**
     * The player is null before load and after release; only this class replaces it.
     */
    var mMediaPlayer: IjkMediaPlayer? = null
        private set

    /**
     * The path, view and Surface from the last load are kept for reconnect. currentTextureView
     * also tells release whether the Surface was created here.
     */
    private var currentPath: String? = null
    private var currentSurfaceView: SurfaceView? = null
    private var currentTextureView: TextureView? = null
    private var currentSurface: Surface? = null

    private val _playerState =MutableStateFlow<IJKPlayerState>(IJKPlayerState.Idle)
    val playerState: StateFlow<IJKPlayerState> = _playerState.asStateFlow()

    init {
        // The native libraries are loaded when the first instance is constructed, before any
        // player is created.
        IjkMediaPlayer.loadLibrariesOnce(null)
    }

    /**
     * 为播放器实例设置所有必要的监听器。
     * 这个方法确保播放器的每个实例都拥有完整的、正确的回调绑定。
     */
    private fun setPlayerListeners(player: IjkMediaPlayer,surfaceView: Any?) {
        // The view argument is untyped. Only an AspectRatioSurfaceView or an
        // AspectRatioTextureView receives the video size; any other value just gets the state
        // updates.
        player.setOnPreparedListener { mp ->
            Log.d("IJKPlayer", "播放器准备就绪")
            _playerState.value = IJKPlayerState.Prepared(mp.videoWidth, mp.videoHeight)
            if (surfaceView is AspectRatioSurfaceView) {
                surfaceView.setVideoSize(mp.videoWidth, mp.videoHeight)
            }else if(surfaceView is AspectRatioTextureView){
                surfaceView.setVideoSize(mp.videoWidth, mp.videoHeight)
            }

        }

        player.setOnInfoListener { _, what, _ ->
            Log.d("IJKPlayer", "视频 ${what}")
            // Returning true marks the info as handled, and unlisted codes return false.
            when (what) {
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    Log.d("IJKPlayer", "视频开始渲染，首帧画面出现")
                    _playerState.value = IJKPlayerState.Playing
                    true // 事件已处理
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    Log.d("IJKPlayer", "开始缓冲")
                    _playerState.value = IJKPlayerState.Buffering(true)
                    true
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    Log.d("IJKPlayer", "结束缓冲")
                    // The end of buffering always sets Playing, even if the first frame has not
                    // been rendered yet.
                    _playerState.value = IJKPlayerState.Playing // 缓冲结束后继续播放
                    true
                }
                else -> false
            }
        }

        player.setOnVideoSizeChangedListener { _,width,height,_,_ ->
            Log.d("IJKPlayer", "视频尺寸变化: ${width}x${height}")
        }

        player.setOnCompletionListener { _ ->
            Log.d("IJKPlayer", "播放完成")
            _playerState.value = IJKPlayerState.PlaybackCompleted
        }

        // Only four codes get a fixed message, and any other code is embedded in a generic one.
        // The extra value is passed through unchanged in the Error state.
        player.setOnErrorListener { _, what, extra ->
            val errorMessage = when (what) {
                -1004 -> {
                    "网络或文件I/O错误"
                }
                -110 -> {
                    "操作超时"
                }
                100 -> {
                    "媒体服务器断开"
                }
                -1007 -> {
                    "媒体格式错误或数据损坏"
                }
                else -> {
                    "播放错误 (代码: $what)"
                }
            }
            Log.e("IJKPlayer", "播放错误: $errorMessage")
            _playerState.value = IJKPlayerState.Error(what, extra, errorMessage)
            true // 表示错误已被处理
        }
    }

    /**
     * 设置播放器选项。
     * 这些选项是针对播放器实例本身的。
     */
    private fun setPlayerOptions(player: IjkMediaPlayer) {
        // Options are set before setDataSource in both load and reconnect. No start() call appears
        // in this class, so playback begins through start-on-prepared.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 100L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 256L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,"rtsp_transport","udp")
        // 硬解配置
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1)
    }

    /**
     * 加载视频源并准备播放。
     * 每次调用都创建一个全新的播放器实例，以避免状态污染。
     */
    fun load(path: String?, surfaceView: Any) {
        val originalPath = path

        // A null or empty path only emits Error; any existing player is left running.
        if (originalPath.isNullOrEmpty()) {
            _playerState.value = IJKPlayerState.Error(-1, -1, "播放路径为空")
            return
        }

        // 如果已存在播放器实例，先释放旧的
        if (mMediaPlayer != null) {
            // release clears the stored view and Surface and emits Idle, before Preparing is
            // emitted below.
            Log.w("IJKPlayer", "load() called on an existing player instance. Releasing first. Consider managing lifecycle externally.")
            release()
        }

        currentPath = originalPath

        // 获取Surface
        when (surfaceView) {
            is SurfaceView -> {
                currentSurfaceView = surfaceView
                currentSurface = surfaceView.holder.surface
            }
            is AspectRatioTextureView -> {
                currentTextureView = surfaceView
                if (surfaceView.surfaceTexture != null) {
                    // This Surface wraps the texture and belongs to this class, which is why
                    // release frees it only in the texture case. If the texture is not ready, the
                    // player is built without a surface.
                    currentSurface = Surface(surfaceView.surfaceTexture!!)
                } else {
                    Log.e("IJKPlayer", "load: SurfaceTexture is not available yet!")
                }
            }
        }

        // The new instance is tracked before it is assigned, so the catch block can free a
        // half-configured player.
        var created: IjkMediaPlayer? = null
        try {
            // **关键：每次加载都创建一个全新的 IjkMediaPlayer 实例**
            val newPlayer = IjkMediaPlayer().apply {
                created = this
                // 为新实例设置选项
                setPlayerOptions(this)
                // 为新实例设置监听器
                setPlayerListeners(this,surfaceView)
                setDataSource(originalPath)
                setSurface(currentSurface)
            }

            // 将新创建的实例赋值给成员变量
            mMediaPlayer = newPlayer
            // Preparing is set before prepareAsync, so the Prepared state from the listener always
            // follows it.
            _playerState.value =IJKPlayerState.Preparing
            // 开始异步准备
            mMediaPlayer?.prepareAsync()

        } catch (e: Exception) {
            // mMediaPlayer is still null unless prepareAsync threw. A failure during setup
            // therefore frees the new instance, while one already stored is left for release().
            if (created !== mMediaPlayer) created?.release()
            _playerState.value = IJKPlayerState.Error(-1, -1, "初始化异常: ${e.message}")
            Log.e("IJKPlayer", "load failed: $originalPath", e)
        }
    }

    /**
     * 重连当前播放的流。
     * 注意：这个方法现在依赖于之前 load() 调用的参数（路径和Surface）。
     */
    fun reconnect() {
        val player = mMediaPlayer
        // All three values come from a successful load. Without them, the state becomes an Error
        // asking the user to open the stream again.
        if (player == null || currentPath.isNullOrEmpty() || currentSurface == null) {
            Log.w("IJKPlayer", "reconnect skipped: player released or surface unavailable")
            _playerState.value = IJKPlayerState.Error(-1, -1, "播放器已释放，请重新进入")
            return
        }

        Log.d("IJKPlayer", "Reconnecting to: $currentPath")

        _playerState.value = IJKPlayerState.Reconnecting

        try {
            // Options, listeners, data source and surface are all set again after reset, in the
            // same order as in load.
            player.reset()
            // 重新应用配置
            setPlayerOptions(player)
            // The stored view is passed again so the prepared size reaches it after the reconnect.
            setPlayerListeners(player,currentTextureView ?: currentSurfaceView)

            // 重新设置数据并准备
            player.dataSource = currentPath
            player.setSurface(currentSurface)
            player.prepareAsync()

        } catch (e: Exception) {
            Log.e("IJKPlayer", "Reconnect failed", e)
            _playerState.value = IJKPlayerState.Error(-1, -1, "重连失败: ${e.message}")
        }
    }

    /**
     * The texture view's surface changed to width x height: the view is fitted to the playing
     * video's size again. Nothing happens before a player exists.
     */
    fun updateVideoSize(width: Int, height: Int) {
        // The width and height arguments are only logged. The view is sized from the player's
        // video size, which is 0 before preparation and then makes the view fall back to its
        // default size.
        val player = mMediaPlayer ?: return
        Log.d("IJKPlayer", "Surface 尺寸变化: ${width}x${height}")
        (currentTextureView as? AspectRatioTextureView)?.setVideoSize(player.videoWidth, player.videoHeight)
    }

    /**
     * 释放播放器资源。
     */
    fun release() {
        mMediaPlayer?.apply {
            // The player is reset before it is released.
            reset()
            release()
        }
        // 释放由 SurfaceTexture 创建的 Surface
        if (currentTextureView != null) {
            currentSurface?.release()
        }
        currentSurface = null
        currentSurfaceView = null
        currentTextureView = null
        mMediaPlayer = null
        // Idle is emitted even when there was nothing to release.
        _playerState.value =  IJKPlayerState.Idle
    }

    /**
     * 静音
     */
    fun mute() {
        // Volume is set per channel on a scale from 0 to 1. load builds a new player without
        // calling setVolume, so muting does not carry over to it.
        mMediaPlayer?.setVolume(0f, 0f)
        Log.d("IJKPlayer", "Player muted.")
    }

    /**
     * 取消静音
     */
    fun unmute() {
        mMediaPlayer?.setVolume(1f, 1f)
        Log.d("IJKPlayer", "Player unmuted.")
    }

    /**
     * Same as release, and can be called safely when no player exists.
     */
    fun onDestroy() {
        release()
    }
}
