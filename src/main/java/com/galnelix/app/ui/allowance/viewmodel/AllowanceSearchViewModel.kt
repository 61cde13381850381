/*
 * Runs a coupon-scoped product search screen. Each user action first goes through
 * AllowanceSearchReducer to produce a new AllowanceSearchUiState, and the view model then compares
 * the old and new state to decide which loads to start and which one-shot effects to send.
 * Coupons, products and categories each have their own job, and a newer load of a kind cancels the
 * older one. Product responses are dropped unless their generation counter, query version and
 * query still match, and category responses are dropped unless their coupon is still selected.
 * Call initialize before start, because the single Load sent by start reads the query that
 * Initialize stored.
 */
package com.galnelix.app.ui.allowance.viewmodel

import com.galnelix.app.data.repository.kt.AllowanceRepository
import com.galnelix.app.data.repository.kt.AllowanceSearchRepository
import com.galnelix.app.ui.allowance.contract.AllowanceSearchAction
import com.galnelix.app.ui.allowance.contract.AllowanceSearchEffect
import com.galnelix.app.ui.allowance.model.AllowanceSearchCategoryUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchQuery
import com.galnelix.app.ui.allowance.model.AllowanceType
import com.galnelix.app.ui.allowance.model.toAllowanceSearchCategoryUiModel
import com.galnelix.app.ui.allowance.model.toAllowanceSearchCouponUiModel
import com.galnelix.app.ui.allowance.model.toAllowanceSearchProductUiModel
import com.galnelix.app.ui.allowance.reducer.AllowanceSearchReducer
import com.galnelix.app.ui.allowance.state.AllowanceSearchCategoryState
import com.galnelix.app.ui.allowance.state.AllowanceSearchCouponState
import com.galnelix.app.ui.allowance.state.AllowanceSearchFilterPanelState
import com.galnelix.app.ui.allowance.state.AllowanceSearchProductRequestType
import com.galnelix.app.ui.allowance.state.AllowanceSearchProductState
import com.galnelix.app.ui.allowance.state.AllowanceSearchUiState
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Both repositories default to fresh instances, so callers may pass their own.
 */
class AllowanceSearchViewModel(
    private val searchRepository: AllowanceSearchRepository = AllowanceSearchRepository(),
    private val allowanceRepository: AllowanceRepository = AllowanceRepository()
) : BaseMvvmViewModel() {

    /**
     * Every write to this state goes through AllowanceSearchReducer.reduce, either from onAction
     * or from dispatch.
     */
    private val _uiState = MutableStateFlow(AllowanceSearchUiState())
    val uiState: StateFlow<AllowanceSearchUiState> = _uiState.asStateFlow()

    /**
     * Effects are queued in a buffered channel, and receiveAsFlow hands each one to a single
     * collector, so an effect sent while no one is collecting waits in the buffer.
     */
    private val _effect = Channel<AllowanceSearchEffect>(Channel.BUFFERED)
    val effect: Flow<AllowanceSearchEffect> = _effect.receiveAsFlow()

    private var couponJob: Job? = null
    private var categoryJob: Job? = null
    private var productJob: Job? = null
    /**
     * Raised by one on each loadProducts call; a response whose captured value no longer equals
     * this one is ignored.
     */
    private var productRequestGeneration = 0L
    /**
     * Keeps start from sending Load more than once per instance.
     */
    private var started = false

    /**
     * Only stores the query built from the intent values; the Initialize branch below starts no
     * request.
     */
    fun initialize(preferredCouponId: String?, couponType: AllowanceType) {
        onAction(
            AllowanceSearchAction.Initialize(
                query = AllowanceSearchQuery.fromIntent(
                    allowanceId = preferredCouponId,
                    couponType = couponType
                ),
                couponType = couponType
            )
        )
    }

    override fun start() {
        if (started) return
        started = true
        onAction(AllowanceSearchAction.Load)
    }

    /**
     * The reducer runs first and side effects follow, chosen by comparing previousState with
     * currentState.
     */
    fun onAction(action: AllowanceSearchAction) {
        val previousState = _uiState.value
        // Re-selecting the coupon that is already selected returns before the reducer, so nothing
        // reloads.
        if (
            action is AllowanceSearchAction.CouponSelected &&
            action.coupon.key == previousState.selectedCouponKey
        ) {
            return
        }
        _uiState.update { state -> AllowanceSearchReducer.reduce(state, action) }
        val currentState = _uiState.value
        // Refresh and LoadMore use this to tell whether the reducer accepted the action.
        val stateChanged = currentState != previousState

        when (action) {
            is AllowanceSearchAction.Initialize -> Unit
            AllowanceSearchAction.Load -> {
                loadCoupons()
                loadProducts(currentState.query, AllowanceSearchProductRequestType.INITIAL)
                loadCategories(_uiState.value.query)
            }
            AllowanceSearchAction.Retry -> retry(previousState)
            AllowanceSearchAction.Refresh -> {
                // If the reducer rejected the refresh while an initial load is running, no refresh
                // request starts, so the refresh indicator is closed at once.
                if (!stateChanged) {
                    if (previousState.productState is AllowanceSearchProductState.InitialLoading) {
                        emitEffect(AllowanceSearchEffect.FinishRefresh)
                    }
                } else {
                    // The replaced request's indicator is closed before the refresh request takes
                    // its place.
                    finishSupersededProductRequest(previousState)
                    loadProducts(currentState.query, AllowanceSearchProductRequestType.REFRESH)
                }
            }
            // APPEND starts only when this action moved the state into Appending. If the state was
            // already Appending and did not change, the action is a duplicate and is ignored. In
            // every other case the load-more indicator is closed, with noMore set to
            // !productHasMore.
            AllowanceSearchAction.LoadMore -> when {
                stateChanged &&
                    currentState.productState is AllowanceSearchProductState.Appending ->
                    loadProducts(currentState.query, AllowanceSearchProductRequestType.APPEND)
                currentState.productState is AllowanceSearchProductState.Appending -> Unit
                else -> emitEffect(AllowanceSearchEffect.FinishLoadMore(!currentState.productHasMore))
            }
            AllowanceSearchAction.ToggleLayout -> Unit
            AllowanceSearchAction.Back -> {
                // An open filter panel is closed through a nested onAction call rather than
                // leaving the screen.
                if (previousState.filterPanelState != AllowanceSearchFilterPanelState.CLOSED) {
                    onAction(AllowanceSearchAction.CloseFilter)
                } else {
                    emitEffect(AllowanceSearchEffect.Finish)
                }
            }
            is AllowanceSearchAction.CouponSelected -> {
                // Categories depend on the effective coupon id, so a coupon change reloads both
                // products and categories.
                finishSupersededProductRequest(previousState)
                loadProducts(currentState.query, AllowanceSearchProductRequestType.INITIAL)
                loadCategories(currentState.query)
            }
            AllowanceSearchAction.OpenCategoryFilter -> {
                // Categories load lazily, only if they have never been requested.
                if (_uiState.value.categoryState is AllowanceSearchCategoryState.Idle) {
                    loadCategories(_uiState.value.query)
                }
            }
            AllowanceSearchAction.OpenPriceFilter,
            AllowanceSearchAction.CloseFilter,
            is AllowanceSearchAction.CategoryParentSelected,
            is AllowanceSearchAction.CategoryChildSelected,
            is AllowanceSearchAction.PricePresetSelected,
            is AllowanceSearchAction.MinPriceChanged,
            is AllowanceSearchAction.MaxPriceChanged -> Unit
            // Products reload only if confirming or resetting actually changed the query.
            AllowanceSearchAction.ConfirmFilter,
            AllowanceSearchAction.ResetFilter -> loadInitialProductsIfQueryChanged(
                previousState = previousState,
                currentState = currentState
            )
            is AllowanceSearchAction.ProductClicked -> {
                // Ids of zero or below open nothing.
                if (action.product.id > 0L) {
                    emitEffect(AllowanceSearchEffect.OpenProductDetails(action.product.id))
                }
            }
            is AllowanceSearchAction.KeywordChanged -> Unit
            AllowanceSearchAction.SubmitKeyword,
            AllowanceSearchAction.ClearKeyword -> loadInitialProductsIfQueryChanged(
                previousState = previousState,
                currentState = currentState
            )
            is AllowanceSearchAction.Internal -> Unit
        }
    }

    /**
     * Internal results only update state and skip the side-effect branch of onAction.
     */
    private fun dispatch(action: AllowanceSearchAction.Internal) {
        _uiState.update { state -> AllowanceSearchReducer.reduce(state, action) }
    }

    private fun emitEffect(effect: AllowanceSearchEffect) {
        // trySend never suspends; if the buffer is full, the effect is dropped.
        _effect.trySend(effect)
    }

    /**
     * INITIAL loads show neither indicator, so they need no completion effect.
     */
    private fun emitProductCompletionEffect(
        requestType: AllowanceSearchProductRequestType,
        hasMore: Boolean
    ) {
        when (requestType) {
            AllowanceSearchProductRequestType.INITIAL -> Unit
            AllowanceSearchProductRequestType.REFRESH -> emitEffect(AllowanceSearchEffect.FinishRefresh)
            AllowanceSearchProductRequestType.APPEND ->
                emitEffect(AllowanceSearchEffect.FinishLoadMore(noMore = !hasMore))
        }
    }

    /**
     * Closes the refresh or load-more indicator of the request being replaced, because its own
     * completion effect will be dropped as stale.
     */
    private fun finishSupersededProductRequest(previousState: AllowanceSearchUiState) {
        supersededProductEffect(previousState)?.let(::emitEffect)
    }

    private fun loadCoupons() {
        // Cancelling the earlier job keeps only the latest coupon response; the isActive checks
        // also skip callbacks that run after cancellation. Blank error messages are replaced by a
        // fixed fallback text.
        couponJob?.cancel()
        couponJob = launchRequest(
            false,
            false,
            request = { allowanceRepository.getUserCoupon() },
            onSuccess = { response ->
                if (!currentCoroutineContext().isActive) return@launchRequest
                dispatch(
                    AllowanceSearchAction.Internal.CouponsLoaded(
                        coupons = response.data.orEmpty().map { coupon ->
                            coupon.toAllowanceSearchCouponUiModel()
                        }
                    )
                )
            },
            onBusinessError = { _, message ->
                if (!currentCoroutineContext().isActive) return@launchRequest
                dispatch(
                    AllowanceSearchAction.Internal.CouponsFailed(
                        message = message.ifBlank { "优惠券加载失败" }
                    )
                )
            }
        )
    }

    private fun loadProducts(
        query: AllowanceSearchQuery,
        requestType: AllowanceSearchProductRequestType
    ) {
        // The query version and a fresh generation are captured before launching, so the callbacks
        // can check that they are still current.
        val queryVersion = _uiState.value.queryVersion
        val generation = ++productRequestGeneration
        productJob?.cancel()
        // On success the list is mapped and the page and hasMore are worked out before the result
        // is dispatched. On failure the queried page is reported, the indicator is closed and a
        // message is shown.
        productJob = launchRequest(
            false,
            false,
            request = { searchRepository.search(query) },
            onSuccess = { response ->
                if (!isCurrentProductRequest(generation, queryVersion, query)) return@launchRequest
                val data = response.data
                val items = data?.list.orEmpty().map { item -> item!!.toAllowanceSearchProductUiModel() }
                val loadedPage = if ((data?.page ?: 0) > 0) data?.page ?: query.page else query.page
                val totalPage = data?.totalPage ?: 0
                // Without a total page count, a full page means more may follow.
                val hasMore = if (totalPage > 0) {
                    // The page is the server's page if it is positive, otherwise the page that was
                    // queried; for example, page 2 of 3 gives hasMore true and page 3 of 3 gives
                    // false.
                    loadedPage < totalPage
                } else {
                    // For example, with a limit of 20, a page of 20 items gives true and a page of
                    // 12 gives false.
                    items.size >= query.limit
                }
                dispatch(
                    AllowanceSearchAction.Internal.ProductsLoaded(
                        queryVersion = queryVersion,
                        query = query,
                        page = loadedPage,
                        products = items,
                        hasMore = hasMore,
                        requestType = requestType
                    )
                )
                emitProductCompletionEffect(requestType, hasMore)
            },
            onBusinessError = { _, message ->
                if (!isCurrentProductRequest(generation, queryVersion, query)) return@launchRequest
                val errorMessage = message.ifBlank { "商品加载失败" }
                dispatch(
                    AllowanceSearchAction.Internal.ProductsFailed(
                        queryVersion = queryVersion,
                        query = query,
                        page = query.page,
                        message = errorMessage,
                        requestType = requestType
                    )
                )
                emitProductCompletionEffect(requestType, hasMore = false)
                emitEffect(AllowanceSearchEffect.ShowMessage(errorMessage))
            }
        )
    }

    private fun loadCategories(query: AllowanceSearchQuery) {
        // A blank coupon id yields only the "all" category and makes no request; an id that is not
        // numeric is reported as a failure without a request.
        val couponId = query.effectiveCouponId
        if (couponId.isNullOrBlank()) {
            dispatch(
                AllowanceSearchAction.Internal.CategoriesLoaded(
                    couponId = null,
                    categories = listOf(AllowanceSearchCategoryUiModel.all())
                )
            )
            return
        }
        val couponIdNumber = couponId.toLongOrNull()
        if (couponIdNumber == null) {
            dispatch(
                AllowanceSearchAction.Internal.CategoriesFailed(
                    couponId = couponId,
                    message = "分类参数异常"
                )
            )
            return
        }
        // The earlier job is cancelled only on this path. A stale response from an earlier coupon
        // is still dropped by isCurrentCategoryRequest, because it compares coupon ids.
        categoryJob?.cancel()
        categoryJob = launchRequest(
            false,
            false,
            request = { allowanceRepository.getCouponProductCategory(couponIdNumber) },
            onSuccess = { response ->
                if (!isCurrentCategoryRequest(couponId)) return@launchRequest
                val categories = listOf(AllowanceSearchCategoryUiModel.all()) +
                    response.data.orEmpty().map { category -> category.toAllowanceSearchCategoryUiModel() }
                dispatch(AllowanceSearchAction.Internal.CategoriesLoaded(couponId, categories))
            },
            onBusinessError = { _, message ->
                if (!isCurrentCategoryRequest(couponId)) return@launchRequest
                dispatch(
                    AllowanceSearchAction.Internal.CategoriesFailed(
                        couponId = couponId,
                        message = message.ifBlank { "分类加载失败" }
                    )
                )
            }
        )
    }

    /**
     * Checks the state from before the reducer handled Retry to find which parts had failed. Each
     * failed part reloads, and products reuse the failed request's type, so a failed APPEND is
     * retried as an APPEND.
     */
    private fun retry(previousState: AllowanceSearchUiState) {
        if (previousState.couponState is AllowanceSearchCouponState.Failure) {
            loadCoupons()
        }
        if (previousState.productState is AllowanceSearchProductState.Failure) {
            loadProducts(
                query = previousState.query,
                requestType = previousState.productState.requestType
            )
        }
        if (previousState.categoryState is AllowanceSearchCategoryState.Failure) {
            loadCategories(previousState.query)
        }
    }

    private fun loadInitialProductsIfQueryChanged(
        previousState: AllowanceSearchUiState,
        currentState: AllowanceSearchUiState
    ) {
        // Query equality decides whether a reload is needed; an unchanged query keeps the current
        // list and any running request.
        if (previousState.query != currentState.query) {
            finishSupersededProductRequest(previousState)
            loadProducts(currentState.query, AllowanceSearchProductRequestType.INITIAL)
        }
    }

    // A result only counts if no newer product request started and the query is still the same.
    private suspend fun isCurrentProductRequest(
        generation: Long,
        queryVersion: Long,
        query: AllowanceSearchQuery
    ): Boolean = currentCoroutineContext().isActive &&
        generation == productRequestGeneration &&
        _uiState.value.queryVersion == queryVersion &&
        _uiState.value.query == query

    /**
     * Category results have no generation counter; they count only while the effective coupon id
     * still matches the one requested.
     */
    private suspend fun isCurrentCategoryRequest(couponId: String): Boolean =
        currentCoroutineContext().isActive &&
            _uiState.value.query.effectiveCouponId == couponId
}

/**
 * Maps a running product state to the effect that closes its indicator: Refreshing and
 * InitialLoading give FinishRefresh, Appending gives FinishLoadMore(false), and any other state
 * gives null, so no effect is sent.
 */
fun supersededProductEffect(state: AllowanceSearchUiState): AllowanceSearchEffect? =
    when (state.productState) {
        AllowanceSearchProductState.Refreshing,
        AllowanceSearchProductState.InitialLoading -> AllowanceSearchEffect.FinishRefresh
        is AllowanceSearchProductState.Appending -> AllowanceSearchEffect.FinishLoadMore(false)
        else -> null
    }
