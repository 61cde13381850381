/*
 * One-off effects for the bill screen; the only kind carries a message to show.
 */
package com.galnelix.app.ui.balance.viewmodel

sealed interface BalanceBillEffect {
    data class ShowMessage(val message: String) : BalanceBillEffect
}
