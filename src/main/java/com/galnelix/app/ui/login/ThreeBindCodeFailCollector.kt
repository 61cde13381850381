/*
 * On a failed bind, resets the code in the change dialog if it is showing and toasts the message
 * once. It then shows loading and requests a fresh image challenge for the same phone.
 */
package com.galnelix.app.ui.login

import com.galnelix.app.data.bean.FailedData
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector

internal class ThreeBindCodeFailCollector(private val activity: LoginOneActivity) : FlowCollector<FailedData> {
    override suspend fun emit(value: FailedData) {
        if (activity.changeDialog != null && activity.changeDialog!!.isShow) {
            activity.changeDialog?.resetCode()
        }
        ToastUtils2.showBottomToastOnce(value.message)
        activity.initLoading()
        activity.viewModel.verificationCodeImage(activity.mPhone)
    }

}
