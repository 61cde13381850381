/*
 * Immutable snapshot of the bill list screen: user, date and filter choice, loaded items, paging
 * progress, and separate flags for loading, refreshing and appending.
 */
package com.galnelix.app.ui.balance.viewmodel

import com.galnelix.app.ui.balance.model.BalanceBillItemUiModel

data class BalanceBillUiState(
    val userId: Int = 0,
    val date: String = "all",
    val filter: String = "0",
    val items: List<BalanceBillItemUiModel> = emptyList(),
    val lastLoadedPage: Int = 0,
    val noMore: Boolean = false,
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val appending: Boolean = false
)
