package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.ui.main.model.HomeStationEffect
import com.galnelix.app.ui.main.model.HomeStationUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Binds the fragment's observers to the scope passed to invoke, so their lifetime is that scope's
 * lifetime.
 */
internal class HomeStationObserverBlock(
    private val fragment: HomeStationFragment,
    private val uiState: StateFlow<HomeStationUiState>,
    private val effects: Flow<HomeStationEffect>,
) {
    // Starts one collector per concern; each runs until the scope is cancelled.
    suspend fun invoke(scope: CoroutineScope) {
        // Each part gets its own coroutine, so a part that suspends while collecting does not hold
        // back the parts launched after it.
        scope.launch { fragment.observePart1() }
        scope.launch { fragment.observePart2() }
        scope.launch { fragment.observePart3() }
        scope.launch { fragment.observePart4() }
        scope.launch { fragment.observePart5() }
        scope.launch {
            // Only the refreshing flag reaches renderRefreshing, with repeats dropped: refreshing
            // values false, false, true give two calls, false then true.
            uiState
                .map { it.refreshing }
                .distinctUntilChanged()
                .collect { fragment.renderRefreshing(it) }
        }
        scope.launch {
            // Effects are not passed through distinctUntilChanged, so an effect equal to the
            // previous one still reaches handleEffect.
            effects.collect { fragment.handleEffect(it) }
        }
    }
}
