// Stand-in for RootEncoder (com.pedro), not served here: the camera + microphone stream. Written in Kotlin because callers use its named and default arguments. No camera, encoder or network is used: preview and prepare states are kept, and a stream start reports that the connection can't be made here.
package com.pedro.library.generic

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import com.pedro.common.ConnectChecker
import com.pedro.encoder.input.sources.audio.AudioSource
import com.pedro.encoder.input.sources.audio.MicrophoneSource
import com.pedro.encoder.input.sources.video.Camera2Source
import com.pedro.encoder.input.sources.video.VideoSource
import com.pedro.library.util.streamclient.GenericStreamClient
import com.pedro.library.view.GlStreamInterface

class GenericStream(
    context: Context,
    private val connectChecker: ConnectChecker,
    val videoSource: VideoSource = Camera2Source(context),
    val audioSource: AudioSource = MicrophoneSource(),
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var url: String? = null
    private var videoBitrate = 0

    val glInterface = GlStreamInterface()

    val streamClient = GenericStreamClient { delayMs, backupUrl ->
        mainHandler.postDelayed({
            if (isStreaming) connect(backupUrl ?: url ?: return@postDelayed)
        }, delayMs)
    }

    var isStreaming = false
        private set

    var isOnPreview = false
        private set

    fun prepareVideo(
        width: Int,
        height: Int,
        bitrate: Int,
        fps: Int = 30,
        iFrameInterval: Int = 2,
        rotation: Int = 0,
    ): Boolean {
        if (bitrate <= 0 || iFrameInterval < 0) return false
        videoBitrate = bitrate
        return videoSource.init(width, height, fps, rotation)
    }

    fun prepareAudio(sampleRate: Int, isStereo: Boolean, bitrate: Int): Boolean {
        if (bitrate <= 0) return false
        return audioSource.init(sampleRate, isStereo)
    }

    /**
     * The surface is ignored and no camera is opened. RootEncoder's startPreview starts the video
     * source and draws its frames onto the given surface.
     */
    fun startPreview(surfaceView: SurfaceView) {
        isOnPreview = true
    }

    fun stopPreview() {
        isOnPreview = false
    }

    fun startStream(url: String) {
        this.url = url
        isStreaming = true
        connect(url)
    }

    private fun connect(url: String) {
        mainHandler.post {
            if (!isStreaming) return@post
            connectChecker.onConnectionStarted(url)
            // Every attempt fails in this stub. RootEncoder opens a connection for the URL's
            // protocol and reports onConnectionSuccess once it is made.
            connectChecker.onConnectionFailed("streaming is not available on this device")
        }
    }

    fun stopStream() {
        isStreaming = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun setVideoBitrateOnFly(bitrate: Int) {
        videoBitrate = bitrate
    }

    fun release() {
        if (isStreaming) stopStream()
        if (isOnPreview) stopPreview()
        videoSource.release()
        audioSource.release()
    }
}
