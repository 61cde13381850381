/*
 * Pairs nullable search-history and hot-search lists, both null until assigned through their var
 * properties.
 */
package com.galnelix.app.data.bean.kt

import com.galnelix.app.data.bean.HotSearchBean
import com.galnelix.app.data.bean.SearchHistoryBean

data class MemberRecordData(
    var localList: List<SearchHistoryBean>? = null,
    var recommendList:List<HotSearchBean>? = null
)
