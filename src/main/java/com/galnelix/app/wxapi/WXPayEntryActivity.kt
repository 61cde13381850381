/*
 * Receives WeChat payment results and hands each one to the callback waiting in PayClient, then
 * closes itself. onCreate and onNewIntent route the intent through IWXAPI.handleIntent, which
 * calls onResp. Every response is logged, only COMMAND_PAY_BY_WX responses reach a callback, and
 * finish() runs for all response types.
 */
package com.galnelix.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.payment.PayClient
import com.live.module.core.utils.LogUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        LogUtil.e(
            TAG,
            "微信支付回调 errCode=${resp.errCode} errStr=${resp.errStr}"
        )

        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // When no callback is pending, the result is only logged. ERR_OK maps to onPaySuccess
            // and any other code to onPayError with the SDK's errStr.
            PayClient.takePendingCallback()?.let { callback ->
                try {
                    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                        callback.onPaySuccess()
                    } else {
                        callback.onPayError(resp.errCode, resp.errStr)
                    }
                } catch (e: Exception) {
                    // If onPaySuccess itself throws, onPayError follows with the original errCode,
                    // so the callback can see ERR_OK paired with an error.
                    LogUtil.e(TAG, "处理微信支付结果异常", e)
                    callback.onPayError(resp.errCode, "支付失败")
                }
            }
        }
        finish()
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }
}
