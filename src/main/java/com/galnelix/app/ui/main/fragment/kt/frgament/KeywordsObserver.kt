/*
 * Collects keywords from the view model's UI state, skips lists equal to the previous one, and
 * passes the rest to a KeywordsRenderer built on the fragment.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import kotlinx.coroutines.flow.distinctUntilChanged

internal class KeywordsObserver(private val fragment: HomeStationFragment) {
    suspend fun observe() {
        // List equality compares the elements, so a state whose keywords are unchanged triggers no
        // render.
        KeywordsFlow(fragment.viewModel.uiState)
            .distinctUntilChanged()
            .collect(KeywordsRenderer(fragment))
    }
    companion object {
        /**
         * This forwards the list to the fragment's renderKeywords without changing it.
         */
        internal suspend fun renderKeywords(fragment: HomeStationFragment, keywords: List<String>) { fragment.renderKeywords(keywords) }
    }
}
