/*
 * Suspends collecting viewModel.bindPhoneCall, handing each value to one BindPhoneCallCollector.
 */
package com.galnelix.app.ui.login

suspend fun LoginOneActivity.observeBindPhoneCall() {
    viewModel.bindPhoneCall.collect(BindPhoneCallCollector(this))
}
