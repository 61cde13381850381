/*
 * Holds a view model so that its suspending uploadFiles can be passed around as a callable object,
 * which forwards the files and storage unchanged and returns the batch result.
 */
package com.live.module.core.media.workflow

import com.live.module.core.media.model.UploadStorage
import com.live.module.core.media.source.PreparedMedia
import com.live.module.core.media.upload.MediaUploadViewModel
import com.live.module.core.media.upload.UploadBatchResult

/**
 * 显式持有 [receiver]，把 ViewModel 的挂起上传函数 uploadFiles 作为函数引用转发。
 */
internal class UploadFilesReference(
    private val receiver: MediaUploadViewModel
) {
    suspend operator fun invoke(files: List<PreparedMedia>, storage: UploadStorage): UploadBatchResult =
        receiver.uploadFiles(files, storage)
}
