package com.live.module.core.media.workflow

import com.live.module.core.media.compress.ImageCompressOptions
import com.live.module.core.media.compress.VideoCompressOptions
import com.live.module.core.media.model.UploadStorage
import com.live.module.core.media.picker.MediaKind
import com.live.module.core.media.picker.MediaPickOptions

/** 单次上传流程的可复用配置。 */
data class MediaFlowOptions @JvmOverloads constructor(
    val selection: MediaPickOptions = MediaPickOptions(),
    val compressImages: Boolean = true,
    val imageCompression: ImageCompressOptions = ImageCompressOptions(),
    val storage: UploadStorage = UploadStorage.CEPH,
    val captureKind: MediaKind = MediaKind.IMAGES,
    val videoCompression: VideoCompressOptions? = null
)
