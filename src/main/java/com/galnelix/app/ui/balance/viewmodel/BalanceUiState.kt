/*
 * Balance detail screen state: detail is null by default, and the loading, authenticated and
 * submitting flags default to false.
 */
package com.galnelix.app.ui.balance.viewmodel

import com.galnelix.app.ui.balance.model.BalanceDetailUiModel

data class BalanceUiState(
    val detail: BalanceDetailUiModel? = null,
    val loading: Boolean = false,
    val authenticated: Boolean = false,
    val submitting: Boolean = false,
)
