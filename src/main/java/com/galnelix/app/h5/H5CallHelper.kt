package com.galnelix.app.h5

import android.webkit.WebView
import com.google.gson.JsonElement
import com.live.module.core.utils.GsonUtils

/**
 * H5 JS 调用助手
 * 封装 WebView 中 evaluateJavascript 的通用调用
 *
 * 典型用法：
 * ```
 * H5CallHelper.callJs(webView, "methodName", "param1", 123)
 * → evaluateJavascript("javascript:NativeBridge.methodName(\"param1\",123)")
 * ```
 */
object H5CallHelper {

    /**
     * 调用 JS 方法（支持多个参数）
     *
     * @param view WebView 实例
     * @param methodName JS 方法名（拼接为 `NativeBridge.xxx`）
     * @param params 方法参数（会自动序列化为 JS 值字面量，null 为空）
     */
    fun callJs(view: WebView?, methodName: String, vararg params: Any?) {
        if (view == null) return
        val paramStr = params.joinToString(",") { param ->
            when (param) {
                // A null parameter leaves an empty slot, so (1, null, 2) gives "1,,2" and a lone
                // null gives "()".
                null -> ""
                is JsonElement -> param.toString()
                else -> GsonUtils.toJson(param)
            }
        }
        val info = "javascript:NativeBridge.$methodName($paramStr)"
        // post defers the call to the view's message queue, so the script runs later on the UI
        // thread, not inside this call.
        view.post { view.evaluateJavascript(info, null) }
    }

    /** 刷新 H5 数据 */
    fun refreshH5Data(view: WebView?) {
        callJs(view, "refreshData")
    }

    /** 发送图片上传结果回调：将图片 URL 填入原 callBackParams 传回 H5 */
    fun sendImageUploadResult(view: WebView?, imageUrls: List<String>, callBackParams: String) {
        try {
            @Suppress("UNCHECKED_CAST")
            val map = (GsonUtils.fromJson(callBackParams, Map::class.java) as? MutableMap<String, Any>)
                ?: mutableMapOf()
            // Overwrites any "images" key already in the callback params.
            map["images"] = imageUrls
            callJs(view, "onNativeCall", map)
        } catch (e: Exception) {
            e.printStackTrace()
            // If parsing fails, the original callback params are lost and H5 gets only the image
            // list.
            callJs(view, "onNativeCall", mapOf("images" to imageUrls))
        }
    }

    /** 发送定位数据给 H5 */
    fun sendLocationData(view: WebView?, data: Any?) {
        callJs(view, "appNaviteBackLocal", data)
    }
}
