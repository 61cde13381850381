/*
 * Asks the server, through PasswordApiRepository, which payment-password step applies, and passes
 * the resulting code to a callback. The request runs in the host's lifecycleScope, and it is
 * skipped without any callback when the host is not a LifecycleOwner. The last server message is
 * kept so toastMessage can repeat it later. checkTrend opens a GeneralDialog that sends the user
 * to PersonActivity or PhoneVerifyActivity. When the host is an AppCompatActivity, this object
 * observes its lifecycle and drops the context on destroy, so later dialogs are not shown.
 */
package com.galnelix.app.ui.paypassword.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galnelix.app.R
import com.galnelix.app.data.repository.kt.PasswordApiRepository
import com.galnelix.app.ui.mine.person.PersonActivity
import com.galnelix.app.ui.paypassword.ui.activity.PhoneVerifyActivity
import com.live.module.core.base.GeneralDialog
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PayPasswordCheckUtils(context: Context) : DefaultLifecycleObserver {
    private val passwordApiRepository by lazy { PasswordApiRepository() }
    private var context: Context? = null
    /**
     * Captured once at construction. A null value makes every checkUserPassword call return
     * immediately.
     */
    private val owner: LifecycleOwner?
    private var toastMessage: String? = null

    init {
        this.context = context
        this.owner = context as? LifecycleOwner
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * Position 0 means bind: the button reads 去绑定 and confirming opens PersonActivity. Position 1
     * means set: the button reads 去设置 and confirming opens PhoneVerifyActivity.
     */
    private fun startDialog(msg: String, position: Int) {
        val ctx = context ?: return  // 析构后直接返回，不显示对话框

        GeneralDialog(ctx, R.style.Dialog_Fullscreen)
            .setData(
                "温馨提示", msg, "取消", if (position == 0) "去绑定" else "去设置"
            ) { dlg, result ->

                dlg.dismiss()
                // Cancel or a null result only dismisses the dialog.
                if (result == true) {
                    if (position == 1) {
                        PhoneVerifyActivity.startActivity(ctx)
                    } else {
                        PersonActivity.start(ctx)
                    }
                }
            }
    }

    /**
     * needBind takes priority over needSet. With both false, no dialog is shown.
     */
    fun checkTrend(needBind: Boolean, needSet: Boolean) {
        if (needBind) {
            startDialog("为保障您的账户安全，请绑定手机号后设置支付密码", 0)
            return
        }
        if (needSet) {
            startDialog("为保障您的账户安全，请设置支付密码", 1)
            return
        }
    }


    fun checkUserPassword(
        type: String, itemCall: BaseAdapterItemCall<String>
    ) {
        val lifecycleOwner = owner
        if (lifecycleOwner == null) {
            LogUtil.e("PayPasswordCheckUtils: 宿主不是 LifecycleOwner，跳过支付密码校验")
            return
        }
        // The coroutine is cancelled together with the host's lifecycle, so no callback arrives
        // after the host is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            try {
                val jobs = passwordApiRepository.passwordBind(type)
                // Stored before the code check, so toastMessage repeats the latest message whether
                // the request succeeded or not.
                toastMessage = jobs.message
                // On 200, jobs.data (for example DAY_SET_LIMIT_EXCEEDED) goes to the caller. Any
                // other code sends null and toasts the server message.
                if (jobs.code == SUCCESS_CODE) {
                    itemCall.clickItemCall(jobs.data, 0)
                } else {
                    itemCall.clickItemCall(null, 0)
                    ToastUtils2.showBottomToastOnce(jobs.message)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not reported to the caller as a server failure.
                throw e
            } catch (e: Exception) {
                // Any other exception is reported as a null result plus the generic error tip.
                LogUtil.e("支付密码校验失败", e)
                itemCall.clickItemCall(null, 0)
                ToastUtils2.showBottomToastOnce(NETWORK_ERROR_TIP)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        // Once this is null, startDialog returns before building a dialog.
        context = null
        super.onDestroy(owner)
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }


    fun toastMessage() {
        // Shows the message from the most recent checkUserPassword response, which is null before
        // any response.
        ToastUtils2.showBottomToastOnce(toastMessage)
    }

    companion object {
        const val FORGOT_PASSWORD_INIT = "FORGOT_PASSWORD_INIT"
        const val JUMP_TO_PASSWORD = "JUMP_TO_PASSWORD"
        const val SET_PAY_PASSWORD_INIT = "SET_PAY_PASSWORD_INIT"
        const val BIND_PHONE_INIT = "BIND_PHONE_INIT"
        const val DAY_SET_LIMIT_EXCEEDED = "DAY_SET_LIMIT_EXCEEDED"
        /**
         * Compared against the response code in checkUserPassword.
         */
        private const val SUCCESS_CODE = 200
        private const val NETWORK_ERROR_TIP = "服务器异常，请稍后再试"
    }
}
