package com.galnelix.app.ui.main.fragment.kt.frgament

import kotlinx.coroutines.flow.FlowCollector

internal class KeywordsRenderer(private val fragment: HomeStationFragment) : FlowCollector<List<String>> {
    /**
     * Delegates to KeywordsObserver.renderKeywords so keyword rendering has one entry point.
     */
    override suspend fun emit(value: List<String>) {
        KeywordsObserver.renderKeywords(fragment, value)
    }
}
