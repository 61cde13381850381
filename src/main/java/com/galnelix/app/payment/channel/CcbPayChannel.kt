/*
 * Implements PayChannel for "ccb" and "ccb_installment" through the CCB SDK in APP_PAY style. pay
 * checks only ccbParams, then runs startCcbSdk on an IO coroutine, which builds the platform with
 * a listener that maps SDK results to callback. Nothing here posts callbacks to the main thread.
 */
package com.galnelix.app.payment.channel

import android.app.Activity
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.payment.callback.PayResultCallback
import com.live.module.core.utils.LogUtil
import com.ccb.ccbnetpay.message.CcbPayResultListener
import com.ccb.ccbnetpay.platform.CcbPayPlatform
import com.ccb.ccbnetpay.platform.Platform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 中国建设银行支付通道。
 *
 * 支持即时支付（`ccb`）和建行分期（`ccb_installment`）两种支付类型，
 * 均通过建行 SDK 的 APP_PAY 方式拉起。
 */
internal object CcbPayChannel : PayChannel {

    // region 常量
    private const val TAG = "CcbPayChannel"

    /** 建行 SDK 在用户未安装建行 APP 时返回的提示语 */
    private const val CCB_APP_NOT_INSTALLED_MSG = "检测到您未安装中国建设银行APP，请安装后再试。"
    private const val CCB_APP_NOT_INSTALLED_TIP = "请安装建行手机银行"
    // endregion

    private val sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun getSupportedPayTypes() = setOf("ccb", "ccb_installment")
    override fun getRequiresStatusTracking() = true

    override fun pay(activity: Activity?, bean: PaymentBean, callback: PayResultCallback): Boolean {
        val params = bean.ccbParams
        // Only the params are checked here; a null activity still returns true and is reported
        // through callback later.
        if (params.isNullOrEmpty()) return false

        sdkScope.launch {
            startCcbSdk(activity, params, callback)
        }
        return true
    }

    private fun startCcbSdk(activity: Activity?, params: String?, callback: PayResultCallback) {
        // This runs inside the IO coroutine, so this onPayError is invoked on a background thread.
        if (activity == null) {
            callback.onPayError(-1, "支付失败:$ACTIVITY_EMPTY_TIP")
            return
        }
        val listener = object : CcbPayResultListener {
            override fun onFailed(msg: String) {
                LogUtil.e(TAG, "建行支付失败: $msg")
                // Only the SDK's exact not-installed message is replaced with the shorter tip; any
                // other message is passed through after the failure prefix.
                val tip = if (CCB_APP_NOT_INSTALLED_MSG == msg) CCB_APP_NOT_INSTALLED_TIP else msg
                callback.onPayError(-1, "支付失败:$tip")
            }

            override fun onSuccess(result: Map<String, String>) {
                LogUtil.d(TAG, "建行支付结果 $KEY_SUCCESS=${result[KEY_SUCCESS]}")
                // Only SUCCESS equal to "Y" counts as paid; a missing key or any other value is
                // reported as an error.
                if (result[KEY_SUCCESS] == VALUE_SUCCESS) {
                    callback.onPaySuccess()
                } else {
                    callback.onPayError(-1, "支付失败:支付失败")
                }
            }
        }
        try {
            val builder = CcbPayPlatform.Builder()
            builder.setActivity(activity)
            builder.setParams(params)
            builder.setListener(listener)
            builder.setPayStyle(Platform.PayStyle.APP_PAY)
            // Any exception while building or starting the SDK is caught below and reported as an
            // initialization failure.
            builder.build().pay()
        } catch (e: Exception) {
            LogUtil.e(TAG, "初始化建行 SDK 异常", e)
            callback.onPayError(-1, "支付失败:组件初始化失败: ${e.message}")
        }
    }

    private const val VALUE_SUCCESS = "Y"
    private const val KEY_SUCCESS = "SUCCESS"
    private const val ACTIVITY_EMPTY_TIP = "支付参数不能为空"
}
