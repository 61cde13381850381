/*
 * Provides static entry points, callable from Java, that forward to a debug panel implementation
 * looked up by class name on first use. Because impl is lazy, the lookup runs only once. available
 * reports whether it succeeded, and every forwarding method goes through safe, so callers never
 * see a panel error.
 */
package com.galnelix.app.debug

import android.app.Application
import android.content.Context
import com.live.module.core.utils.LogUtil
import kotlin.jvm.JvmStatic

/**
 * 调试面板的调用入口（见 [DebugPanelHook]）。
 *
 * 实现类通过反射加载，加载失败时 impl 为 null，各入口即为空操作。
 * 每个入口自带 try/catch：任何失败只打日志，不向调用方抛出。
 */
object DebugPanelHooks {

    private const val IMPL_CLASS = "com.galnelix.app.debug.DebugPanelImpl"

    private const val TAG = "DebugPanel"

    /** 反射加载到的实现；类不存在或加载失败时为 null。 */
    private val impl: DebugPanelHook? by lazy {
        try {
            val clazz = Class.forName(IMPL_CLASS)
            // Reads the static INSTANCE field, which holds a Kotlin object's single instance. A
            // class that does not implement DebugPanelHook fails this cast and is handled by the
            // catch below.
            clazz.getField("INSTANCE").get(null) as DebugPanelHook
        } catch (e: Throwable) {
            LogUtil.d(TAG, "调试面板不可用（release 变体的正常现象）：${e.javaClass.simpleName}")
            null
        }
    }

    @JvmStatic
    fun available(): Boolean = impl != null

    @JvmStatic
    fun install(application: Application) = safe { impl?.install(application) }

    @JvmStatic
    fun markStartup(stage: String) = safe { impl?.markStartup(stage) }

    @JvmStatic
    fun open(context: Context) = safe { impl?.open(context) }

    @JvmStatic
    fun onWebLoadStarted(url: String) = safe { impl?.onWebLoadStarted(url) }

    @JvmStatic
    fun onWebLoadProgressDone(url: String) = safe { impl?.onWebLoadProgressDone(url) }

    @JvmStatic
    fun onWebLoadFinished(url: String, success: Boolean, errorCode: String?) = safe {
        impl?.onWebLoadFinished(url, success, errorCode)
    }

    /** 执行 block，任何异常只记日志，不向外抛。 */
    private inline fun safe(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            LogUtil.e(TAG, "调试面板执行失败（已忽略，不影响业务）：${e.message}", e)
        }
    }
}
