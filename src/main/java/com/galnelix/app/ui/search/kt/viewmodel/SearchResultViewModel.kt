/*
 * Drives a product search results screen by holding one StateFlow of UI state and a buffered
 * channel of one-off effects. User actions such as tab clicks, brand chips, price inputs and
 * shared searches first rewrite the query inside the state, then call refreshFirstPage. That
 * method resets paging and requests page one of the search endpoint. If that first page is empty
 * or fails, the list switches to the recommend endpoint, and later load-more calls page through
 * whichever source is active. Each callback compares the generation counter, page and source it
 * captured at launch, so responses from superseded requests are dropped.
 */
package com.galnelix.app.ui.search.kt.viewmodel

import com.galnelix.app.data.bean.SearchFilterBean
import com.galnelix.app.data.bean.SearchHistoryBean
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.db.SearchHistoryRepository
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.data.repository.kt.SearchKtRepository
import com.galnelix.app.ui.search.kt.contract.SearchResultEffect
import com.galnelix.app.ui.search.kt.model.SearchBrandUiModel
import com.galnelix.app.ui.search.kt.model.SearchEntryFilter
import com.galnelix.app.ui.search.kt.model.SearchFilterPanel
import com.galnelix.app.ui.search.kt.model.SearchPriceOrder
import com.galnelix.app.ui.search.kt.model.SearchQuery
import com.galnelix.app.ui.search.kt.model.SearchShareData
import com.galnelix.app.ui.search.kt.model.SearchSort
import com.galnelix.app.ui.search.kt.model.SearchSortOption
import com.galnelix.app.ui.search.kt.model.toBrandFilterRequestBean
import com.galnelix.app.ui.search.kt.model.toSearchBrandUiModel
import com.galnelix.app.ui.search.kt.model.toSearchRequestBean
import com.galnelix.app.ui.search.kt.state.SearchResultUiState
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SearchResultViewModel : BaseMvvmViewModel() {

    private val searchRepository by lazy { SearchKtRepository() }
    private val productRepository by lazy { ProductRepository() }
    private val historyRepository by lazy { SearchHistoryRepository.getInstance() }

    private val _uiState = MutableStateFlow(SearchResultUiState())
    /**
     * Effects are received as a Flow, so each effect goes to one collector. With BUFFERED
     * capacity, trySend in emitEffect fails and drops the effect when the buffer is full and
     * nothing is collecting.
     */
    private val _effect = Channel<SearchResultEffect>(Channel.BUFFERED)

    val uiState: StateFlow<SearchResultUiState> = _uiState.asStateFlow()
    val effect: Flow<SearchResultEffect> = _effect.receiveAsFlow()

    /**
     * Page numbers start at 1. refreshFirstPage resets this to 1 and onLoadMore increments it.
     * isCurrentRequest compares it with the page a response was requested for.
     */
    private var page = 1
    /**
     * Incremented on every refresh and every load-more. Request callbacks capture it at launch,
     * and a mismatch marks the response as stale.
     */
    private var requestGeneration = 0L
    /**
     * Set by onLoadMore and cleared either by applyPageResult for a non-refresh page or by
     * refreshFirstPage. This stops a second load-more from starting while one is pending.
     */
    private var loadingMore = false
    private var searchJob: Job? = null
    private var recommendJob: Job? = null
    private var brandJob: Job? = null
    /**
     * Selects which endpoint onLoadMore continues paging. It becomes RECOMMEND only when page one
     * of the search comes back empty or fails.
     */
    private var listSource = ListSource.SEARCH
    /**
     * Read by onRecommendTabClicked to decide between reverting the sort and opening the sort
     * panel.
     */
    private var lastClickedTab = SearchTab.NONE
    private var handledShareData: SearchShareData? = null

    /**
     * State is only written when the entry differs from the stored one, so repeated calls with an
     * equal entry cause no update.
     */
    fun initialize(entry: SearchEntryFilter) {
        if (_uiState.value.entry != entry) {
            _uiState.update { it.copy(entry = entry) }
        }
    }

    fun onSharedSearchReceived(data: SearchShareData) {
        // This check uses reference identity, not equality. Redelivering the same instance is
        // ignored, but a new instance with equal contents still starts a new search.
        if (data === handledShareData) return
        handledShareData = data
        // Replaces the whole query with a new one built from the keyword and the hot child id. The
        // id falls back to empty, and the third argument is true exactly when that id is empty.
        // All other query fields take the constructor's defaults, and brand selection, the panel
        // and the price inputs are cleared.
        _uiState.update { state ->
            state.copy(
                query = SearchQuery(
                    data.keyWord,
                    data.newHotChildData?.id.orEmpty(),
                    data.newHotChildData?.id.orEmpty().isEmpty()
                ),
                brands = state.brands.map { it.copy(selected = false) },
                panel = SearchFilterPanel.CLOSED,
                minPriceInput = "",
                maxPriceInput = ""
            )
        }
        // Brand loading runs after the state update, so its request is built from the new query.
        loadBrands()
        refreshFirstPage(showLoading = true)
        // History is only recorded for plain keyword searches, meaning no hot child data. A null
        // or empty keyword is skipped.
        if (data.newHotChildData == null) {
            data.keyWord?.takeIf { it.isNotEmpty() }?.let {
                insertHistory(it)
                emitEffect(SearchResultEffect.NotifyHistoryChanged.INSTANCE)
            }
        }
    }

    fun onRetryClicked() {
        // 在重试前隐藏错误状态
        _uiState.update { it.copy(errorShown = false) }
        refreshFirstPage(showLoading = true)
    }

    fun onRefresh() {
        // 下拉刷新直接请求，不重置数据
        refreshFirstPage(showLoading = false)
    }

    fun onLoadMore() {
        // Nothing happens while a load-more is pending, when the last page was short, or when
        // there is no list to extend.
        if (loadingMore || _uiState.value.noMoreData || _uiState.value.products.isEmpty()) return
        loadingMore = true
        // Bumping the generation invalidates any refresh response still in flight. FinishRefresh
        // stops a pull-to-refresh indicator that may still be showing.
        requestGeneration += 1
        emitEffect(SearchResultEffect.FinishRefresh.INSTANCE)
        page += 1
        when (listSource) {
            ListSource.SEARCH -> requestSearchPage(showLoading = false)
            ListSource.RECOMMEND -> requestRecommendPage()
        }
    }

    fun onLayoutTypeChanged(layoutType: Int) {
        _uiState.update { it.copy(layoutType = layoutType) }
    }

    fun onRecommendTabClicked() {
        // While the sort panel is open, this click only closes it; the sort and the list are left
        // unchanged.
        if (_uiState.value.panel == SearchFilterPanel.SORT) {
            closePanel()
            lastClickedTab = SearchTab.RECOMMEND
            return
        }

        when {
            // Coming from sales or price, the click restores the RECOMMEND option and reloads.
            // Otherwise it makes sure the sort is a Recommend variant and opens the panel, and
            // reloading waits for onSortOptionSelected.
            lastClickedTab == SearchTab.SALES || lastClickedTab == SearchTab.PRICE -> {
                // 之前是销量或价格，切换回综合
                updateSort(SearchSort.Recommend(SearchSortOption.RECOMMEND))
                refreshFirstPage(showLoading = true)
            }
            else -> {
                // 未从销量或价格切换时，打开排序面板
                if (_uiState.value.query.sort !is SearchSort.Recommend) {
                    updateSort(SearchSort.Recommend())
                }
                openSortPanel()
            }
        }
        lastClickedTab = SearchTab.RECOMMEND
    }

    fun onSortOptionSelected(option: SearchSortOption) {
        updateSort(SearchSort.Recommend(option))
        closePanel()
        refreshFirstPage(showLoading = true)
    }

    /**
     * A click while sales is already the sort is passed to onRecommendTabClicked. If the previous
     * tab was SALES, that reverts to the recommend sort and reloads. After another tab, such as
     * filter, it opens the sort panel instead. Either way lastClickedTab ends up SALES.
     */
    fun onSalesTabClicked() {
        closePanel()
        if (_uiState.value.query.sort is SearchSort.Sales) {
            onRecommendTabClicked()
        } else {
            updateSort(SearchSort.Sales)
            refreshFirstPage(showLoading = true)
        }
        lastClickedTab = SearchTab.SALES
    }

    fun onPriceTabClicked() {
        closePanel()
        val currentSort = _uiState.value.query.sort
        // Only an ascending price sort flips to descending; every other sort goes to ascending. So
        // repeated clicks give ASC, then DESC, then ASC.
        val nextOrder = if (
            currentSort is SearchSort.Price &&
            currentSort.order == SearchPriceOrder.ASC
        ) {
            SearchPriceOrder.DESC
        } else {
            SearchPriceOrder.ASC
        }
        updateSort(SearchSort.Price(nextOrder))
        refreshFirstPage(showLoading = true)
        lastClickedTab = SearchTab.PRICE
    }

    fun onFilterTabClicked() {
        // Toggles the brand and price panel. Opening it copies the committed prices into the input
        // fields.
        if (_uiState.value.panel == SearchFilterPanel.BRAND_PRICE) {
            closePanel()
        } else {
            openBrandPricePanel()
        }
        lastClickedTab = SearchTab.FILTER
    }


    /**
     * Toggles the clicked id in the query. For example, ids [a, b] with b clicked become [a], and
     * with c clicked become [a, b, c]. Chip selection is then recomputed from the new id list.
     */
    fun onBrandClicked(brand: SearchBrandUiModel) {
        val currentBrandIds = _uiState.value.query.brandIds
        val nextBrandIds =
            if (currentBrandIds.contains(brand.id)) currentBrandIds - brand.id
            else currentBrandIds + brand.id
        _uiState.update { state ->
            state.copy(
                query = state.query.copy(
                    brandIds = nextBrandIds
                ),
                brands = state.brands.map {
                    it.copy(selected = nextBrandIds.contains(it.id))
                },
                brandReloading = true
            )
        }
        // brandReloading stays true until applyPageResult handles the refreshed first page.
        refreshFirstPage(showLoading = false)
    }

    fun onMinPriceChanged(input: String) {
        _uiState.update { it.copy(minPriceInput = input) }
    }

    fun onMaxPriceChanged(input: String) {
        _uiState.update { it.copy(maxPriceInput = input) }
    }

    fun onPriceConfirmClicked() {
        // When the state reports the inputs as invalid, nothing happens and the panel stays open.
        if (_uiState.value.priceInvalid) return
        onPriceConfirmed()
    }

    fun onPriceConfirmed() {
        val current = _uiState.value
        // Compares the committed prices with the inputs. For example, a committed min of "10" with
        // input "10" and both max values empty counts as unchanged, so the panel closes with no
        // request.
        val hasChanged =
            normalizePrice(current.query.minPrice) != current.minPriceInput ||
                normalizePrice(current.query.maxPrice) != current.maxPriceInput

        closePanel()

        if (!hasChanged) {
            return
        }

        _uiState.update { state ->
            state.copy(
                query = state.query.copy(
                    minPrice = current.minPriceInput,
                    maxPrice = current.maxPriceInput
                )
            )
        }
        refreshFirstPage(showLoading = true)
    }

    fun onPanelDismissed() {
        closePanel()
    }

    fun onEmptyHintFilterChanged(filter: SearchFilterBean) {
        // A null brand list or null price becomes empty. The price input fields are left untouched
        // here.
        val brandIds = filter.brandItemBeans.orEmpty().map { it.id }
        _uiState.update { state ->
            state.copy(
                query = state.query.copy(
                    brandIds = brandIds,
                    minPrice = filter.minPrice.orEmpty(),
                    maxPrice = filter.maxPrice.orEmpty()
                ),
                brands = state.brands.map { it.copy(selected = brandIds.contains(it.id)) }
            )
        }
        refreshFirstPage(showLoading = true)
    }

    fun onFilterReset() {
        // Clears both the committed filter and the price inputs, so a reopened panel starts empty.
        _uiState.update { state ->
            state.copy(
                query = state.query.copy(
                    brandIds = emptyList(),
                    minPrice = "",
                    maxPrice = ""
                ),
                brands = state.brands.map { it.copy(selected = false) },
                minPriceInput = "",
                maxPriceInput = ""
            )
        }
        closePanel()
        refreshFirstPage(showLoading = true)
    }

    private fun openSortPanel() {
        _uiState.update { it.copy(panel = SearchFilterPanel.SORT) }
    }

    private fun openBrandPricePanel() {
        _uiState.update {
            it.copy(
                panel = SearchFilterPanel.BRAND_PRICE,
                minPriceInput = it.query.minPrice,
                maxPriceInput = it.query.maxPrice
            )
        }
    }

    private fun closePanel() {
        // Skips the state write when the panel is already closed.
        if (_uiState.value.panel == SearchFilterPanel.CLOSED) return
        _uiState.update { it.copy(panel = SearchFilterPanel.CLOSED) }
    }

    private fun refreshFirstPage(showLoading: Boolean) {
        // FinishLoadMore stops any load-more indicator. Bumping the generation makes every pending
        // search or recommend callback stale before the new request starts.
        emitEffect(SearchResultEffect.FinishLoadMore.INSTANCE)
        requestGeneration += 1
        page = 1
        listSource = ListSource.SEARCH
        loadingMore = false
        _uiState.update {
            it.copy(
                noMoreData = false
            )
        }
        requestSearchPage(showLoading = showLoading)
    }

    private fun requestSearchPage(showLoading: Boolean) {
        // Active info is re-fetched with every first-page search, but not for later pages.
        if (page == 1) refreshActiveInfo()
        // Page and generation are captured here so the callbacks can detect whether a newer
        // request replaced this one.
        val requestPage = page
        val generation = requestGeneration
        val state = _uiState.value
        val requestBean = state.query.toSearchRequestBean(
            state.entry,
            requestPage,
            PAGE_SIZE
        )
        // Only a previous search job is cancelled here; a pending recommend response is rejected
        // by the generation check instead.
        searchJob?.cancel()
        searchJob = launchRequest(
            showLoading = showLoading,
            request = { searchRepository.searchNew(requestBean) },
            onSuccess = { response ->
                if (!isCurrentRequest(generation, requestPage, ListSource.SEARCH)) return@launchRequest
                val list = response.data?.records.orEmpty()
                if (requestPage == 1 && list.isEmpty()) {
                    // The source is switched before the call, so the recommend request for page
                    // one passes its own isCurrentRequest check.
                    listSource = ListSource.RECOMMEND
                    requestRecommendPage()
                } else {
                    applyPageResult(
                        list = list,
                        refresh = requestPage == 1,
                        emptyHint = false
                    )
                }
            },
            onBusinessError = { _, _ ->
                if (!isCurrentRequest(generation, requestPage, ListSource.SEARCH)) return@launchRequest
                if (requestPage == 1) {
                    // A failed first page falls back to recommendations. A failed later page
                    // appends nothing, and because zero is below PAGE_SIZE this marks the list as
                    // having no more data.
                    listSource = ListSource.RECOMMEND
                    requestRecommendPage()
                } else {
                    applyPageResult(
                        list = emptyList(),
                        refresh = false,
                        emptyHint = false
                    )
                }
            }
        )
    }

    /**
     * Requests the same page number as the search would have used, and always without a loading
     * indicator.
     */
    private fun requestRecommendPage() {
        val requestPage = page
        val generation = requestGeneration
        recommendJob?.cancel()
        recommendJob = launchRequest(
            showLoading = false,
            request = { searchRepository.recommend(requestPage, PAGE_SIZE) },
            onSuccess = { response ->
                if (!isCurrentRequest(generation, requestPage, ListSource.RECOMMEND)) return@launchRequest
                val list = response.data?.records.orEmpty()
                applyPageResult(
                    list = list,
                    refresh = requestPage == 1,
                    emptyHint = list.isNotEmpty()
                )
            },
            onBusinessError = { code, _ ->
                if (!isCurrentRequest(generation, requestPage, ListSource.RECOMMEND)) return@launchRequest
                applyPageResult(
                    list = emptyList(),
                    refresh = requestPage == 1,
                    emptyHint = false
                )
                if (code == 500) {
                    // Only code 500 shows the error state. Other errors just leave an empty or
                    // unchanged list.
                    _uiState.update { it.copy(errorShown = true) }
                }
            }
        )
    }

    private fun loadBrands() {
        // Always requests the first page of brand filter data with PAGE_SIZE, built from the
        // current query.
        val request = _uiState.value.query.toBrandFilterRequestBean(
            1,
            PAGE_SIZE
        )
        brandJob?.cancel()
        brandJob = launchRequest(
            showLoading = false,
            request = { searchRepository.getFilterData(request) },
            onSuccess = { response ->
                val brands = response.data.orEmpty().map { bean ->
                    bean.toSearchBrandUiModel(emptyList())
                }
                _uiState.update {
                    // Success replaces the brand list, mapping each bean with an empty list, and
                    // clears the selected brand ids. Failure clears both.
                    it.copy(
                        brands = brands,
                        query = it.query.copy(
                            brandIds = emptyList()
                        )
                    )
                }
            },
            onBusinessError = { _, _ ->
                _uiState.update {
                    it.copy(
                        brands = emptyList(),
                        query = it.query.copy(
                            brandIds = emptyList()
                        )
                    )
                }
            }
        )
    }

    private fun refreshActiveInfo() {
        // Errors from this call bypass global error handling. The job is not stored, so later
        // refreshes do not cancel it.
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { productRepository.getActiveInfo() },
            onSuccess = { response ->
                response?.data?.let { Configs.activeInfo.set(it.filterNotNull()) }
            }
        )
    }

    /**
     * Replaces the list when refresh is true and appends otherwise. A page shorter than PAGE_SIZE
     * sets noMoreData: 20 items keep paging, while 13 stop it.
     */
    private fun applyPageResult(
        list: List<ProductItemBeanNew>,
        refresh: Boolean,
        emptyHint: Boolean = false
    ) {
        _uiState.update { state ->
            state.copy(
                products = if (refresh) list else state.products + list,
                noMoreData = list.size < PAGE_SIZE,
                emptyHintVisible = if (refresh) emptyHint else state.emptyHintVisible,
                skeletonVisible = if (refresh) false else state.skeletonVisible,
                brandReloading = if (refresh) false else state.brandReloading
            )
        }
        // A refresh finishes the pull indicator and scrolls to the top. A later page clears
        // loadingMore so onLoadMore can run again.
        if (refresh) {
            emitEffect(SearchResultEffect.FinishRefresh.INSTANCE)
            emitEffect(SearchResultEffect.ScrollToTop.INSTANCE)
        } else {
            loadingMore = false
            emitEffect(SearchResultEffect.FinishLoadMore.INSTANCE)
        }
    }

    private fun updateSort(sort: SearchSort) {
        _uiState.update { it.copy(query = it.query.copy(sort = sort)) }
    }

    private fun normalizePrice(value: String?): String = value.orEmpty()

    private fun emitEffect(effect: SearchResultEffect) {
        // The result of trySend is ignored, so an effect that cannot be buffered is silently lost.
        _effect.trySend(effect)
    }

    private fun insertHistory(keyword: String) {
        // Without a logged-in user nothing is recorded. An existing entry for the keyword is
        // deleted first, so re-inserting it with the current time moves it to the newest position.
        val user = Configs.userInfoNew.get() ?: return
        if (historyRepository.queryData(user.userId, keyword) != null) {
            historyRepository.deleteHistoryByKeyWord(user.userId, keyword)
        }
        historyRepository.insertHistory(
            SearchHistoryBean(
                user.userId,
                keyword,
                System.currentTimeMillis()
            )
        )
    }

    private fun isCurrentRequest(
        generation: Long,
        requestPage: Int,
        source: ListSource
    ): Boolean {
        // All three must match. A response is stale if a refresh or load-more started after it, or
        // if the list switched source.
        return generation == requestGeneration &&
            requestPage == page &&
            listSource == source
    }

    /**
     * Which endpoint the current list came from.
     */
    enum class ListSource {
        SEARCH,
        RECOMMEND
    }

    /**
     * The last sort or filter tab the user clicked; NONE until any tab is clicked.
     */
    enum class SearchTab {
        NONE,
        RECOMMEND,
        SALES,
        PRICE,
        FILTER
    }

    private companion object {
        /**
         * Page size for search, recommend and brand requests. It is also the threshold
         * applyPageResult uses to detect the last page.
         */
        const val PAGE_SIZE = 20
    }
}
