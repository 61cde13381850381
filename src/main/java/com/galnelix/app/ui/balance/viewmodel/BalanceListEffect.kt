/*
 * One-shot balance list events; ApplyFilter pairs the selected date with a filter type.
 */
package com.galnelix.app.ui.balance.viewmodel

sealed interface BalanceListEffect {
    data class ApplyFilter(
        val date: String,
        val type: String
    ) : BalanceListEffect
}
