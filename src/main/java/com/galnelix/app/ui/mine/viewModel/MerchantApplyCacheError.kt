/*
 * Error step of the merchant apply cache fetch; returns Unit and changes nothing.
 */
package com.galnelix.app.ui.mine.viewModel

class MerchantApplyCacheError {
    suspend operator fun invoke(errorCode: Int, errorMsg: String) = Unit
}
