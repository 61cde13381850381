/*
 * Exposes only the keyword list of each HomeStationUiState as a cold flow. Each collect wraps the
 * downstream collector in KeywordsMapCollector.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.ui.main.model.HomeStationUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class KeywordsFlow(
    private  val source: Flow<HomeStationUiState>
): Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Collection of the source runs inside this call and ends when it returns or is cancelled.
        source.collect(KeywordsMapCollector(collector))
    }
}
