/*
 * Lets the user pick or shoot one image, uploads it through MediaUploads with a loading indicator
 * shown for the whole flow, and returns the URL to the page. param is either the bare word "album"
 * or "camera", or a JSON object whose "type" field picks the source. Its form also picks the
 * reply: bare words call getPictrueObj, while JSON is passed back unchanged through
 * H5CallHelper.sendImageUploadResult.
 */
package com.galnelix.app.h5

import com.galnelix.app.data.bean.MessageUploadImge
import com.galnelix.app.upload.MediaUploads
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.media.picker.MediaKind
import com.live.module.core.media.picker.MediaPickOptions
import com.live.module.core.media.workflow.MediaFlowOptions
import com.live.module.core.media.workflow.MediaFlowResult
import com.live.module.core.utils.ToastUtils2

// ─────────────────────────────────────────────────────────────────────────────
//  媒体采集：选图或拍照并上传，结果回传给 H5
// ─────────────────────────────────────────────────────────────────────────────

internal suspend fun BaseWebviewFragment.captureMedia(param: String) {
    // Only "camera" selects the camera. A missing type or a parse exception falls back to "album",
    // so {"type":"camera"} opens the camera and {} opens the album.
    val type = try {
        when (param) {
            "album", "camera" -> param
            else -> (JsonUtils.fromJson(param, Map::class.java) as? Map<*, *>)?.get("type")?.toString() ?: "album"
        }
    } catch (_: Exception) {
        "album"
    }
    showLoading()
    // The finally block hides the loading indicator even if the upload throws or the coroutine is
    // cancelled.
    val result = try {
        val flowOptions = MediaFlowOptions(
            selection = MediaPickOptions(
                kind = MediaKind.IMAGES,
                maxItems = 1
            )
        )
        if (type == "camera") {
            MediaUploads.captureAndUpload(this, flowOptions)
        } else {
            MediaUploads.pickAndUpload(this, flowOptions)
        }
    } finally {
        hideLoading()
    }
    when (result) {
        // Cancelled sends nothing back to H5.
        MediaFlowResult.Cancelled -> {}
        MediaFlowResult.Busy -> ToastUtils2.showBottomToastOnce("正在处理媒体，请稍后重试")
        is MediaFlowResult.Failure -> ToastUtils2.showBottomToastOnce(result.message)
        is MediaFlowResult.Success -> result.use { success ->
            val urls = success.items.map { it.url }
            // 简单类型走 getPictrueObj，JSON 参数则原样作为回调参数回传
            if (param == "album" || param == "camera") {
                // With no items, an empty URL is sent.
                val obj = MessageUploadImge(urls.firstOrNull().orEmpty())
                val jsonString = JsonUtils.toJson(obj)
                viewBinding.webView.evaluateJavascript("javascript:getPictrueObj($jsonString)", null)
            } else {
                // The helper adds an "images" list of every URL to the original JSON.
                H5CallHelper.sendImageUploadResult(viewBinding.webView, urls, param)
            }
        }
    }
}
