/*
 * Exposes a single nativeMessage method to page scripts and forwards its string, which may be
 * null, to WebAppActionHandler on the main thread.
 */
package com.galnelix.app.h5

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class WebAppInterface(private val handler: WebAppActionHandler) {
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    @JavascriptInterface
    fun nativeMessage(data: String?) =
        runOnUiThread { handler.nativeMessage(data) }
}
