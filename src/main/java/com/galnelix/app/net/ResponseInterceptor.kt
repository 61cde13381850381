/*
 * Checks the status code of each response after the rest of the chain has run. For 426 and 404 it
 * starts a user-facing tip on the main dispatcher. The response is always returned unchanged, and
 * other codes trigger nothing.
 */
package com.galnelix.app.net

import com.galnelix.app.utils.NetWorkStateTipsUtils
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 响应状态码拦截器
 * 根据 HTTP 状态码处理全局提示：
 * - 426 Upgrade Required：显示顶部提示框，提示升级到最新APP
 * - 404 Not Found：显示 Toast 提示"接口资源不存在"，同时返回原始响应
 */
class ResponseInterceptor : Interceptor {

    companion object {
        private const val TAG = "ResponseInterceptor"
        /**
         * With SupervisorJob, one failed tip does not cancel the shared scope, so later tips can
         * still launch.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        when (response.code) {
            426 -> {
                LogUtil.w("HTTP 426 Upgrade Required. Showing update tips.")
                // 通过顶部提示框提示升级
                scope.launch {
                    // launch returns at once, so the interceptor's thread does not wait for the
                    // tip to show.
                    NetWorkStateTipsUtils.show426Tips()
                }
            }
            404 -> {
                // 显示"接口资源不存在"Toast提示
                scope.launch {
                    ToastUtils2.showBottomToastOnce("接口资源不存在")
                }
            }
        }

        return response
    }
}
