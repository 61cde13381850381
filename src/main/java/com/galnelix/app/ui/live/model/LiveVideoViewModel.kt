/*
 * Backs a screen that shows a local video, lets the user pick a cover from extracted key frames,
 * plays the video and uploads it. attach must be called first, because the player and cover saving
 * quietly do nothing without the stored application context. initVideoPath records the path and
 * the starting frame index. extractFrames fills frames and framesLiveData, and selectFrame then
 * moves the isSelected flag between frames. startUploadVideo uploads the file with progress
 * reporting, and on success doCreateVideo posts a request built from the file's metadata.
 * onCleared releases the player and cancels any extraction or upload that is still running.
 */
package com.galnelix.app.ui.live.model

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Size
import androidx.annotation.OptIn
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import app.api.VideoApi
import com.galnelix.app.data.bean.KeyFrameResult
import com.galnelix.app.net.HttpCall
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.live.bean.VideoCreateRequestBody
import com.galnelix.app.upload.CancellableUpload
import com.galnelix.app.upload.PresignedUploadUtil
import com.galnelix.app.upload.UploadProgressCallback
import com.galnelix.app.utils.Mp4KeyFrameExtractor
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 实况视频 ViewModel
 */
class LiveVideoViewModel : BaseMvvmViewModel() {

    /**
     * Set only by initVideoPath; startUploadVideo refuses to upload when it is null or empty.
     */
    var videoPath: String? = null
        private set
    var frames: List<KeyFrameResult>? = null
        private set
    var selectedCoverPath: String = ""
        private set
    /**
     * Index into frames. It is not checked against the list here, so before frames load or when it
     * is out of range, getSelectedFrame returns null.
     */
    var frameIndex: Int = 0
        private set
    var exoPlayer: ExoPlayer? = null
        private set
    /**
     * The extractor keeps a cancelled flag; extractFrames clears it and onCleared sets it.
     */
    private val mp4KeyFrameExtractor = Mp4KeyFrameExtractor()
    var isUploading: Boolean = false
        private set

    // 用户主动取消上传时为 true，用于区分取消与上传失败
    private var isCanceledByUser: Boolean = false

    /**
     * Only the latest extraction is kept, because each new extractFrames call cancels the previous
     * job.
     */
    private var extractJob: Job? = null

    // LiveData
    val isExtracting = MutableLiveData<Boolean>()
    val framesLiveData = MutableLiveData<List<KeyFrameResult>>()
    val uploadPicLiveData = MutableLiveData<String>()
    val videoCreateLiveData = MutableLiveData<Boolean>()
    /**
     * Holds progress, uploaded size and total size exactly as the upload callback passes them.
     */
    val uploadProgressLiveData = MutableLiveData<Triple<Float, Long, Long>>()
    /**
     * Posted when the video path is empty, or when an upload fails that the user did not cancel.
     */
    val uploadErrorLiveData = MutableLiveData<String?>()

    /**
     * Handle for the running video upload, used by cancelUpload and onCleared to stop it.
     */
    private var currentUpload: CancellableUpload? = null

    // 应用级 Context，用于播放器和文件存储
    private var appContext: Context? = null

    /**
     * Keeps the application context rather than the caller's context, so the ViewModel does not
     * hold on to a screen.
     */
    fun attach(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * Only stores the values; no frame's isSelected flag changes until selectFrame is called.
     */
    fun initVideoPath(videoPath: String?, frameIndex: Int = 0) {
        this.videoPath = videoPath
        this.frameIndex = frameIndex
    }

    /**
     * 选中某一帧
     */
    fun selectFrame(frameIndex: Int) {
        // Calls made before frames load, or with an index outside 0 until size, are ignored.
        val currentFrames = frames ?: return
        if (frameIndex < 0 || frameIndex >= currentFrames.size) return

        // The old flag is cleared before the new one is set, so reselecting the current index
        // clears that frame and then sets it again.
        val oldFrame = getSelectedFrame()
        oldFrame?.isSelected = false

        val currentFrame = currentFrames[frameIndex]
        currentFrame.isSelected = true
        this.frameIndex = frameIndex
    }

    /**
     * 用户选中的封面图路径
     */
    fun setSelectedCover(path: String) {
        selectedCoverPath = path
    }

    /**
     * 抽取关键帧（用指定的路径来执行）
     */
    fun extractFrames(path: String?) {
        // The previous job is cancelled and the extractor flag is cleared, so a cancellation from
        // earlier does not stop this run.
        extractJob?.cancel()
        mp4KeyFrameExtractor.setCancelled(false)
        isExtracting.postValue(true)

        extractJob = viewModelScope.launch(Dispatchers.IO) {
            // A null path is passed on as an empty string, and the result is used as the extractor
            // returns it, with a 480x640 target size.
            val result = mp4KeyFrameExtractor.extractKeyFrames(
                path ?: "",
                Size(480, 640)
            )
            // framesLiveData is set at once on Main, but postValue delivers isExtracting=false
            // later, so frame observers fire first.
            withContext(Dispatchers.Main) {
                isExtracting.postValue(false)
                frames = result
                framesLiveData.value = result
            }
        }
    }

    /**
     * 将 Bitmap 存储到本地
     */
    fun saveBitmapToFile(bitmap: Bitmap): String {
        // Returns "" when there is no context, no external files directory or a write error, so
        // callers must check for empty. The fixed file name means each save overwrites the
        // previous cover.
        val ctx = appContext ?: return ""
        val dir = ctx.getExternalFilesDir(null) ?: return ""
        try {
            val file = File(dir, VIDEO_COVER_FILE_NAME)
            val fos = FileOutputStream(file)
            fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val path = dir.absolutePath + "/" + VIDEO_COVER_FILE_NAME
            LogUtil.d("Bitmap" + path)
            return path
        } catch (e: Exception) {
            LogUtil.e(DEBUG, "保存封面失败: ${e.message}")
            return ""
        }
    }

    /**
     * Returns null until frames load, or when frameIndex is out of range.
     */
    fun getSelectedFrame(): KeyFrameResult? {
        val currentFrames = frames ?: return null
        return currentFrames.getOrNull(frameIndex)
    }

    /**
     * 初始化 ExoPlayer 播放器
     */
    @OptIn(markerClass = [UnstableApi::class])
    fun preparePlayer(
        path: String?,
        enableDecoderFallback: Boolean = false,
        autoPlay: Boolean = false,
        loop: Boolean = false,
    ) {
        // Does nothing until attach has run. Any existing player is released before its
        // replacement is built, so only one player is kept.
        val ctx = appContext ?: return
        val builder = ExoPlayer.Builder(ctx)
        if (enableDecoderFallback) {
            builder.setRenderersFactory(
                DefaultRenderersFactory(ctx)
                    .setEnableDecoderFallback(true)
            )
        }
        exoPlayer?.release()
        val player = builder.build()
        // A null path becomes an empty URI.
        val uri = MediaItem.fromUri(path ?: "")
        player.setMediaItem(uri)
        player.prepare()
        if (autoPlay) player.play()
        if (loop) {
            // With a single media item, REPEAT_MODE_ALL loops that one video.
            player.repeatMode = androidx.media3.common.Player.REPEAT_MODE_ALL
        }
        exoPlayer = player
    }

    /**
     * 开始播放
     */
    fun playVideo() { exoPlayer?.play() }

    fun pauseVideo() { exoPlayer?.pause() }

    /**
     * 跳转到指定位置（微秒），不超过结尾前的保护区间
     */
    fun seekTo(positionUs: Long) {
        // Takes microseconds while the player works in milliseconds. For a 10,000 ms video the
        // maximum is 10,000,000 - 50,000 = 9,950,000 µs, so a request of 12,000,000 µs seeks to
        // 9,950 ms. When the duration is not positive, only the lower bound of 0 applies.
        val player = exoPlayer ?: return
        val durationMs = player.duration
        val targetUs = if (durationMs > 0) {
            val endGuardUs = SEEK_END_GUARD_US
            val maxUs = (durationMs * 1000 - endGuardUs).coerceAtLeast(0L)
            positionUs.coerceIn(0L, maxUs)
        } else {
            positionUs.coerceAtLeast(0L)
        }
        player.seekTo(targetUs / 1000)
    }

    /**
     * 释放播放器
     */
    fun releasePlayer() {
        exoPlayer?.release()
        // Clearing the reference turns the later play, pause and seek calls into no-ops.
        exoPlayer = null
    }

    /**
     * 开始上传视频
     */
    fun startUploadVideo(title: String, desc: String, coverUrl: String) {
        val videoPathStr = videoPath ?: ""
        if (videoPathStr.isEmpty()) {
            uploadErrorLiveData.postValue("视频地址为空")
            return
        }

        // Reset so that a cancellation of an earlier upload does not hide errors from this one.
        isCanceledByUser = false
        isUploading = true

        val progressCallback = UploadProgressCallback { progress, uploadedSize, totalSize ->
            uploadProgressLiveData.postValue(Triple(progress, uploadedSize, totalSize))
        }

        // On success, the local path is passed on so the create request can carry the file's
        // format, size, duration and dimensions.
        currentUpload = PresignedUploadUtil.uploadFileWithProgressAsync(
            videoPathStr, "RUSTFS",
            onProgress = progressCallback,
            onSuccess = { url ->
                isUploading = false
                LogUtil.e(DEBUG, "视频上传成功 URL：$url")
                doCreateVideo(url, coverUrl, title, desc, videoPathStr)
            },
            onFailure = { code ->
                isUploading = false
                if (isCanceledByUser) {
                    LogUtil.d(DEBUG, "用户取消上传")
                } else {
                    // Failures that follow a user cancel are only logged; any other failure posts
                    // its code to uploadErrorLiveData.
                    LogUtil.e(DEBUG, "视频上传失败：$code")
                    uploadErrorLiveData.postValue(code)
                }
            },
        )
    }

    /**
     * 上传封面图
     */
    fun doUploadImg(picPath: String) {
        LogUtil.i(DEBUG, "选择的图片realPath：$picPath")
        // Observers get the URL on success, or null when the upload fails or returns an empty URL.
        PresignedUploadUtil.uploadFileAsync(picPath, onSuccess = { url ->
            if (url.isNotEmpty()) {
                uploadPicLiveData.postValue(url)
            } else {
                LogUtil.e(DEBUG, "封面图上传失败：url为空")
                uploadPicLiveData.postValue(null)
            }
        }) { code ->
            LogUtil.e(DEBUG, "封面图上传失败：$code")
            uploadPicLiveData.postValue(null)
        }
    }

    /**
     * 取消上传
     */
    fun cancelUpload() {
        // The flag is set before cancelling, so a failure callback that comes after the
        // cancellation is treated as a cancel and posts no error.
        isCanceledByUser = true
        currentUpload?.cancel()
        currentUpload = null
        isUploading = false
    }

    // 创建视频
    fun doCreateVideo(url: String, coverUrl: String, title: String, desc: String, videoPathUrl: String) {
        val body = buildVideoCreateRequest(url, coverUrl, title, desc, videoPathUrl)
        RetrofitManger.getInstance().getApiService(VideoApi::class.java)
            .createVideo(body)
            .enqueue(HttpCall { code, _, message ->
                if (code == 200) {
                    videoCreateLiveData.postValue(true)
                } else {
                    LogUtil.e(DEBUG, "视频创建失败: code=$code message=$message")
                    videoCreateLiveData.postValue(false)
                }
            })
    }

    /**
     * 构造视频创建请求体，本地文件存在时附带格式、大小（KB）、时长及宽高信息。
     */
    private fun buildVideoCreateRequest(
        uploadedUrl: String,
        coverUrl: String,
        title: String,
        desc: String,
        videoPath: String,
    ): VideoCreateRequestBody {
        val file = File(videoPath)
        // If the local file is missing, the request uses format "mp4" and leaves size, duration,
        // height and width null.
        if (!file.exists()) {
            return VideoCreateRequestBody(
                title,
                coverUrl,
                desc,
                uploadedUrl,
                "mp4",
                null,
                null,
                null,
                null,
            )
        }
        val fmt = detectVideoFormat(videoPath)
        // Rounds up to whole kilobytes: 1 byte gives 1, 1024 gives 1, and 1025 gives 2.
        val size = ((file.length() + 1023) / 1024).toInt()
        val meta = readVideoMeta(videoPath)
        return VideoCreateRequestBody(
            title,
            coverUrl,
            desc,
            uploadedUrl,
            fmt,
            size,
            meta.durationSeconds,
            meta.height,
            meta.width,
        )
    }

    /**
     * Each field is null when its metadata key is missing or could not be read.
     */
    private data class VideoMeta(
        val durationSeconds: Int?,
        val width: Int?,
        val height: Int?,
    )

    /**
     * 读取视频元信息：时长（秒）、分辨率、旋转角度。
     * 读取出错时保留出错前已读到的值。
     */
    private fun readVideoMeta(videoPath: String): VideoMeta {
        var duration: Int? = null
        var width: Int? = null
        var height: Int? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // Milliseconds are converted to seconds by integer division, so 5,999 ms becomes 5. A
            // non-numeric value throws, and the catch keeps the fields already read.
            duration = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toInt()?.div(1000)
            width = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toInt()
            height = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toInt()
            val rotationStr = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            if (rotationStr != null && width != null && height != null) {
                val rotation = rotationStr.toInt()
                // 旋转 90/270 度时宽高互换
                if (rotation == 90 || rotation == 270) {
                    // A 1920x1080 video with rotation 90 is reported as width 1080 and height
                    // 1920.
                    val tmp = width; width = height; height = tmp
                }
            }
        } catch (e: Exception) {
            LogUtil.e(DEBUG, "读取视频元信息失败: ${e.message}")
        } finally {
            // Errors from release are ignored, so the values read so far are still returned.
            try { retriever.release() } catch (ignored: Exception) {
            }
        }
        return VideoMeta(duration, width, height)
    }

    private fun detectVideoFormat(videoPath: String): String {
        val dotIdx = videoPath.lastIndexOf('.')
        // Falls back to "mp4" when there is no dot, the dot is the first character, or the path
        // ends with a dot. For example, "clip.MOV" gives "mov".
        if (dotIdx <= 0 || dotIdx >= videoPath.length - 1) return "mp4"
        val ext = videoPath.substring(dotIdx + 1).lowercase()
        return ext.ifEmpty { "mp4" }
    }

    /**
     * Releases the player, stops the extraction through both the job and the extractor flag, then
     * cancels the upload without setting isCanceledByUser.
     */
    public override fun onCleared() {
        super.onCleared()
        releasePlayer()
        extractJob?.cancel()
        mp4KeyFrameExtractor.setCancelled(true)
        currentUpload?.cancel()
        currentUpload = null
    }

    companion object {
        private const val DEBUG = "tb-视频上传"
        private const val VIDEO_COVER_FILE_NAME = "video_cover.jpg"
        /**
         * 50,000 µs, that is 50 ms, is kept clear of the end of the video by seekTo.
         */
        private const val SEEK_END_GUARD_US = 50_000L
    }
}
