package com.galnelix.app.ui.search.kt.model

/**
 * 搜索列表运行态唯一状态来源。
 * 空字符串用于表示价格或分类未选择。
 */
data class SearchQuery(
    val keyword: String? = null,
    val cid: String = "",
    val effectiveKeyword: Boolean? = true,
    val brandIds: List<Int> = emptyList(),
    val minPrice: String = "",
    val maxPrice: String = "",
    val sort: SearchSort = SearchSort.Recommend(SearchSortOption.RECOMMEND)
)
