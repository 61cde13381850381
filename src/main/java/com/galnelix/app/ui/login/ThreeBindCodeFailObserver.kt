/*
 * Collects bind failures into ThreeBindCodeFailCollector while the calling coroutine is suspended.
 */
package com.galnelix.app.ui.login

internal suspend fun LoginOneActivity.observeThreeBindCodeFailCall() {
    viewModel.threeBindCodeFailCall.collect(ThreeBindCodeFailCollector(this))
}
