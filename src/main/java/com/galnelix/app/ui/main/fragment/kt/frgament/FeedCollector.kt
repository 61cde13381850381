/*
 * Ends the feed pipeline by passing each HomeFeed to FeedObserver.renderFeed with the stored
 * fragment.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.ui.main.model.HomeFeed

import kotlinx.coroutines.flow.FlowCollector

internal  class FeedCollector(private val fragment: HomeStationFragment):FlowCollector<HomeFeed>{
    override suspend fun emit(value: HomeFeed) {
        FeedObserver.renderFeed(fragment, value)
    }
}
