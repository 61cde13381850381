/*
 * Maps the legacy MediaUploader parameters and results onto the media workflow. options() turns a
 * picture-library mime type and crop flag into MediaFlowOptions. execute() runs a workflow call,
 * and result() reduces its outcome to an UploadResult of URLs or a message.
 */
package com.galnelix.app.upload

import com.live.module.core.media.picker.MediaKind
import com.live.module.core.media.picker.MediaPickOptions
import com.live.module.core.media.workflow.MediaFlowOptions
import com.live.module.core.media.workflow.MediaFlowResult
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

/**
 * 旧 MediaUploader 返回值 mapper；新代码直接消费 [MediaFlowResult]。
 */
internal object LegacyMediaUploadMapper {
    fun options(
        mediaType: Int,
        maxSelectNum: Int,
        crop: Boolean
    ): MediaFlowOptions {
        // Any other mime type throws IllegalArgumentException, so the when below only sees the
        // three accepted values.
        require(mediaType == SelectMimeType.ofImage() || mediaType == SelectMimeType.ofVideo() || mediaType == SelectMimeType.ofAll()) { "仅支持图片和视频" }

        val foundationMediaType = when (mediaType) {
            SelectMimeType.ofImage() -> MediaKind.IMAGES
            SelectMimeType.ofVideo() -> MediaKind.VIDEOS
            else -> MediaKind.MIXED
        }
        // With crop set, selection is capped at one and capture uses the requested kind. Without
        // it, maxSelectNum applies and capture stays images only. For example, ofVideo with crop
        // gives maxItems 1 and captureKind VIDEOS.
        return MediaFlowOptions(
            selection = MediaPickOptions(
                kind = foundationMediaType,
                maxItems = if (crop) 1 else maxSelectNum
            ),
            captureKind = if (crop) foundationMediaType else MediaKind.IMAGES
        )
    }

    /**
     * The Success result is closed by use() after its URLs are copied out. The Cancelled message
     * depends on isCapture.
     */
    fun result(result: MediaFlowResult, isCapture: Boolean): UploadResult = when (result) {
        is MediaFlowResult.Success -> result.use { UploadResult.Success(it.items.map { item -> item.url }) }
        MediaFlowResult.Cancelled -> UploadResult.Failure(if (isCapture) "用户取消或拍照失败" else "用户取消或未选择文件")
        MediaFlowResult.Busy -> UploadResult.Failure("正在处理媒体，请稍后重试")
        is MediaFlowResult.Failure -> UploadResult.Failure(result.message)
    }

    suspend fun execute(
        isCapture: Boolean,
        run: suspend () -> MediaFlowResult
    ): UploadResult = try {
        result(run(), isCapture)
    } catch (error: CancellationException) {
        // This rethrows if the calling coroutine itself was cancelled, so only a cancellation
        // raised inside run becomes a Cancelled failure.
        currentCoroutineContext().ensureActive()
        result(MediaFlowResult.Cancelled, isCapture)
    }
}
