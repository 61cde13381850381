/*
 * Collects the view model's login config flow into the activity while suspended.
 */
package com.galnelix.app.ui.login

internal suspend fun LoginOneActivity.observeLoginConfigCall() {
    viewModel.loginConfigCall.collect(LoginConfigCollector(this))
}
