/*
 * Defines one-shot balance screen events: a message, the withdraw tip, opening withdraw, a user's
 * balance list, and exchange success or failure.
 */
package com.galnelix.app.ui.balance.viewmodel

sealed interface BalanceEffect {
    data class ShowMessage(val message: String) : BalanceEffect
    data object ShowWithdrawTip : BalanceEffect
    data object OpenWithdraw : BalanceEffect
    data class OpenBalanceList(val userId: Int) : BalanceEffect
    data class ExchangeSucceeded(val message: String) : BalanceEffect
    data class ExchangeFailed(val message: String) : BalanceEffect
}
