/*
 * Collects the view model's bind-code result flow into ThreeBindCodeCollector for the activity.
 */
package com.galnelix.app.ui.login

internal suspend fun LoginOneActivity.observeThreeBindCodeCall() {
    viewModel.threeBindCodeCall.collect(ThreeBindCodeCollector(this))
}
