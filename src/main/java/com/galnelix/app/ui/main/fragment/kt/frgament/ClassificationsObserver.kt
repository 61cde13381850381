/*
 * Links the view model's UI state to the classification adapter, and drops lists equal to the
 * previous one before rendering.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import kotlinx.coroutines.flow.distinctUntilChanged

internal class ClassificationsObserver(private val fragment: HomeStationFragment) {
    suspend fun observe() {
        // For example, if only the feed changes, the new list equals the old one and setList is
        // not called.
        ClassificationsFlow(fragment.viewModel.uiState)
            .distinctUntilChanged()
            .collect(ClassificationsCollector(fragment))
    }

}
