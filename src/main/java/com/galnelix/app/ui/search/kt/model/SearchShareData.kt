/*
 * Immutable snapshot of a search keyword, an optional hot-list item and an event id.
 */
package com.galnelix.app.ui.search.kt.model

import com.galnelix.app.data.bean.NewHotChildData

data class SearchShareData(
    val keyWord: String? = null,
    val newHotChildData: NewHotChildData? = null,
    val eventId: Long = 0,
)
