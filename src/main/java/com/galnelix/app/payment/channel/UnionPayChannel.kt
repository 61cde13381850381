/*
 * Implements PayChannel for the "flash" type by passing the backend TN, read from
 * cloudShanPayResponse.appPayRequest, to UPPayAssistEx.startPay in mode UNION_PAY_MODE; status
 * tracking is off.
 */
package com.galnelix.app.payment.channel

import android.app.Activity
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.payment.callback.PayResultCallback
import com.live.module.core.utils.LogUtil
import com.unionpay.UPPayAssistEx

/**
 * 银联云闪付支付通道。
 *
 * 使用后端返回的 TN（交易号）拉起银联支付，
 * 不追踪支付结果状态。
 */
internal object UnionPayChannel : PayChannel {

    // region 常量
    private const val TAG = "UnionPayChannel"

    /** 银联支付模式 */
    private const val UNION_PAY_MODE = "00"
    // endregion

    override fun getSupportedPayTypes() = setOf("flash")
    override fun getRequiresStatusTracking() = false

    override fun pay(activity: Activity?, bean: PaymentBean, callback: PayResultCallback): Boolean {
        val tn = bean.cloudShanPayResponse?.appPayRequest?.tn
        // A missing TN is the one case this channel reports through callback; a started payment
        // never calls callback in this method.
        if (tn.isNullOrEmpty()) {
            LogUtil.e(TAG, "云闪付 TN 参数缺失，无法发起支付")
            callback.onPayError(-1, "支付失败")
            return false
        }
        UPPayAssistEx.startPay(activity, null, null, tn, UNION_PAY_MODE)
        return true
    }
}
