/*
 * Serves WebView requests from offline packages. A URL gets a local response only when
 * H5OfflinePackageManager treats it as offline and resolves it to a local file; otherwise null is
 * returned and the WebView loads it remotely. Main-frame hits also notify the registered listener.
 */
package com.galnelix.app.h5.offline

import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import java.io.FileInputStream

/**
 * WebView 请求拦截：离线网址命中本地包时返回本地文件，未命中返回 null 走远程。
 */
object H5OfflineRequestHandler {

    /**
     * Volatile so that a listener set on one thread is seen by requests handled on another.
     */
    @Volatile
    private var onMainDocumentRequest: ((String) -> Unit)? = null

    /** 主文档由离线包提供时回调（页面用于重写 cookie） */
    fun setOnMainDocumentRequest(listener: ((String) -> Unit)?) {
        onMainDocumentRequest = listener
    }

    fun buildResponse(url: String, isForMainFrame: Boolean): WebResourceResponse? {
        if (!H5OfflinePackageManager.isOfflineUrl(url)) return null
        val file = H5OfflinePackageManager.resolveLocalFile(url, isForMainFrame) ?: return null
        // Called only for a main-frame request that is actually served locally, before the
        // response is returned.
        if (isForMainFrame) onMainDocumentRequest?.invoke(url)
        // MIME type comes from the lowercased extension; unknown extensions fall back to js or css
        // types, else text/html, for example "JS" becomes "application/javascript".
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: when (file.extension.lowercase()) { "js" -> "application/javascript"; "css" -> "text/css"; else -> "text/html" }
        // The file stream is handed to the WebView unclosed; the encoding is always declared as
        // UTF-8.
        return WebResourceResponse(mimeType, "UTF-8", FileInputStream(file))
    }
}
