/*
 * Guards paging by calling loadMoreData only when a load is requested, none is already running and
 * more data remains.
 */
package com.sydedex.livelib.video.interactive

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private fun checkLoadMore(
    loadMoreData: () -> Unit,
    shouldLoadMore: State<Boolean>,
    isLoadMoreLoading: MutableState<Boolean>,
    canLoadMore: MutableState<Boolean>
) {
    if (shouldLoadMore.value && !isLoadMoreLoading.value && canLoadMore.value) {
        loadMoreData()
    }
}
