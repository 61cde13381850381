/*
 * Immutable snapshot of the search results screen whose getters recompute tab highlighting and
 * price-range validity from the query and raw inputs on every access.
 */
package com.galnelix.app.ui.search.kt.state

import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.ui.search.kt.model.SearchBrandUiModel
import com.galnelix.app.ui.search.kt.model.SearchEntryFilter
import com.galnelix.app.ui.search.kt.model.SearchFilterPanel
import com.galnelix.app.ui.search.kt.model.SearchPriceOrder
import com.galnelix.app.ui.search.kt.model.SearchQuery
import com.galnelix.app.ui.search.kt.model.SearchSort
import com.galnelix.app.ui.search.kt.model.SearchSortOption
import constants.HomeItemType

data class SearchResultUiState(
    val entry: SearchEntryFilter = SearchEntryFilter(),
    val query: SearchQuery = SearchQuery(),
    val panel: SearchFilterPanel = SearchFilterPanel.CLOSED,
    val brands: List<SearchBrandUiModel> = emptyList(),
    val brandReloading: Boolean = false,
    val minPriceInput: String = "",
    val maxPriceInput: String = "",
    val skeletonVisible: Boolean = true,
    val products: List<ProductItemBeanNew> = emptyList(),
    val noMoreData: Boolean = false,
    val emptyHintVisible: Boolean = false,
    val layoutType: Int = HomeItemType.DEFAULT_LAYOUT_TYPE,
    val errorShown: Boolean = false,
) {
    /**
     * The filter tab counts as active once any brand is chosen or either price bound holds
     * non-whitespace text.
     */
    val filterTabSelected: Boolean
        get() = query.brandIds.isNotEmpty() ||
            query.minPrice.isNotBlank() ||
            query.maxPrice.isNotBlank()

    val recommendTabSelected: Boolean
        get() = query.sort is SearchSort.Recommend

    /**
     * Null both when the sort is not Recommend and when Recommend has no option chosen.
     */
    val selectedSortOption: SearchSortOption?
        get() = (query.sort as? SearchSort.Recommend)?.option

    val priceOrder: SearchPriceOrder?
        get() = (query.sort as? SearchSort.Price)?.order

    val priceTabSelected: Boolean
        get() = query.sort is SearchSort.Price

    val salesTabSelected: Boolean
        get() = query.sort is SearchSort.Sales

    /**
     * Reads the raw text fields rather than the query, so "50" and "20" gives true, while "50" and
     * "" gives false.
     */
    val priceInvalid: Boolean
        get() {
            val min = minPriceInput.trim()
            val max = maxPriceInput.trim()
            if (min.isEmpty() || max.isEmpty()) return false
            // Unparseable text such as "abc" is not flagged here; only a pair that parses on both
            // sides is compared.
            val minValue = min.toDoubleOrNull() ?: return false
            val maxValue = max.toDoubleOrNull() ?: return false
            // Equal bounds also count as invalid, so "10" and "10.0" gives true.
            return minValue >= maxValue
        }
}
