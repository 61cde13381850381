/*
 * Implements PayChannel for the "weixin" type: pay builds a PayReq from the backend jsConfig and
 * sends it through the WeChat open SDK. Success is never reported to callback here; the channel
 * flags that its result comes through the WeChat pay entry, and it requires status tracking.
 */
package com.galnelix.app.payment.channel

import android.app.Activity
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.payment.callback.PayResultCallback
import com.live.module.core.utils.LogUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付通道。
 *
 * 支付结果经由微信支付回调入口返回，因此 [deliversResultViaWxPayEntry] 为 true。
 */
internal object WeChatPayChannel : PayChannel {

    // region 常量
    private const val TAG = "WeChatPayChannel"

    /** 微信支付固定参数标识 */
    private const val PACKAGE_VALUE = "Sign=WXPay"

    /** 微信未安装提示语 */
    private const val WECHAT_NOT_INSTALLED_TIP = "请先安装微信"
    // endregion

    override fun getSupportedPayTypes() = setOf("weixin")
    override fun getRequiresStatusTracking() = true
    override fun getDeliversResultViaWxPayEntry() = true

    override fun pay(activity: Activity?, bean: PaymentBean, callback: PayResultCallback): Boolean {
        // A missing jsConfig returns false without calling callback, unlike the not-installed and
        // exception paths below.
        val result = bean.jsConfig ?: return false
        val appId = result.appId
        try {
            val api = WXAPIFactory.createWXAPI(activity, appId, false)
            if (!api.isWXAppInstalled) {
                callback.onPayError(-1, WECHAT_NOT_INSTALLED_TIP)
                return false
            }
            // The same appId is used for createWXAPI, registerApp and the PayReq.
            api.registerApp(appId)
            val req = PayReq().apply {
                this.appId = appId
                partnerId = result.partnerid
                prepayId = result.prepayid
                // packageValue is the fixed PACKAGE_VALUE, not a field from jsConfig.
                packageValue = PACKAGE_VALUE
                nonceStr = result.nonceStr
                timeStamp = result.timeStamp
                sign = result.paySign
            }
            api.sendReq(req)
            return true
        } catch (e: Exception) {
            LogUtil.e(TAG, "发起微信支付失败", e)
            callback.onPayError(-1, "发起支付失败: ${e.message}")
            return false
        }
    }
}
