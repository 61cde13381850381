package com.galnelix.app.ui.login

import com.galnelix.app.data.bean.SiteXYBean
import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.data.bean.VerificationCodeRequestBean
import com.galnelix.app.ui.login.dialog.CodeConfirmDialog

internal class VerificationCodeConfirmListener(private val bean: VerificationCodeBean, private val activity: LoginOneActivity) : CodeConfirmDialog.CodeConfirmListener {

    /**
     * Sends the tapped points, tagged with the requestId of the challenge last received (the one
     * the dialog shows after a retry), to bind the phone and openId.
     */
    override fun codeConfirm(value: MutableList<SiteXYBean>) {
        val requestBean = VerificationCodeRequestBean()
        requestBean.requestId = (activity.mVerification ?: bean).requestId
        requestBean.siteList = value
        activity.viewModel.threeBindCode(activity.mPhone, requestBean, activity.openId)
    }

}
