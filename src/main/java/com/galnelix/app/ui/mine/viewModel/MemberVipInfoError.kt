/*
 * Error step of the member VIP info fetch; it changes no state.
 */
package com.galnelix.app.ui.mine.viewModel

class MemberVipInfoError {
    suspend operator fun invoke(errorCode: Int, errorMsg: String) {
    }
}
