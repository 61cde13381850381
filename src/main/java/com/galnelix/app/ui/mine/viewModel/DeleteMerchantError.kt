/*
 * Error step of the merchant cache deletion call; it changes no state.
 */
package com.galnelix.app.ui.mine.viewModel

class DeleteMerchantError {
    suspend operator fun invoke(errorCode: Int, errorMsg: String) {
    }
}
