/*
 * Turns a network failure message into a bottom toast. It logs the raw message right away, then on
 * the main dispatcher picks a display text and shows it once through ToastUtils2.
 */
package com.galnelix.app.data.repository

import android.text.TextUtils
import android.util.Log
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object NetWorkErrorUtils {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later errors can still
     * be shown.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    fun showTryError( errorMessage: String?){
        val message = errorMessage ?: "未知错误"
        Log.d("NetWorkError", "网络请求异常: $message")
        mainScope.launch {
            try {
                // Checks run in order: an exact "timeout" wins over a missing connection, which
                // wins over a "Failed to connect to" message; any other message is shown as-is.
                val showMessage = when {
                    TextUtils.equals("timeout", message) -> "网络异常，请稍候再试(-5)"
                    !CommonUtils.hasInternetCapability() -> "网络异常，请稍候再试(-2)"
                    !TextUtils.isEmpty(message) && message.contains("Failed to connect to") ->
                        "网络异常，请稍候再试(-1)"
                    else -> message
                }
                ToastUtils2.showBottomToastOnce(showMessage)
            } catch (e: Exception) {
                Log.e("NetWorkErrorUtils", "显示 Toast 时发生错误", e)
            }
        }
    }

}
