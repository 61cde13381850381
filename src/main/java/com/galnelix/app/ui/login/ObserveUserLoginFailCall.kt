/*
 * Suspends collecting viewModel.userLoginFailCall, handing each value to one
 * UserLoginFailCallCollector.
 */
package com.galnelix.app.ui.login

suspend fun LoginOneActivity.observeUserLoginFailCall() {
    viewModel.userLoginFailCall.collect(UserLoginFailCallCollector(this))
}
