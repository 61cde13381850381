/*
 * Adapts a HomeFeed collector so that it can receive UI states, forwarding only each state's feed
 * downstream.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.ui.main.model.HomeFeed
import com.galnelix.app.ui.main.model.HomeStationUiState

import kotlinx.coroutines.flow.FlowCollector

public class FeedMapCollector(
    private val collector: FlowCollector<HomeFeed>
): FlowCollector<HomeStationUiState> {
    override suspend fun emit(value: HomeStationUiState) {
        // Equal feeds are still forwarded here, because deduplication happens later in
        // FeedObserver.
        collector.emit(value.feed)
    }

}
