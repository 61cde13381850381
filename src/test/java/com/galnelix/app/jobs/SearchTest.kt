/*
 * Hands SearchResultViewModel a keyword as shared search data and checks that the product names in
 * its ui state are exactly the two expected ones, compared as a set so order does not matter.
 */
package com.galnelix.app.jobs

import com.galnelix.app.StubbedApp
import com.galnelix.app.ui.search.kt.model.SearchShareData
import com.galnelix.app.ui.search.kt.viewmodel.SearchResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A keyword typed into search lists the products whose names match it, and only those. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class SearchTest {

    @Test
    fun keywordListsMatchingProducts() {
        val search = SearchResultViewModel()
        search.onSharedSearchReceived(SearchShareData(keyWord = "米"))
        // The wait ends once skeletonVisible turns false; the products are then read from that
        // same state.
        idleUntil("the search results") { !search.uiState.value.skeletonVisible }
        val names = search.uiState.value.products.map { it.productName }
        assertEquals(setOf("东北大米", "五常稻花香米"), names.toSet())
    }
}
