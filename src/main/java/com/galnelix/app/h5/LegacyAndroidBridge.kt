/*
 * Receives calls from older page scripts through JavascriptInterface methods and hands each one to
 * the fragment on the main thread. Most methods build a JSON message with LegacyProtocolMapper and
 * pass it to legacyNativeMessage, while a few call dedicated fragment methods instead. In
 * toNativeAction the mapper picks the dispatch case, taking the current login state into account.
 * isEnabled reads a setting; the bridge itself never checks it.
 */
package com.galnelix.app.h5

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.galnelix.app.data.config.Configs
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.LogUtil

/**
 * 旧版 H5 的 `@JavascriptInterface` 桥接，在主线程上转交给 [BaseWebviewFragment] 的对应行为。
 * 是否启用由 [AppSettings.legacyAndroidBridgeEnabled] 决定。
 */
class LegacyAndroidBridge(
    private val fragment: BaseWebviewFragment,
) {

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun runOnUiThread(action: () -> Unit) {
        // WebView calls interface methods off the main thread, so those calls are posted to the
        // main looper and run later in order; calls already on the main thread run at once.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    @JavascriptInterface
    fun address(index: Int) {
        runOnUiThread {
            fragment.legacyNativeMessage(LegacyProtocolMapper.addressJson(index))
        }
    }

    @JavascriptInterface
    fun back() {
        runOnUiThread {
            fragment.legacyNativeMessage(LegacyProtocolMapper.backJson())
        }
    }

    @JavascriptInterface
    fun call(data: String?) {
        runOnUiThread {
            fragment.legacyNativeMessage(LegacyProtocolMapper.callJson(data))
        }
    }

    @JavascriptInterface
    fun getAppNaviteLocal() {
        runOnUiThread { fragment.getAppNaviteLocal() }
    }

    @JavascriptInterface
    fun goBack() {
        // Alias of back that sends the same message.
        back()
    }

    @JavascriptInterface
    fun needRefreshHomeData() {
        runOnUiThread {
            fragment.legacyNativeMessage(LegacyProtocolMapper.refreshHomeDataJson())
        }
    }

    @JavascriptInterface
    fun scanPay(data: String?) {
        runOnUiThread {
            fragment.legacyNativeMessage(LegacyProtocolMapper.scanPayJson(data))
        }
    }

    @JavascriptInterface
    fun sendProduct(taskId: Boolean) {
        runOnUiThread { fragment.sendProduct(taskId) }
    }

    @JavascriptInterface
    fun toNativeAction(data: String?) {
        runOnUiThread {
            // The login flag is read when the posted action runs, not when the script made the
            // call.
            when (val d = LegacyProtocolMapper.toNativeAction(data, Configs.isLogin.get())) {
                is LegacyProtocolMapper.NativeActionDispatch.Jump -> {
                    fragment.legacyNativeMessage(d.json)
                }
                is LegacyProtocolMapper.NativeActionDispatch.LocalLife -> {
                    fragment.legacyLocalLife()
                }
                is LegacyProtocolMapper.NativeActionDispatch.SubsidyDetail -> {
                    fragment.legacySubsidyDetail(d.regionId)
                }
                is LegacyProtocolMapper.NativeActionDispatch.CategorySearch -> {
                    fragment.legacyCategorySearch(d.categoryId, d.title)
                }
                is LegacyProtocolMapper.NativeActionDispatch.Ignore -> {
                    // Ignored requests only log their reason and the raw data; nothing goes to the
                    // fragment.
                    LogUtil.w(
                        "LegacyBridge",
                        "toNativeAction 未受理: ${d.reason}（data=$data）",
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun toOrderDetail(data: String?) {
        runOnUiThread {
            fragment.legacyNativeMessage(LegacyProtocolMapper.toOrderDetailsJson(data))
        }
    }

    @JavascriptInterface
    fun toPhotoOrCamera(data: String?) {
        runOnUiThread { fragment.legacyTakePhoto(data) }
    }

    @JavascriptInterface
    fun toProductDetail(data: String?) {
        runOnUiThread {
            fragment.legacyNativeMessage(LegacyProtocolMapper.toGoodsDetailsJson(data))
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call LegacyAndroidBridge.isEnabled() without going through
         * Companion.
         */
        @JvmStatic
        fun isEnabled(): Boolean = AppSettings.legacyAndroidBridgeEnabled
    }
}
