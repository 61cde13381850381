/*
 * Closed set of result orderings; Recommend may carry an optional option, Price always carries an
 * order.
 */
package com.galnelix.app.ui.search.kt.model

sealed interface SearchSort {
    data class Recommend(
        val option: SearchSortOption? = null,
    ) : SearchSort

    data object Sales : SearchSort

    data class Price(
        val order: SearchPriceOrder,
    ) : SearchSort
}
