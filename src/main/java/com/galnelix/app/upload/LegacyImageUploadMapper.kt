/*
 * Converts between the legacy image upload API and the media workflow. sources() turns path
 * strings into upload sources. success() and failure() wrap a MediaFlowResult outcome in a
 * DataResult holding a list of UploadImgBean with a network ResponseStatus.
 */
package com.galnelix.app.upload

import android.net.Uri
import com.kunminx.architecture.data.response.DataResult
import com.kunminx.architecture.data.response.ResponseStatus
import com.kunminx.architecture.data.response.ResultSource
import com.galnelix.app.data.bean.UploadImgBean
import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.source.PreparedMedia
import com.live.module.core.media.source.UploadSources
import com.live.module.core.media.workflow.MediaFlowResult

/**
 * 旧图片上传返回值 mapper；新代码直接消费 [MediaFlowResult]。
 */
internal object LegacyImageUploadMapper {
    private const val SUCCESS_STATUS = "200"
    private const val FAILED_STATUS = "200"

    fun sources(paths: List<String?>): List<MediaSource> = paths.map { source ->
        requireNotNull(source) { "图片地址不能为空" }
        if (source.startsWith("content://")) {
            UploadSources.fromUri(Uri.parse(source))
        } else {
            UploadSources.fromPath(source)
        }
    }

    fun success(
        result: MediaFlowResult.Success,
        previous: UploadImgBean? = null
    ): DataResult<List<UploadImgBean>> {
        // With previous set, that bean is updated in place and returned alone, and single() throws
        // unless the result has exactly one item. Otherwise each item becomes a new bean whose
        // local is the prepared file's path when the content is a file, else the original source.
        val images = previous?.apply {
            url = result.items.single().url
            state = true
        }?.let { listOf(it) } ?: result.items.map { item ->
            UploadImgBean(
                local = (item.content as? PreparedMedia.FileContent)?.file?.path ?: item.source.originalSource,
                fileName = item.content.fileName,
                realLocal = item.source.originalSource
            ).apply {
                url = item.url
                state = true
            }
        }
        return DataResult(
            images,
            ResponseStatus(SUCCESS_STATUS, true, ResultSource.NETWORK, "")
        )
    }

    /**
     * Carries an empty list, a false success flag and the given message as the status text.
     */
    fun failure(message: String): DataResult<List<UploadImgBean>> = DataResult(
        emptyList(),
        ResponseStatus(FAILED_STATUS, false, ResultSource.NETWORK, message)
    )
}
