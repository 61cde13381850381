package com.galnelix.app.ui.allowance.viewmodel

import com.galnelix.app.ui.allowance.contract.AllowanceSearchEffect
import com.galnelix.app.ui.allowance.state.AllowanceSearchProductState
import com.galnelix.app.ui.allowance.state.AllowanceSearchUiState

/**
 * Ends the refresh or load-more indicator of a product load being superseded; null when no load is
 * in progress.
 */
fun supersededProductEffect(state: AllowanceSearchUiState): AllowanceSearchEffect? =
    when (state.productState) {
        AllowanceSearchProductState.Refreshing,
        AllowanceSearchProductState.InitialLoading -> AllowanceSearchEffect.FinishRefresh
        is AllowanceSearchProductState.Appending -> AllowanceSearchEffect.FinishLoadMore(false)
        else -> null
    }
