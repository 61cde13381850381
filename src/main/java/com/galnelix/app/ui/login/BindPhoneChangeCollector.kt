/*
 * Handles a failed verification-code send. It resets the code in the change dialog if that dialog
 * is showing, shows the message as a toast, and then dismisses the confirm dialog if it is
 * showing.
 */
package com.galnelix.app.ui.login

import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发送验证码结果(发送失败回调)
 */
class BindPhoneChangeCollector(private val activity: LoginOneActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.changeDialog?.run {
            // 结束所有等待
            if (isShow) {
                this@BindPhoneChangeCollector.activity.changeDialog?.resetCode()
            }
        }
        ToastUtils2.showBottomToastOnce(value)
        activity.confirmDialog?.run {
            // 结束所有等待
            if (isShow) {
                this@BindPhoneChangeCollector.activity.confirmDialog?.dismiss()
            }
        }
    }
}
