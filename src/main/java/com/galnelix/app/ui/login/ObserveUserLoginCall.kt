/*
 * Suspends collecting viewModel.userLoginCall, handing each value to one UserLoginCallCollector.
 */
package com.galnelix.app.ui.login

suspend fun LoginOneActivity.observeUserLoginCall() {
    viewModel.userLoginCall.collect(UserLoginCallCollector(this))
}
