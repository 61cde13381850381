package com.galnelix.app.ui.balance.viewmodel

/**
 * One-shot events delivered through a channel, so each is handled once, never replayed.
 */
internal sealed interface BalanceListEffect {
    data class ApplyFilter(
        val date: String,
        val type: String
    ) : BalanceListEffect
}
