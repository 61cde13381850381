/*
 * When fetching an image challenge fails, hides loading, toasts the message once and resets the
 * change dialog's code if it is showing, without requesting a new challenge.
 */
package com.galnelix.app.ui.login

import com.galnelix.app.data.bean.FailedData
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector

internal class VerificationCodeFailCollector(private val activity: LoginOneActivity) : FlowCollector<FailedData> {
    override suspend fun emit(value: FailedData) {
        activity.loading?.dismiss()
        ToastUtils2.showBottomToastOnce(value.message)
        if (activity.changeDialog != null && activity.changeDialog!!.isShow) {
            activity.changeDialog?.resetCode()
        }
    }

}
