/*
 * Suspends collecting viewModel.bindPhoneFailCall, handing each value to one
 * BindPhoneFailCallCollector.
 */
package com.galnelix.app.ui.login

suspend fun LoginOneActivity.observeBindPhoneFailCall() {
    viewModel.bindPhoneFailCall.collect(BindPhoneFailCallCollector(this))
}
