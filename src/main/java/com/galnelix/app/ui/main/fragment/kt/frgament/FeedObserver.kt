/*
 * Collects the feed from the view model's UI state, drops feeds equal to the last one, and renders
 * each remaining feed through the fragment.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.ui.main.model.HomeFeed

import kotlinx.coroutines.flow.distinctUntilChanged

internal class FeedObserver(private val fragment: HomeStationFragment) {
    suspend fun observe() {
        // Equality uses HomeFeed.equals, so a state change that leaves the feed equal causes no
        // render.
        FeedFlow(fragment.viewModel.uiState)
            .distinctUntilChanged()
            .collect(FeedCollector(fragment))
    }
    companion object {
        /**
         * The only shown caller is FeedCollector, and this forwards straight to the fragment's
         * renderFeed.
         */
        internal suspend fun renderFeed(fragment: HomeStationFragment, feed: HomeFeed) { fragment.renderFeed(feed) }
    }
}
