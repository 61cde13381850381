/*
 * On error, posts zero as the Nady order count.
 */
package com.galnelix.app.ui.mine.viewModel

class NadyOrderCountError(private val viewModel: MineViewModel) {
    suspend operator fun invoke(errorCode: Int, errorMsg: String) {
        viewModel.nadyOrderCount.postValue(0)
    }
}
