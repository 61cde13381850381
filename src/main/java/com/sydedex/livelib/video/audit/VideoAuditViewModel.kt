/*
 * Keeps separate paging state for the four audit tabs and loads each tab's pages from the
 * repository. Each AuditTabState pairs a Compose-observable uiState with plain fields: the offset
 * of the next page, a has-more flag, an in-flight flag and a generation counter. refresh fetches
 * the first 20 records and bumps the generation. loadMore appends the next 20 from the stored
 * offset, and only while the tab is Success, has more and is not already loading. A load-more
 * result is dropped if a refresh finished while it was in flight.
 */
package com.sydedex.livelib.video.audit

import androidx.compose.runtime.mutableStateOf
import com.telriro.state.UiState
import com.sydedex.livecommon.base.BaseViewModel
import com.sydedex.livelib.bean.VideoAuditItem
import com.sydedex.livelib.repository.VideoRepository

class VideoAuditViewModel : BaseViewModel() {

    private val repository by lazy { VideoRepository() }

    class AuditTabState {
        /**
         * Starts as Loading, which the screen reads as "never loaded" when deciding whether to
         * refresh a tab.
         */
        val uiState = mutableStateOf<UiState<List<VideoAuditItem>>>(UiState.Loading)
        /**
         * This is the next page's offset. Each successful refresh overwrites it before loadMore
         * can run, because loadMore requires a Success state and only refresh sets one.
         */
        var currentIndex: Int = 4
        var hasMore: Boolean = false
        var loadingMore: Boolean = false
        var generation: Int = 0
    }

    val tabStates = List(4) { AuditTabState() }

    override fun start() {
        super.start()
        refresh(0)
    }

    fun refresh(tabIndex: Int) {
        val tabState = tabStates.getOrNull(tabIndex) ?: return
        // Keeps an existing list on screen during a pull-to-refresh, and shows Loading only when
        // there is no list yet.
        if (tabState.uiState.value !is UiState.Success<*>) {
            tabState.uiState.value = UiState.Loading
        }
        // Tab index to status filter; tab 0 shows all
        val upStatus = when (tabIndex) {
            // Tab 1 requests status 2, which toVideoAuditItem shows as pending. Tab 2 requests 0
            // (passed) and tab 3 requests 1 (rejected).
            1 -> 2
            2 -> 0
            3 -> 1
            else -> null
        }
        // On success, the generation bump invalidates any load-more started before it, and
        // loadingMore is cleared so later pages are not blocked. A full page of 20 sets the offset
        // to 20 and hasMore to true, while 7 results set hasMore to false.
        launchRequest(
            showLoading = false,
            request = { repository.getVideoAuditLog(upStatus, 0, 20) },
            onSuccess = { result ->
                val list = result.data
                tabState.generation++
                tabState.loadingMore = false
                tabState.currentIndex = list.size
                tabState.hasMore = list.size >= 20
                val items = list.map { it.toVideoAuditItem() }
                if (items.isEmpty()) {
                    tabState.uiState.value = UiState.Empty
                } else {
                    tabState.uiState.value = UiState.Success(items)
                }
            },
            onFailed = { msg ->
                tabState.generation++
                tabState.loadingMore = false
                tabState.hasMore = false
                tabState.uiState.value = UiState.Error(msg)
            }
        )
    }

    fun loadMore(tabIndex: Int) {
        val tabState = tabStates.getOrNull(tabIndex) ?: return
        // Loads more only from a Success state, and keeps that list to append to.
        val currentItems = (tabState.uiState.value as? UiState.Success<List<VideoAuditItem>>)?.data ?: return
        if (!tabState.hasMore) return
        if (tabState.loadingMore) return
        tabState.loadingMore = true
        // Saved so a response that arrives after a refresh is ignored instead of being appended to
        // the new list.
        val requestGeneration = tabState.generation

        val upStatus = when (tabIndex) {
            1 -> 2
            2 -> 0
            3 -> 1
            else -> null
        }
        launchRequest(
            showLoading = false,
            request = { repository.getVideoAuditLog(upStatus, tabState.currentIndex, 20) },
            onSuccess = onSuccess@{ result ->
                if (requestGeneration != tabState.generation) return@onSuccess
                tabState.loadingMore = false
                val list = result.data
                // An empty page ends paging and leaves the list unchanged.
                if (list.isEmpty()) {
                    tabState.hasMore = false
                } else {
                    val newItems = list.map { it.toVideoAuditItem() }
                    tabState.uiState.value = UiState.Success(currentItems + newItems)
                    // For example, a first page of 20 followed by another 20 moves the offset to
                    // 40.
                    tabState.currentIndex += list.size
                    tabState.hasMore = list.size >= 20
                }
            },
            onFailed = {
                if (requestGeneration == tabState.generation) {
                    tabState.loadingMore = false
                    // A failed page stops paging for this tab until the next refresh sets hasMore
                    // again.
                    tabState.hasMore = false
                }
            }
        )
    }
}
