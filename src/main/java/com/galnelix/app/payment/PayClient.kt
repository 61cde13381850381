/*
 * Routes a payment to the channel registered for its pay type and keeps at most one pending
 * callback for channels whose result arrives later through the WeChat entry. startPay looks up the
 * channel, stores or clears the callback, then starts the channel. Other channels report straight
 * to the callback they were given. takePendingCallback hands the stored callback over once.
 */
package com.galnelix.app.payment

import android.app.Activity
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.payment.callback.PayResultCallback
import com.galnelix.app.payment.channel.AliPayChannel
import com.galnelix.app.payment.channel.CcbPayChannel
import com.galnelix.app.payment.channel.UnionPayChannel
import com.galnelix.app.payment.channel.WeChatPayChannel
import com.galnelix.app.payment.model.PayResult
import com.galnelix.app.payment.registry.PayChannelRegistry

/**
 * 支付入口：按 `payType` 从 [PayChannelRegistry] 取渠道发起支付。
 * 经微信支付回调入口返回结果的渠道，其回调暂存于此，由 WXPayEntryActivity 取走。
 */
object PayClient {

    /**
     * The registry is built once with the four channels and never changes afterwards.
     */
    private val registry = PayChannelRegistry().apply {
        register(WeChatPayChannel)
        register(AliPayChannel)
        register(UnionPayChannel)
        register(CcbPayChannel)
    }

    /**
     * Only one callback is held; each startPay with a channel overwrites or clears it.
     */
    private var pendingCallback: PayResultCallback? = null

    /** 未注册的 `payType` 以 onPayError(CODE_UNKNOWN) 回报 */
    @JvmStatic
    fun startPay(activity: Activity?, paymentBean: PaymentBean, callback: PayResultCallback) {
        val channel = registry.find(paymentBean.payType)
        if (channel == null) {
            // Returns before pendingCallback is touched, so a callback stored by an earlier
            // payment stays in place.
            callback.onPayError(PayResult.CODE_UNKNOWN, PayResult.MESSAGE_FAILED)
            return
        }
        // For other channels the field is cleared, so a stale callback from an earlier payment
        // cannot be taken.
        pendingCallback = if (channel.deliversResultViaWxPayEntry) callback else null
        // false from pay means the channel did not start, so nothing should wait for a result.
        if (!channel.pay(activity, paymentBean, callback)) pendingCallback = null
    }

    @JvmStatic
    fun requiresStatusTracking(payType: String?): Boolean = registry.requiresStatusTracking(payType)

    /** 取走并清除暂存的回调 */
    @JvmStatic
    fun takePendingCallback(): PayResultCallback? = pendingCallback.also { pendingCallback = null }

    /**
     * Drops the stored callback without calling it.
     */
    @JvmStatic
    fun clearPendingCallback() {
        pendingCallback = null
    }
}
