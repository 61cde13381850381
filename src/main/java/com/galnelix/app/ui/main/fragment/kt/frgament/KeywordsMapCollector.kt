/*
 * Adapts a keyword-list collector so that it can receive UI states, forwarding each state's
 * keywords unchanged.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.ui.main.model.HomeStationUiState

import kotlinx.coroutines.flow.FlowCollector

public class KeywordsMapCollector(
    private val collector: FlowCollector<List<String>>
):FlowCollector<HomeStationUiState>{
    override suspend fun emit(value: HomeStationUiState) {
        // Every state is forwarded, even one whose keywords equal the previous state's keywords.
        collector.emit(value.keywords)
    }
}
