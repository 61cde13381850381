/*
 * Picks one gallery image (no camera), compresses it and uploads it from within the activity's
 * lifecycleScope, then passes the first uploaded item's URL to onUploaded. The callback runs only
 * for a non-blank URL. A missing or blank URL and a Failure each show a bottom toast, while
 * Cancelled and Busy end silently.
 */
package com.galnelix.app.ui.mine.merchatapply

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galnelix.app.upload.MediaUploads
import com.live.module.core.media.picker.MediaKind
import com.live.module.core.media.picker.MediaPickOptions
import com.live.module.core.media.workflow.MediaFlowOptions
import com.live.module.core.media.workflow.MediaFlowResult
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

/**
 * "选择图片 + 上传" 辅助：选择单张图片并上传，
 * 成功后把第一项的上传地址回调给调用方；取消或忙碌时不做处理，失败时提示错误信息。
 */
internal fun FragmentActivity.pickAndUploadSingleImage(onUploaded: (url: String) -> Unit) {
    // Because the work runs in lifecycleScope, the pick and upload are cancelled if the activity
    // is destroyed first.
    lifecycleScope.launch {
        val options = MediaFlowOptions(
            MediaPickOptions(
                kind = MediaKind.IMAGES,
                maxItems = 1,
                allowCamera = false
            ),
            compressImages = true
        )
        val result = MediaUploads.pickAndUpload(this@pickAndUploadSingleImage, options)
        when (result) {
            is MediaFlowResult.Success -> result.use {
                val url = result.items.firstOrNull()?.url
                if (!url.isNullOrBlank()) {
                    onUploaded(url)
                } else {
                    ToastUtils2.showBottomToastOnce("未获取到图片上传地址，请重新选择")
                }
            }
            MediaFlowResult.Cancelled, MediaFlowResult.Busy -> Unit
            is MediaFlowResult.Failure -> ToastUtils2.showBottomToastOnce(result.message)
        }
    }
}
