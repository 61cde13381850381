/*
 * Receives WeChat login and share results, reports them and closes itself. onCreate and
 * onNewIntent both pass the incoming intent to the IWXAPI, which calls back onResp. A successful
 * login stores the auth code and posts a message; once finish() has run, SafeHandler forwards that
 * code through the application-scoped PageMessenger. Share results only show a toast, while a
 * cancelled or denied login also sends PageMessage(72) before finishing.
 */
package com.galnelix.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import com.kunminx.architecture.ui.scope.ApplicationInstance
import com.galnelix.app.domain.message.PageMessenger
import com.live.module.core.utils.ToastUtils2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import message.PageMessage

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var mApplicationProvider: ViewModelProvider? = null
    private var mMessenger: PageMessenger? = null
    private var api: IWXAPI? = null
    private var wechatCode: String? = null
    private val handler = SafeHandler(this)
    private val errorHandler = ErrorHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Building the provider on the application instance means this PageMessenger is shared
        // with other screens that use the same store owner, so messages sent here outlive this
        // activity.
        mMessenger = ViewModelProvider(ApplicationInstance.getInstance()).also { mApplicationProvider = it }.get(PageMessenger::class.java)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")

        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() consistent with the result being handled
        // when the existing instance is reused.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    RETURN_MSG_TYPE_LOGIN -> {
                        // The cast assumes a login-type response is a SendAuth.Resp; any other
                        // class would throw ClassCastException.
                        wechatCode = (resp as SendAuth.Resp).code

                        // The code is forwarded from the handler rather than here because the
                        // message runs on a later pass of the looper, after finish() below has set
                        // isFinishing, which SafeHandler checks for.
                        handler.sendEmptyMessage(0)

                        finish()
                    }
                    RETURN_MSG_TYPE_SHARE -> {
                        ToastUtils2.showBottomToastOnce("分享成功")

                        finish()
                    }
                }
            }
            // Cancel and auth-denied take the same path: any response type other than share is
            // treated as a failed login.
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if (resp.type == RETURN_MSG_TYPE_SHARE) {
                    ToastUtils2.showBottomToastOnce("分享取消")
                } else {
                    mMessenger?.input(PageMessage(72))

                    ToastUtils2.showBottomToastOnce("微信登录失败")
                }

                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                if (resp.type == RETURN_MSG_TYPE_SHARE) {
                    ToastUtils2.showBottomToastOnce("分享取消")
                } else {
                    mMessenger?.input(PageMessage(72))

                    ToastUtils2.showBottomToastOnce("微信登录失败")
                }

                finish()
            }
            else -> {}
        }
    }

    /**
     * Holding the activity weakly lets a queued message outlive the activity without keeping it in
     * memory; if the activity has been collected, the message is dropped.
     */
    class SafeHandler(activity: WXEntryActivity) : Handler() {
        private val activityRef = WeakReference(activity)

        override fun handleMessage(message: Message) {
            activityRef.get()?.let { activity ->
                if (activity.isFinishing) {
                    activity.mMessenger?.input(PageMessage(6, activity.wechatCode, activity.wechatCode))
                }
            }
            super.handleMessage(message)
        }
    }

    class ErrorHandler(activity: WXEntryActivity) : Handler() {
        private val activityRef = WeakReference(activity)

        override fun handleMessage(message: Message) {
            activityRef.get()?.let { activity ->
                if (!activity.isFinishing) {
                    activity.mMessenger?.input(PageMessage(72))
                    ToastUtils2.showBottomToastOnce("微信登录失败")
                    activity.finish()
                }
            }
            super.handleMessage(message)
        }
    }

    companion object {
        private const val RETURN_MSG_TYPE_LOGIN = 1 // 登录
        private const val RETURN_MSG_TYPE_SHARE = 2 // 分享
    }
}
