/*
 * Collects image challenge failures into VerificationCodeFailCollector while the calling coroutine
 * runs.
 */
package com.galnelix.app.ui.login

internal suspend fun LoginOneActivity.observeVerificationCodeFailCall() {
    viewModel.verificationCodeFailCall.collect(VerificationCodeFailCollector(this))
}
