/*
 * Pages through balance bill records for one user, date and filter, publishing list and loading
 * flags as a StateFlow and one-off messages through a buffered channel. After initialize, start
 * fetches page 1 once; load, refresh and setFilter restart from page 1, and loadMore asks for the
 * page after the last accepted one. Each request bumps a generation counter and cancels the
 * previous job. Every callback then checks isCurrent, so responses from superseded requests or
 * changed queries are dropped.
 */
package com.galnelix.app.ui.balance.viewmodel

import com.galnelix.app.data.bean.BalanceItemBean
import com.galnelix.app.data.repository.kt.BalanceRepository
import com.galnelix.app.ui.balance.model.BalanceFilters
import com.galnelix.app.ui.balance.model.toBalanceBillItemUiModel
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class BalanceBillViewModel(
    private val repository: BalanceRepository = BalanceRepository(),
) : BaseMvvmViewModel() {
    /**
     * Picks which one of the loading, refreshing or appending flags is raised while a request
     * runs.
     */
    enum class RequestKind { INITIAL, REFRESH, APPEND }

    /**
     * Also drives item offsets and the end of paging: a page with fewer than 16 items sets noMore.
     */
    private val pageSize = 16
    private val _uiState = MutableStateFlow(BalanceBillUiState())
    val uiState: StateFlow<BalanceBillUiState> = _uiState.asStateFlow()

    /**
     * trySend succeeds while the buffer has room, even if nothing is collecting yet.
     */
    private val _effects = Channel<BalanceBillEffect>(Channel.BUFFERED)
    val effects: Flow<BalanceBillEffect> = _effects.receiveAsFlow()

    private var initialized = false
    private var started = false
    private var activePage = 0
    /**
     * Incremented for each request; a callback's captured token must equal it to count as current.
     */
    private var generation = 0L
    private var billJob: Job? = null
    /**
     * Stays -1 until initialize and is passed into every item model.
     */
    private var loggedInUserId = -1

    fun initialize(userId: Int, date: String, loggedInUserId: Int) {
        // Only the first call takes effect, so userId and date are fixed from then on.
        if (initialized) return
        initialized = true
        this.loggedInUserId = loggedInUserId
        _uiState.update { it.copy(userId = userId, date = date) }
    }

    fun load() {
        // With lastLoadedPage at 0, loadMore refuses to run until page 1 is accepted again.
        _uiState.update { it.copy(lastLoadedPage = 0, noMore = false) }
        requestPage(1, RequestKind.INITIAL)
    }

    fun loadMore() {
        val state = _uiState.value
        // Keeps loadMore from stacking a second request or paging past the end.
        if (state.noMore || state.loading || state.refreshing || state.appending) return
        if (state.lastLoadedPage == 0) return
        requestPage(state.lastLoadedPage + 1, RequestKind.APPEND)
    }

    fun refresh() {
        _uiState.update { it.copy(lastLoadedPage = 0, noMore = false) }
        requestPage(1, RequestKind.REFRESH)
    }

    fun setFilter(type: String) {
        // Unknown filter types leave state untouched and send no request.
        BalanceFilters.find(type) ?: return
        _uiState.update { it.copy(filter = type) }
        load()
    }

    override fun start() {
        // Needs initialize first and runs at most once, without resetting paging the way load
        // does.
        if (!initialized || started) return
        started = true
        requestPage(1, RequestKind.INITIAL)
    }

    private fun requestPage(page: Int, kind: RequestKind) {
        val token = ++generation
        activePage = page
        // Query snapshot used for the fetch and later compared in isCurrent.
        val request = _uiState.value
        billJob?.cancel()
        _uiState.update {
            it.copy(
                loading = kind == RequestKind.INITIAL,
                refreshing = kind == RequestKind.REFRESH,
                appending = kind == RequestKind.APPEND,
            )
        }
        billJob = launchRequest(
            false,
            false,
            { repository.getBills(request.userId, request.date, request.filter, page, pageSize) },
            { response ->
                if (!isCurrent(token, request, page)) return@launchRequest
                val data = response.data
                // A page number of 0 is accepted as unspecified; otherwise a mismatch, such as
                // page 2 returned for a page 3 request, is ignored.
                if (data != null && data.page != 0 && data.page != page) return@launchRequest
                // Null data counts as an empty page, which sets noMore.
                acceptPage(request, page, data?.list ?: emptyList())
            },
            { _, message ->
                if (isCurrent(token, request, page)) {
                    _effects.trySend(BalanceBillEffect.ShowMessage(message))
                }
            },
            {
                // A stale callback must not clear the flags of a newer request still in flight.
                if (isCurrent(token, request, page)) {
                    billJob = null
                    _uiState.update {
                        it.copy(
                            loading = false,
                            refreshing = false,
                            appending = false,
                        )
                    }
                }
            },
            {
                if (isCurrent(token, request, page)) {
                    billJob = null
                    _uiState.update {
                        it.copy(
                            loading = false,
                            refreshing = false,
                            appending = false,
                        )
                    }
                }
            },
        )
    }

    private fun acceptPage(request: BalanceBillUiState, page: Int, list: List<BalanceItemBean>) {
        // Page 3 gives offset (3-1)*16 = 32, so its items get positions 32 to 47.
        val pageOffset = (page - 1) * pageSize
        val models = list.mapIndexed { index, item ->
            item.toBalanceBillItemUiModel(request.date, request.filter, pageOffset + index, loggedInUserId)
        }
        _uiState.update { current ->
            current.copy(
                items = if (page == 1) models else current.items + models,
                lastLoadedPage = if (page == 1 || models.isNotEmpty()) page else current.lastLoadedPage,
                noMore = models.size < pageSize,
            )
        }
    }

    // A response only counts if no newer request or query change happened since it was sent.
    private fun isCurrent(token: Long, request: BalanceBillUiState, page: Int): Boolean {
        val current = _uiState.value
        return token == generation &&
            current.userId == request.userId &&
            current.date == request.date &&
            current.filter == request.filter &&
            activePage == page
    }
}
