/*
 * Keeps the search history entries and the recommended hot searches together; either list stays
 * null when not set.
 */
package com.galnelix.app.data.bean.kt.search

import com.galnelix.app.data.bean.HotSearchBean
import com.galnelix.app.data.bean.SearchHistoryBean

data class SearchHistoryAllData(
    var historyList: List<SearchHistoryBean>? = null,
    var recommendList: List<HotSearchBean>? = null,
)
