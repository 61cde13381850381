/*
 * When the code dialog asks for a retry, shows loading and requests a fresh image challenge for
 * the activity's phone.
 */
package com.galnelix.app.ui.login

import com.galnelix.app.ui.login.dialog.CodeConfirmDialog

internal class RetryCodeListener(private val activity: LoginOneActivity) : CodeConfirmDialog.RetryListener {

    override fun retry() {
        activity.initLoading()
        activity.viewModel.verificationCodeImage(activity.mPhone)
    }

}
