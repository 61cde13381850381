/*
 * Drives a three-level category browser and its product list as one chain. The first-level list
 * loads, then the chosen item's children load as the second level, then that item's children load
 * as the third level, and the chosen third item yields the category id for paged product requests.
 * Every stage publishes into a single CategoryContentUiState flow through update, so each step
 * copies only the fields it owns. Each stage keeps its own Job and generation counter, and a
 * callback whose captured generation no longer matches drops its result, so only the newest
 * request in a stage writes state. bindSource must run before start, since every request goes
 * through getSource.
 */
package com.galnelix.app.ui.category.viewmodel

import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.repository.NetWorkErrorUtils
import com.galnelix.app.ui.category.CategoryContentEntryParams
import com.galnelix.app.ui.category.datasource.CategoryDataSource
import com.galnelix.app.ui.category.datasource.CategoryDataSourceFactory
import com.galnelix.app.ui.category.datasource.CategorySourceType
import com.galnelix.app.ui.category.state.CategoryContentUiState
import com.live.module.core.base.BaseMvvmViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * 分类详情 ViewModel：编排一级分类 -> 默认一级项的子分类（二级）-> 默认二级项的子分类（三级），
 * 再用三级选中项解析出的分类 id 拉取商品。
 * - 一级切换：取消三级与商品请求，并重新拉二级；
 * - 二级切换：重新拉第三级列表，第三级取默认项后请求商品；
 * - 三级切换：先写入悬浮标题再请求商品（分页从 1 重置）。
 */
class CategoryContentViewModel(
    private var dataSource: CategoryDataSource? = null,
) : BaseMvvmViewModel() {

    /**
     * All writes go through update, so each callback copies the latest state instead of
     * overwriting fields another step has just set.
     */
    private val _uiState = MutableStateFlow(CategoryContentUiState())
    val uiState: StateFlow<CategoryContentUiState> = _uiState

    /**
     * Category id the current product list was loaded with; loadMore reuses it, and null (before
     * any third-level load or after an empty level) makes loadMore do nothing.
     */
    private var currentCategoryId: String? = null
    /**
     * page is the last product page that loaded successfully, with 0 meaning none; totalPage
     * changes only from a positive server value, and loadMore stops once page reaches it.
     */
    private var page = 0
    private var totalPage = 1
    /**
     * Entry ids from bindSource are kept and passed to entryIndex on every reload, so after a user
     * switch the new list still lands on a matching id if present, otherwise on index 0.
     */
    private var entryFirstId: String? = null
    private var entrySecondId: String? = null
    private var entryThirdId: String? = null
    private var firstJob: Job? = null
    private var secondJob: Job? = null
    private var thirdJob: Job? = null
    private var productsJob: Job? = null
    private var adJob: Job? = null
    private var started = false

    /** 请求代数：仅允许最后一次请求的回调写入状态 */
    private var firstGeneration = 0
    private var secondGeneration = 0
    private var thirdGeneration = 0
    private var productsGeneration = 0

    /** 当前 ViewModel 绑定的数据源类型（决定「全部」哨兵是否改用二级 id 请求商品） */
    private var sourceType: CategorySourceType = CategorySourceType.CLASSIFICATION

    /**
     * 在 `start()` 之前调用：按类型创建数据源，并记录透传的入口 ids。
     * 必须先于 [start]，否则 `loadFirstCategories()` 调到 `getSource()` 会直接抛错。
     */
    fun bindSource(sourceType: CategorySourceType, entry: CategoryContentEntryParams.Entry) {
        this.sourceType = sourceType
        // Replaces any data source given to the constructor.
        dataSource = CategoryDataSourceFactory.create(sourceType, entry)
        entryFirstId = entry.firstCategoryId
        entrySecondId = entry.secondCategoryId
        entryThirdId = entry.thirdCategoryId
    }

    private fun getSource(): CategoryDataSource {
        return dataSource ?: throw IllegalArgumentException("bindSource 必须在 start() 之前调用")
    }

    /** 仅首次调用生效：拉取一级分类与广告位 */
    override fun start() {
        if (started) return
        started = true
        // The first-page loading flag stays set until the chain ends: a product response, an empty
        // level, or an error at any stage clears it.
        _uiState.update { it.copy(isLoadingFirstPage = true) }
        loadFirstCategories()
        // The ad request runs alongside the category chain and touches only adImageUrl, so its
        // outcome never blocks the lists.
        loadCategoryAd()
    }

    fun openFirstPanel() {
        _uiState.update {
            // Opening the first-level panel closes the third-level one and sets the arrow to 180,
            // the same value used wherever the third panel is closed.
            it.copy(firstPanelVisible = true, thirdPanelVisible = false, thirdArrowRotation = 180)
        }
    }

    fun closeFirstPanel() {
        _uiState.update { it.copy(firstPanelVisible = false) }
    }

    /** 切换第三级浮层是否展开 */
    fun toggleThirdPanel() {
        // Arrow rotation follows visibility: 0 while the third panel is open, 180 while it is
        // closed.
        _uiState.update { state ->
            if (state.thirdPanelVisible) {
                state.copy(thirdPanelVisible = false, thirdArrowRotation = 180)
            } else {
                state.copy(thirdPanelVisible = true, thirdArrowRotation = 0)
            }
        }
    }

    fun closeThirdPanel() {
        _uiState.update { it.copy(thirdPanelVisible = false, thirdArrowRotation = 180) }
    }

    /** 选择一级分类：取消下级请求、刷新二级列表 */
    fun selectFirst(index: Int) {
        val item = _uiState.value.firstItems.getOrNull(index) ?: return
        // Tapping the already selected first-level item does nothing, whereas selectSecond
        // refetches even for the same item.
        if (_uiState.value.selectedFirstId == item.id) return
        // Third-level and product work is cancelled and its generations bumped before the new id
        // is written, so a late response from the old branch cannot overwrite the new one; the
        // second-level job is cancelled inside requestSecond. Old tabs, third items and products
        // stay in state until the new responses replace them.
        invalidateChildrenAndProducts()
        _uiState.update { it.copy(selectedFirstId = item.id) }
        requestSecond(item.id)
    }

    /** 选择二级分类：清三级、刷新三级列表 */
    fun selectSecond(index: Int) {
        val item = _uiState.value.tabItems.getOrNull(index) ?: return
        invalidateChildrenAndProducts()
        // Closing the third panel keeps the old third-level list, still in state until the new one
        // arrives, from being left open.
        _uiState.update { it.copy(selectedSecondId = item.id, thirdPanelVisible = false, thirdArrowRotation = 180) }
        requestThird(item.id)
    }

    /** 选择三级分类：以三级项为锚点请求商品 */
    fun selectThird(index: Int) {
        val item = _uiState.value.thirdItems.getOrNull(index) ?: return
        // Resolved before the state update, so for the all item it reads the second-level id that
        // is already selected.
        val productCategoryId = productRequestCategoryId(item)
        currentCategoryId = productCategoryId
        _uiState.update {
            it.copy(
                selectedThirdId = item.id,
                thirdPanelVisible = false,
                thirdArrowRotation = 180,
                currentThirdName = item.name.orEmpty(),
                products = emptyList(),
            )
        }
        // products is emptied above, so the old list is not shown while page 1 loads.
        resetProducts(productCategoryId)
    }

    fun loadMore() {
        val state = _uiState.value
        // Example: with page 2 and totalPage 3, the call requests page 3; after it loads, page
        // becomes 3 and further calls return here. isLoadingMore blocks a second call until the
        // pending one ends.
        if (state.isLoadingMore || page >= totalPage) return
        val categoryId = currentCategoryId ?: return
        _uiState.update { it.copy(isLoadingMore = true) }
        // Non-reset requests keep the current generation, so an append is dropped if a reset
        // starts after it.
        requestProducts(categoryId, reset = false, loadPage = page + 1)
    }

    /* ---------------------------- 私有编排 ---------------------------- */

    /**
     * 拉取分类广告位。失败时仅置空 [CategoryContentUiState.adImageUrl]，
     * 列表/浮层继续基于原状态渲染；不打断主流程。
     */
    private fun loadCategoryAd() {
        // Set only when the data source call throws, so the retry message appears only for those
        // failures; any other call to onBusinessError just clears state.
        var failedByException = false
        adJob = launchRequest(
            false,
            false,
            request = {
                try {
                    getSource().getAdImageUrl()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown untouched and does not set the flag, so a cancelled
                    // request never shows the retry message.
                    throw e
                } catch (e: Exception) {
                    failedByException = true
                    throw e
                }
            },
            onSuccess = { url ->
                _uiState.update {
                    // An empty url is stored as null, the same value an error leaves.
                    it.copy(adImageUrl = url.takeIf { u -> u.isNotEmpty() })
                }
            },
            onBusinessError = { _, msg ->
                _uiState.update { it.copy(adImageUrl = null) }
                if (failedByException) {
                    NetWorkErrorUtils.showTryError(msg)
                }
            },
        )
    }

    private fun loadFirstCategories() {
        // Captured generation; a later call increments the counter and makes this callback's
        // result stale.
        val gen = ++firstGeneration
        var failedByException = false
        firstJob = launchRequest(
            false,
            false,
            request = {
                try {
                    getSource().getFirstCategories()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failedByException = true
                    throw e
                }
            },
            onSuccess = { response ->
                if (gen != firstGeneration) return@launchRequest
                val items = response.data.orEmpty()
                if (items.isEmpty()) {
                    // An empty first level only stops the loader, and no second-level request is
                    // made.
                    _uiState.update { it.copy(isLoadingFirstPage = false) }
                    return@launchRequest
                }
                val first = items[entryIndex(items, entryFirstId)]
                _uiState.update { it.copy(firstItems = items, selectedFirstId = first.id) }
                requestSecond(first.id)
            },
            onBusinessError = { _, msg ->
                if (gen != firstGeneration) return@launchRequest
                _uiState.update { it.copy(isLoadingFirstPage = false) }
                if (failedByException) {
                    NetWorkErrorUtils.showTryError(msg)
                }
            },
        )
    }

    private fun requestSecond(parentId: String) {
        val gen = ++secondGeneration
        // The previous second-level request is cancelled as well as outdated by the generation
        // bump.
        secondJob?.cancel()
        var failedByException = false
        secondJob = launchRequest(
            false,
            false,
            request = {
                try {
                    getSource().getChildren(parentId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failedByException = true
                    throw e
                }
            },
            onSuccess = { response ->
                if (gen != secondGeneration) return@launchRequest
                val items = response.data.orEmpty()
                if (items.isEmpty()) {
                    // An empty second level clears the tabs and everything below them and marks
                    // products empty.
                    clearDownstreamAfterEmpty(clearTabs = true)
                    return@launchRequest
                }
                val first = items[entryIndex(items, entrySecondId)]
                _uiState.update { it.copy(tabItems = items, selectedSecondId = first.id) }
                requestThird(first.id)
            },
            onBusinessError = { _, msg ->
                if (gen != secondGeneration) return@launchRequest
                _uiState.update { it.copy(isLoadingFirstPage = false) }
                if (failedByException) {
                    NetWorkErrorUtils.showTryError(msg)
                }
            },
        )
    }

    private fun requestThird(parentId: String) {
        val gen = ++thirdGeneration
        thirdJob?.cancel()
        var failedByException = false
        thirdJob = launchRequest(
            false,
            false,
            request = {
                try {
                    // Same children call as the second level, with the selected second-level id as
                    // parent.
                    getSource().getChildren(parentId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failedByException = true
                    throw e
                }
            },
            onSuccess = { response ->
                if (gen != thirdGeneration) return@launchRequest
                val items = response.data.orEmpty()
                if (items.isEmpty()) {
                    // An empty third level keeps the tabs but clears the third level and products;
                    // currentCategoryId becomes null, so loadMore stops.
                    clearDownstreamAfterEmpty(clearTabs = false)
                    return@launchRequest
                }
                val selectedThird = items[entryIndex(items, entryThirdId)]
                val productCategoryId = productRequestCategoryId(selectedThird)
                currentCategoryId = productCategoryId
                _uiState.update {
                    it.copy(
                        thirdItems = items,
                        selectedThirdId = selectedThird.id,
                        currentThirdName = selectedThird.name.orEmpty(),
                        products = emptyList(),
                    )
                }
                resetProducts(productCategoryId)
            },
            onBusinessError = { _, msg ->
                if (gen != thirdGeneration) return@launchRequest
                _uiState.update { it.copy(isLoadingFirstPage = false) }
                if (failedByException) {
                    NetWorkErrorUtils.showTryError(msg)
                }
            },
        )
    }

    private fun resetProducts(categoryId: String) {
        // Counters reset before the request, so loadMore stays blocked (1 >= 1) until a response
        // reports more pages.
        page = 1
        totalPage = 1
        requestProducts(categoryId, reset = true, loadPage = 1)
    }

    private fun requestProducts(
        categoryId: String,
        reset: Boolean,
        loadPage: Int,
    ) {
        // Only a reset cancels the running product job; a load-more request starts beside it and
        // relies on the generation check instead.
        if (reset) productsJob?.cancel()
        val gen = if (reset) ++productsGeneration else productsGeneration
        var failedByException = false
        productsJob = launchRequest(
            false,
            false,
            request = {
                try {
                    // The selected first and second ids are read from state when the request runs,
                    // not when it was queued.
                    getSource().getProducts(
                        categoryId,
                        _uiState.value.selectedFirstId,
                        _uiState.value.selectedSecondId,
                        loadPage,
                        getSource().pageSize,
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failedByException = true
                    throw e
                }
            },
            onSuccess = { response ->
                if (gen != productsGeneration) return@launchRequest
                page = loadPage
                response.data?.totalPage?.takeIf { it > 0 }?.let { totalPage = it }
                _uiState.update { it.copy(isLoadingFirstPage = false, isLoadingMore = false) }
                val more = response.data?.list.orEmpty()
                if (more.isNotEmpty()) {
                    // page and totalPage were set above, and a missing or zero totalPage keeps the
                    // previous value. A reset replaces the list, while an append concatenates
                    // after the existing items.
                    _uiState.update {
                        it.copy(
                            products = if (reset) more else it.products + more,
                            isProductsEmpty = false,
                        )
                    }
                } else if (reset) {
                    // Only an empty first page marks the list empty; an empty later page leaves
                    // the loaded products as they are.
                    _uiState.update { it.copy(products = emptyList(), isProductsEmpty = true) }
                }
            },
            onBusinessError = { _, msg ->
                if (gen != productsGeneration) return@launchRequest
                _uiState.update { it.copy(isLoadingFirstPage = false, isLoadingMore = false) }
                if (failedByException) {
                    NetWorkErrorUtils.showTryError(msg)
                }
            },
        )
    }

    /** 取消三级与商品相关请求，避免竞态写入旧分支 */
    private fun invalidateChildrenAndProducts() {
        // Only third-level and product work is invalidated here; the second-level job is handled
        // by requestSecond.
        thirdJob?.cancel()
        thirdGeneration++
        productsJob?.cancel()
        productsGeneration++
    }

    private fun clearDownstreamAfterEmpty(clearTabs: Boolean) {
        // Clearing currentCategoryId and setting page to 0 leaves loadMore with nothing to page
        // until a non-empty third level loads again.
        currentCategoryId = null
        page = 0
        totalPage = 1
        _uiState.update {
            it.copy(
                tabItems = if (clearTabs) emptyList() else it.tabItems,
                selectedSecondId = if (clearTabs) null else it.selectedSecondId,
                thirdItems = emptyList(),
                selectedThirdId = null,
                products = emptyList(),
                thirdPanelVisible = false,
                thirdArrowRotation = 180,
                currentThirdName = "",
                isLoadingFirstPage = false,
                isLoadingMore = false,
                isProductsEmpty = true,
            )
        }
    }

    /**
     * 解析请求商品时使用的分类 id：
     * - 非 `CategorySourceType.CLASSIFICATION` 或普通三级项：返回 `bean.id`；
     * - `CategorySourceType.CLASSIFICATION` 下的「全部」哨兵：优先用当前选中二级 id，
     *   其次用该项的 `pid`，都为空时回退到 `bean.id`。
     */
    private fun productRequestCategoryId(bean: ClassificationBean): String {
        // Example: with CLASSIFICATION, a third item named THIRD_ALL_NAME and selected second id
        // 12, products are requested for 12. With an empty second id and pid 7, 7 is used. Any
        // other source type or name uses bean.id.
        val isClassification = sourceType == CategorySourceType.CLASSIFICATION
        if (isClassification && bean.name == THIRD_ALL_NAME) {
            val fromSelectedSecond = _uiState.value.selectedSecondId?.takeIf { it.isNotEmpty() }
            if (fromSelectedSecond != null) return fromSelectedSecond
            return bean.pid?.takeIf { it.isNotEmpty() } ?: bean.id
        }
        return bean.id
    }

    companion object {
        /** 入口透传 -> 从列表落点索引；找不到（或 null）回退到 0 */
        private fun entryIndex(list: List<ClassificationBean>, requestId: String?): Int {
            // Example: for ids a, b, c, requestId b gives 1, while requestId d or an empty id
            // gives 0. Callers pass only non-empty lists, so index 0 always exists.
            if (requestId.isNullOrEmpty()) return 0
            val i = list.indexOfFirst { it.id == requestId }
            return if (i >= 0) i else 0
        }

        /** 「全部」哨兵项的名称 */
        private const val THIRD_ALL_NAME = "全部"
    }
}
