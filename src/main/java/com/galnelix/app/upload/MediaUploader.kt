/*
 * Keeps the older suspend upload entry points working. Each one checks the host, builds options
 * through LegacyMediaUploadMapper and runs the MediaUploads pick or capture flow inside execute(),
 * which returns an UploadResult instead of a MediaFlowResult.
 */
package com.galnelix.app.upload

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.SelectMimeType

@Deprecated("新代码使用 MediaUploads；旧入口只用于保持现有调用兼容")
class MediaUploader {
    /**
     * Any other host throws IllegalArgumentException, so the else branches in the when blocks
     * below cannot be reached after this call.
     */
    private fun requireHost(context: Any) {
        require(context is FragmentActivity || context is Fragment) {
            "Context must be FragmentActivity or Fragment"
        }
    }

    @Deprecated("使用 MediaUploads.pickAndUpload，并在消费完成功结果后关闭结果")
    suspend fun selectAndUpload(
        context: Any,
        maxSelectNum: Int = 9,
        mediaType: Int = SelectMimeType.ofAll()
    ): UploadResult {
        requireHost(context)
        // crop = false keeps maxSelectNum as the selection limit.
        val options = LegacyMediaUploadMapper.options(mediaType, maxSelectNum, crop = false)

        return LegacyMediaUploadMapper.execute(isCapture = false) {
            when (context) {
                is FragmentActivity -> MediaUploads.pickAndUpload(context, options)
                is Fragment -> MediaUploads.pickAndUpload(context, options)
                else -> error("已验证媒体宿主")
            }
        }
    }

    /** 拍照并上传 */
    @Deprecated("使用 MediaUploads.captureAndUpload，并在消费完成功结果后关闭结果")
    suspend fun takePhotoAndUpload(
        context: Any,
        mediaType: Int = SelectMimeType.ofImage()
    ): UploadResult {
        requireHost(context)
        // crop = true caps selection at one item and captures the kind given by mediaType. A
        // mediaType other than image, video or all throws here.
        val options = LegacyMediaUploadMapper.options(mediaType, maxSelectNum = 1, crop = true)

        return LegacyMediaUploadMapper.execute(isCapture = true) {
            when (context) {
                is FragmentActivity -> MediaUploads.captureAndUpload(context, options)
                is Fragment -> MediaUploads.captureAndUpload(context, options)
                else -> error("已验证媒体宿主")
            }
        }
    }
}
