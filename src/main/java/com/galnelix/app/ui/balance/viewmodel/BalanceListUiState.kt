/*
 * Balance list screen state; defaults are date "all", filter "0" and a hidden filter.
 */
package com.galnelix.app.ui.balance.viewmodel

data class BalanceListUiState(
    val selectedDate: String = "all",
    val selectedFilter: String = "0",
    val filterVisible: Boolean = false
)
