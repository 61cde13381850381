/*
 * Sends the daily sign-in request and ignores both its result and failure.
 */
package com.galnelix.app.ui.mine.viewModel

/**
 * 每日签到
 */
fun MineViewModel.sigIn() {
    dataSignIn.safeRequestNoLiveData(viewModel = this, request = {
        mineRepository.signIn()
    }, success = {

    }, error = { _, _ ->
    })
}
