/*
 * Keeps balance list selections in a state flow and sends filter requests through a channel. A
 * date choice only updates state. A valid filter choice records the filter and sends ApplyFilter
 * with the date selected at that moment, so the date has to be picked first to be included.
 */
package com.galnelix.app.ui.balance.viewmodel

import com.galnelix.app.ui.balance.model.BalanceDates
import com.galnelix.app.ui.balance.model.BalanceFilters
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class BalanceListViewModel : BaseMvvmViewModel() {
    private val _uiState = MutableStateFlow(BalanceListUiState())
    val uiState: StateFlow<BalanceListUiState> = _uiState.asStateFlow()

    /**
     * Each effect reaches one collector of the flow. When the buffer is full, trySend drops the
     * event instead of suspending.
     */
    private val _effects = Channel<BalanceListEffect>(Channel.BUFFERED)
    val effects: Flow<BalanceListEffect> = _effects.receiveAsFlow()

    fun selectDate(date: String) {
        // Dates not listed in BalanceDates are ignored and state is left as it was.
        if (date !in BalanceDates.INSTANCE.values) return
        _uiState.update { it.copy(selectedDate = date) }
    }

    fun selectFilter(type: String) {
        // An unknown filter type changes nothing and sends no event.
        if (BalanceFilters.find(type) == null) return
        val date = _uiState.value.selectedDate
        _uiState.update { it.copy(selectedFilter = type) }
        _effects.trySend(BalanceListEffect.ApplyFilter(date = date, type = type))
    }

    fun setFilterVisible(visible: Boolean) {
        _uiState.update { it.copy(filterVisible = visible) }
    }
}
