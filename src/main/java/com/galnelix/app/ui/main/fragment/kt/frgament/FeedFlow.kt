/*
 * Exposes only the feed of each HomeStationUiState as a cold flow. Each call to collect wraps the
 * downstream collector in FeedMapCollector and collects the source.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.ui.main.model.HomeFeed
import com.galnelix.app.ui.main.model.HomeStationUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FeedFlow(
    private  val source: Flow<HomeStationUiState>
): Flow<HomeFeed> {
    override suspend fun collect(collector: FlowCollector<HomeFeed>) {
        // The source's collection lasts exactly as long as this collect call.
        source.collect(FeedMapCollector(collector))
    }
}
