/*
 * Implements PayChannel for the "alipay" type by running the Alipay SDK's payV2 on an IO coroutine
 * and posting the outcome through a main-looper Handler, so every callback, including the one for
 * a thrown exception, runs on the main thread.
 */
package com.galnelix.app.payment.channel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.payment.callback.PayResultCallback
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 支付宝支付通道。
 *
 * 在 IO 线程（[sdkScope]）调用 [com.alipay.sdk.app.PayTask.payV2]，
 * 并将结果通过主线程 Handler 回调，确保上层回调始终在主线程执行。
 */
internal object AliPayChannel : PayChannel {

    // region 常量
    private const val TAG = "AliPayChannel"

    /** 支付宝支付结果状态码：成功 */
    private const val RESULT_STATUS_SUCCESS = "9000"
    // endregion

    private val sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun getSupportedPayTypes() = setOf("alipay")
    override fun getRequiresStatusTracking() = true

    override fun pay(activity: Activity?, bean: PaymentBean, callback: PayResultCallback): Boolean {
        val orderStr = bean.alipayRequest
        // Returns false without calling callback when the order string is null or empty or the
        // activity is null.
        if (orderStr.isNullOrEmpty() || activity == null) return false

        sdkScope.launch {
            try {
                // payV2 blocks until the Alipay flow ends, so it runs on the IO scope rather than
                // on the caller's thread.
                val result = PayTask(activity).payV2(orderStr, true)
                val resultStatus = result["resultStatus"]
                LogUtil.d(TAG, "支付宝支付结果状态码: $resultStatus")
                // TextUtils.equals accepts null, so a missing resultStatus key goes to the error
                // branch.
                if (TextUtils.equals(RESULT_STATUS_SUCCESS, resultStatus)) {
                    mainHandler.post { callback.onPaySuccess() }
                } else {
                    mainHandler.post { callback.onPayError(-1, "支付失败") }
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "发起支付宝支付失败", e)
                mainHandler.post {
                    callback.onPayError(-1, "发起支付失败: ${e.message}")
                }
            }
        }
        // true only means the request was launched; the actual outcome arrives later through
        // callback.
        return true
    }
}
