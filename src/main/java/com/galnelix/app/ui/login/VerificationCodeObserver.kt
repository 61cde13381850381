/*
 * Collects image challenges from the view model into VerificationCodeCollector for this activity.
 */
package com.galnelix.app.ui.login

internal suspend fun LoginOneActivity.observeVerificationCodeCall() {
    viewModel.verificationCodeCall.collect(VerificationCodeCollector(this))
}
