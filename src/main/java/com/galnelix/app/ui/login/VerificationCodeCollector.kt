/*
 * Handles each image challenge from the view model. It hides loading and records the challenge on
 * the activity. It then refreshes the open confirm dialog or creates a new one wired to the
 * confirm and retry listeners.
 */
package com.galnelix.app.ui.login

import android.text.TextUtils
import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.ui.login.dialog.CodeConfirmDialog
import kotlinx.coroutines.flow.FlowCollector

internal class VerificationCodeCollector(private val activity: LoginOneActivity) : FlowCollector<VerificationCodeBean?> {
    override suspend fun emit(value: VerificationCodeBean?) {
        activity.loading?.dismiss()
        value as VerificationCodeBean
        activity.mVerification = value
        // An empty image leaves the dialog untouched, although the challenge is still recorded on
        // the activity.
        if (TextUtils.isEmpty(value.imageByte))
            return
        if (activity.confirmDialog != null && activity.confirmDialog!!.isShow) {
            activity.confirmDialog?.setRetry(value.imageByte, value.randomChart)
        } else {
            activity.confirmDialog = CodeConfirmDialog.create(activity, value.imageByte, value.randomChart, VerificationCodeConfirmListener(value, activity), RetryCodeListener(activity))
        }
    }

}
