/*
 * Immutable snapshot of the paged record list, with separate flags for first load, refresh,
 * load-more and export.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.state

import com.galnelix.app.ui.mine.merchantwriteoff.bean.RecordItem

data class MerchantWriteOffUiState(
    val records: List<RecordItem> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val loadedPage: Int = 0,
    val pageError: MerchantWriteOffPageError? = null,
    val isExporting: Boolean = false
)
