/*
 * Runs the allowance page: each UI action passes through onAction, is folded into uiState by
 * AllowanceReducer, and then may start network work whose results come back as Internal actions
 * through dispatch into the same reducer. The background, coupon-list and paged-recommendation
 * loads each keep one Job that is cancelled before a new one replaces it. Recommendations and
 * pull-to-refresh also use generation counters, so callbacks from superseded requests are ignored.
 * Claiming a coupon goes through AllowanceReceivePolicy, which can park the claim as Awaiting
 * until login, phone, real-name or location is satisfied, then resume it against the platform or
 * government endpoint. One-shot commands such as messages, navigation and closing the refresh or
 * load-more indicators go out on a buffered effect channel.
 */
package com.galnelix.app.ui.allowance.viewmodel

import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.AllowanceRepository
import com.galnelix.app.data.repository.kt.UserRepository
import com.galnelix.app.domain.coupon.CouponUsableState
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.contract.AllowanceEffect
import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel
import com.galnelix.app.ui.allowance.model.toAllowanceBackgroundUiModel
import com.galnelix.app.ui.allowance.model.toAllowanceCouponUiModel
import com.galnelix.app.ui.allowance.model.toAllowanceRecommendationUiModel
import com.galnelix.app.ui.allowance.model.AllowanceReceiveContext
import com.galnelix.app.ui.allowance.model.AllowanceReceiveDecision
import com.galnelix.app.ui.allowance.model.AllowanceReceivePolicy
import com.galnelix.app.ui.allowance.model.AllowanceReceiveRequirement
import com.galnelix.app.ui.allowance.model.AllowanceReceiveType
import com.galnelix.app.ui.allowance.model.AllowanceType
import com.galnelix.app.ui.allowance.model.PendingReceive
import com.galnelix.app.ui.allowance.model.toPendingReceive
import com.galnelix.app.ui.allowance.reducer.AllowanceReducer
import com.galnelix.app.ui.allowance.state.AllowanceLoadState
import com.galnelix.app.ui.allowance.state.AllowanceReceiveState
import com.galnelix.app.ui.allowance.state.AllowanceRecommendationLoadState
import com.galnelix.app.ui.allowance.state.AllowanceRecommendationRequestType
import com.galnelix.app.ui.allowance.state.AllowanceUiState
import com.live.module.core.base.BaseMvvmViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Both repositories default to new instances, so the view model can be built without arguments.
 */
class AllowanceViewModel(
    private val repository: AllowanceRepository = AllowanceRepository(),
    private val userRepository: UserRepository = UserRepository()
) : BaseMvvmViewModel() {
    /**
     * Single source of screen state; every write goes through AllowanceReducer.reduce inside
     * update, for external actions and Internal results alike.
     */
    private val _uiState = MutableStateFlow(AllowanceUiState())
    val uiState: StateFlow<AllowanceUiState> = _uiState.asStateFlow()

    /**
     * A channel rather than state, so each effect is consumed once by one collector; every send
     * uses trySend, so when the buffer is full an effect is dropped instead of suspending the
     * caller.
     */
    private val _effect = Channel<AllowanceEffect>(Channel.BUFFERED)
    val effect: Flow<AllowanceEffect> = _effect.receiveAsFlow()

    /**
     * Each load keeps its latest Job so the next call of the same kind can cancel it before
     * launching a replacement.
     */
    private var backgroundJob: Job? = null
    private var couponJob: Job? = null
    private var recommendationJob: Job? = null
    // Bumped on every new recommendation request so callbacks of superseded requests are ignored.
    private var recommendationRequestGeneration: Long = 0L
    /**
     * startReceive will not launch while this Job is active, so at most one claim request runs at
     * a time; type changes, page destruction and authentication cancellation cancel it.
     */
    private var receiveJob: Job? = null
    /**
     * bindPhone refuses to start while this Job is active; PageDestroyed and
     * AuthenticationCancelled cancel it.
     */
    private var phoneBindJob: Job? = null
    // Bumped on every refresh (or its cancellation) so stale completions don't finish the new one.
    private var refreshGeneration: Long = 0L
    /**
     * Outstanding refresh requests, set to 3 by startRefresh; zero means no refresh is in
     * progress, which cancelRefreshIfNeeded relies on.
     */
    private var refreshRequestsRemaining: Int = 0

    /**
     * Guards and cancellations run against the snapshot taken before the reducer, and the when
     * below also receives that pre-reduce snapshot, so helpers such as retryAll and
     * loadRecommendationMore decide from the state as it was when the action arrived.
     */
    fun onAction(action: AllowanceAction) {
        val state = _uiState.value
        // Drops a second load-more while an append is in flight and a second refresh while one is
        // refreshing, before the reducer ever sees them.
        if (
            (action is AllowanceAction.LoadRecommendationMore &&
                state.recommendationState is AllowanceRecommendationLoadState.Appending) ||
            (action == AllowanceAction.Refresh &&
                state.recommendationState is AllowanceRecommendationLoadState.Refreshing)
        ) {
            return
        }
        // Coupon taps are ignored while a claim is waiting on a requirement or already running, so
        // only one claim is pending at a time.
        if (
            action is AllowanceAction.CouponClicked &&
            (
                state.receiveState is AllowanceReceiveState.Awaiting ||
                    state.receiveState is AllowanceReceiveState.Receiving
            )
        ) {
            return
        }

        // A new recommendation request raises the generation, so the in-flight append's onFinish
        // will be skipped; the load-more indicator is closed here instead of staying open.
        if (startsNewRecommendationRequest(action, state) &&
            state.recommendationState is AllowanceRecommendationLoadState.Appending
        ) {
            emitEffect(AllowanceEffect.FinishLoadMore(noMore = false))
        }
        // Load, Retry and a real type change start requests that the running refresh does not
        // count, so the refresh is ended first and its later completions are ignored.
        if (
            (action == AllowanceAction.Load || action == AllowanceAction.Retry) ||
            (action is AllowanceAction.SelectType && action.type != state.selectedType)
        ) {
            cancelRefreshIfNeeded()
        }
        // Switching type replaces the coupon list, so a claim started from the old list is
        // cancelled.
        if (action is AllowanceAction.SelectType && action.type != state.selectedType) {
            receiveJob?.cancel()
        }
        if (action == AllowanceAction.PageDestroyed || action == AllowanceAction.AuthenticationCancelled) {
            receiveJob?.cancel()
            phoneBindJob?.cancel()
        }

        // The reducer runs before the side effects below, so anything they dispatch is applied on
        // top of state that already reflects this action.
        _uiState.update { current -> AllowanceReducer.reduce(current, action) }

        when (action) {
            AllowanceAction.Load -> loadInitialData()
            AllowanceAction.Retry -> retryAll(state)
            AllowanceAction.Refresh -> startRefresh()
            AllowanceAction.LoadRecommendationMore -> loadRecommendationMore(state)
            AllowanceAction.RetryRecommendation -> retryRecommendation(state)
            is AllowanceAction.SelectType -> {
                // Re-selecting the current type reloads nothing.
                if (action.type != state.selectedType) {
                    loadCoupons(action.type)
                    loadRecommendationPage(
                        page = 1,
                        requestType = AllowanceRecommendationRequestType.INITIAL,
                    )
                }
            }
            // Sent directly on the channel, the same way emitEffect does.
            AllowanceAction.Back -> _effect.trySend(AllowanceEffect.Finish)
            is AllowanceAction.RecommendationClicked -> {
                emitEffect(AllowanceEffect.OpenProductDetails(action.product.productId))
            }
            is AllowanceAction.CouponClicked -> handleCouponClick(action.coupon)
            is AllowanceAction.CouponDetailClicked -> handleCouponDetailClick(action.coupon)
            is AllowanceAction.SpecialNoteClicked -> {
                // A blank note produces no effect.
                if (action.specialNote.isNotBlank()) {
                    emitEffect(AllowanceEffect.OpenSpecialNote(action.specialNote))
                }
            }
            AllowanceAction.RestorePendingReceive -> restorePendingReceive()
            AllowanceAction.ResumePendingReceive -> resumePendingReceive()
            AllowanceAction.AuthenticationCancelled -> Unit
            is AllowanceAction.PhoneBindSubmitted -> bindPhone(action)
            is AllowanceAction.AuthenticationResult -> handleAuthenticationResult(action.success)
            is AllowanceAction.LocationPermissionResult -> {
                if (!action.granted) {
                    // A denied permission fails whichever claim is pending; a grant does nothing
                    // here and waits for LocationCompleted.
                    failPendingReceive("请在设置中打开定位权限")
                }
            }
            is AllowanceAction.LocationCompleted -> {
                // Success re-runs the parked claim through resumePendingReceive, which rechecks
                // that a location code is now present.
                if (action.success) {
                    resumePendingReceive()
                } else {
                    failPendingReceive("获取定位信息失败")
                }
            }
            AllowanceAction.PageDestroyed -> Unit
            is AllowanceAction.ToggleSpecialNote -> Unit
            is AllowanceAction.Internal -> Unit
        }
    }

    /**
     * Only the first call with all three sections still Idle does anything, so repeated start
     * calls after data exists are no-ops; the location permission request is emitted before the
     * Load action is handled.
     */
    override fun start() {
        val state = _uiState.value
        if (
            state.backgroundState != AllowanceLoadState.Idle ||
            state.couponState != AllowanceLoadState.Idle ||
            state.recommendationState != AllowanceRecommendationLoadState.Idle
        ) {
            return
        }
        emitEffect(AllowanceEffect.RequestLocationPermission)
        onAction(AllowanceAction.Load)
    }

    /**
     * A background already in Content is kept and not requested again; coupons and recommendation
     * page 1 are always reloaded.
     */
    private fun loadInitialData() {
        if (_uiState.value.backgroundState !is AllowanceLoadState.Content) {
            loadBackground()
        }
        loadCoupons(_uiState.value.selectedType)
        loadRecommendationPage(
            page = 1,
            requestType = AllowanceRecommendationRequestType.INITIAL,
        )
    }

    /**
     * Example: Content on page 2 with hasMore true requests page 3 as APPEND; Content with hasMore
     * false or NoMore closes the indicator with noMore = true; any other state just closes it with
     * noMore = false.
     */
    private fun loadRecommendationMore(state: AllowanceUiState) {
        when (val recommendationState = state.recommendationState) {
            is AllowanceRecommendationLoadState.Content -> {
                if (state.recommendationHasMore) {
                    loadRecommendationPage(
                        page = state.recommendationPage + 1,
                        requestType = AllowanceRecommendationRequestType.APPEND,
                        onFinished = ::finishRecommendationLoadMore,
                    )
                } else {
                    emitEffect(AllowanceEffect.FinishLoadMore(noMore = true))
                }
            }
            AllowanceRecommendationLoadState.NoMore -> {
                emitEffect(AllowanceEffect.FinishLoadMore(noMore = true))
            }
            else -> {
                emitEffect(AllowanceEffect.FinishLoadMore(noMore = false))
            }
        }
    }

    /**
     * A failed recommendation load is retried with its own page and request type; otherwise page 1
     * is loaded as INITIAL when no recommendations are shown yet and as REFRESH when some are.
     */
    private fun retryAll(state: AllowanceUiState) {
        if (state.backgroundState !is AllowanceLoadState.Content) {
            loadBackground()
        }
        loadCoupons(state.selectedType)
        val failure = state.recommendationState as? AllowanceRecommendationLoadState.Failure
        if (failure != null) {
            retryRecommendationRequest(failure)
        } else {
            loadRecommendationPage(
                page = 1,
                requestType = if (state.recommendations.isEmpty()) {
                    AllowanceRecommendationRequestType.INITIAL
                } else {
                    AllowanceRecommendationRequestType.REFRESH
                },
            )
        }
    }

    /**
     * Does nothing unless recommendations are in the Failure state.
     */
    private fun retryRecommendation(state: AllowanceUiState) {
        val failure = state.recommendationState as? AllowanceRecommendationLoadState.Failure ?: return
        retryRecommendationRequest(failure)
    }

    /**
     * An APPEND failure retries the same page and closes the load-more indicator when finished;
     * INITIAL and REFRESH failures retry with no finish callback.
     */
    private fun retryRecommendationRequest(failure: AllowanceRecommendationLoadState.Failure) {
        if (failure.requestType == AllowanceRecommendationRequestType.APPEND) {
            loadRecommendationPage(
                page = failure.page,
                requestType = failure.requestType,
                onFinished = ::finishRecommendationLoadMore,
            )
        } else {
            loadRecommendationPage(
                page = failure.page,
                requestType = failure.requestType,
            )
        }
    }

    /**
     * Example: with refreshGeneration at 4 it becomes 5, and each of the three requests calls
     * completeRefresh(5), counting 3 to 2 to 1 to 0; only the last emits FinishRefresh.
     */
    private fun startRefresh() {
        cancelRefreshIfNeeded()
        refreshGeneration++
        val requestGeneration = refreshGeneration
        // One count each for background, coupons and recommendations, matching the three loads
        // below.
        refreshRequestsRemaining = 3
        loadBackground { completeRefresh(requestGeneration) }
        loadCoupons(_uiState.value.selectedType) { completeRefresh(requestGeneration) }
        loadRecommendationPage(
            page = 1,
            requestType = AllowanceRecommendationRequestType.REFRESH,
        ) { completeRefresh(requestGeneration) }
    }

    /**
     * onFinished is handed to launchRequest as-is, so the caller decides what finishing means
     * (startRefresh counts it, other callers pass nothing).
     */
    private fun loadBackground(onFinished: () -> Unit = {}) {
        backgroundJob?.cancel()
        backgroundJob = launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.getCouponSubsidyZone() },
            onSuccess = { response ->
                if (currentCoroutineContext().isActive) {
                    // The isActive check keeps a cancelled request whose response arrives late
                    // from overwriting newer state; a null body is passed through to the reducer
                    // as null.
                    dispatch(
                        AllowanceAction.Internal.BackgroundLoaded(
                            response.data?.toAllowanceBackgroundUiModel()
                        )
                    )
                }
            },
            onBusinessError = { _, message ->
                if (currentCoroutineContext().isActive) dispatch(AllowanceAction.Internal.BackgroundFailed(message))
            },
            onFinish = onFinished,
        )
    }

    /**
     * The type is captured at launch, so results and failures are tagged with the type that was
     * requested, not the selection at completion time; a failure also shows its message.
     */
    private fun loadCoupons(type: AllowanceType, onFinished: () -> Unit = {}) {
        couponJob?.cancel()
        couponJob = launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.getCouponList(type.apiValue) },
            onSuccess = { response ->
                if (currentCoroutineContext().isActive) {
                    // A null list in the response is treated as an empty coupon list.
                    dispatch(
                        AllowanceAction.Internal.CouponsLoaded(
                            type = type,
                            coupons = (response.data ?: emptyList()).map { it.toAllowanceCouponUiModel() }
                        )
                    )
                }
            },
            onBusinessError = { _, message ->
                if (currentCoroutineContext().isActive) {
                    dispatch(AllowanceAction.Internal.CouponsFailed(type, message))
                    emitEffect(AllowanceEffect.ShowMessage(message))
                }
            },
            onFinish = onFinished,
        )
    }

    /**
     * Each call supersedes the previous recommendation request whatever its kind, so only the
     * latest page request can change state or run its onFinished.
     */
    private fun loadRecommendationPage(
        page: Int,
        requestType: AllowanceRecommendationRequestType,
        onFinished: () -> Unit = {},
    ) {
        // The generation is raised before the old job is cancelled, so any callback of the old job
        // that still runs sees a mismatch and does nothing.
        val requestGeneration = recommendationRequestGeneration + 1
        recommendationRequestGeneration = requestGeneration
        recommendationJob?.cancel()
        recommendationJob = launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.getRecommendedProducts(currentPage = page, pageSize = RECOMMENDATION_PAGE_SIZE) },
            onSuccess = { response ->
                if (isCurrentRecommendationRequest(requestGeneration)) {
                    // Example with page = 3: current 0 or missing falls back to 3; pages 5 gives
                    // hasMore true and pages 3 false; with pages missing or 0, 20 records give
                    // true and 19 give false.
                    val data = response.data
                    val records = data?.records.orEmpty().map { item -> item.toAllowanceRecommendationUiModel() }
                    val responseCurrent = data?.current?.takeIf { current -> current > 0 }
                    val currentPage = responseCurrent ?: page
                    val responsePages = data?.pages?.takeIf { pages -> pages > 0 }
                    val hasMore = if (responsePages != null) {
                        responsePages > currentPage
                    } else {
                        records.size >= RECOMMENDATION_PAGE_SIZE
                    }
                    dispatch(
                        AllowanceAction.Internal.RecommendationsLoaded(
                            requestType = requestType,
                            page = currentPage,
                            products = records,
                            hasMore = hasMore,
                        )
                    )
                }
            },
            onBusinessError = { _, message ->
                if (isCurrentRecommendationRequest(requestGeneration)) {
                    // The failure keeps the requested page and type, which
                    // retryRecommendationRequest later reissues unchanged.
                    dispatch(
                        AllowanceAction.Internal.RecommendationsFailed(
                            requestType = requestType,
                            page = page,
                            message = message,
                        )
                    )
                }
            },
            onFinish = {
                if (requestGeneration == recommendationRequestGeneration) {
                    // Checked on the plain generation, without the isActive test used above.
                    onFinished()
                }
            },
        )
    }

    /**
     * Lists the actions whose handling in onAction issues a new recommendation request,
     * superseding any append; it must stay in step with the when branches there.
     */
    private fun startsNewRecommendationRequest(action: AllowanceAction, state: AllowanceUiState): Boolean {
        return action == AllowanceAction.Load ||
            action == AllowanceAction.Retry ||
            action == AllowanceAction.Refresh ||
            (action is AllowanceAction.SelectType && action.type != state.selectedType)
    }

    /**
     * Completions from a refresh that was cancelled or replaced carry an older generation and are
     * ignored, so they cannot drive the new refresh's count to zero early.
     */
    private fun completeRefresh(requestGeneration: Long) {
        if (requestGeneration != refreshGeneration) return
        refreshRequestsRemaining--
        if (refreshRequestsRemaining == 0) emitEffect(AllowanceEffect.FinishRefresh)
    }

    /**
     * With nothing outstanding this does nothing; otherwise the generation bump orphans the
     * pending completions, and FinishRefresh is emitted so the indicator is closed.
     */
    private fun cancelRefreshIfNeeded() {
        if (refreshRequestsRemaining == 0) return
        refreshGeneration++
        refreshRequestsRemaining = 0
        emitEffect(AllowanceEffect.FinishRefresh)
    }

    /**
     * Reads recommendationHasMore from the state at the moment it runs rather than from any single
     * response.
     */
    private fun finishRecommendationLoadMore() {
        val state = _uiState.value
        emitEffect(AllowanceEffect.FinishLoadMore(noMore = !state.recommendationHasMore))
    }

    /**
     * When status is true the coupon is opened for use through a search effect; otherwise a claim
     * begins.
     */
    private fun handleCouponClick(coupon: AllowanceCouponUiModel) {
        if (coupon.status) {
            // While the usable state is still pending the tap is ignored without a message.
            if (coupon.usableStatePending) return
            if (coupon.usableState == CouponUsableState.NOT_STARTED) {
                emitEffect(AllowanceEffect.ShowMessage("该券未到可使用时间！"))
                return
            }
            // A null PendingReceive means the coupon data cannot form a request, and a message is
            // shown instead.
            val receive = coupon.toPendingReceive()
            if (receive == null) {
                emitEffect(AllowanceEffect.ShowMessage("优惠券信息异常"))
                return
            }
            emitEffect(
                AllowanceEffect.OpenSearch(
                    couponId = receive.receiveId,
                    receiveType = receive.type,
                )
            )
        } else {
            beginReceive(coupon)
        }
    }

    /**
     * Without status no details are shown; government coupons need a couponUserId that parses as a
     * Long, and other coupons need a non-blank detail URL.
     */
    private fun handleCouponDetailClick(coupon: AllowanceCouponUiModel) {
        if (!coupon.status) {
            emitEffect(AllowanceEffect.ShowMessage("请先领取才能查看详情"))
        } else if (coupon.couponType == AllowanceType.GOVERNMENT) {
            val id = coupon.couponUserId?.toLongOrNull() ?: run {
                emitEffect(AllowanceEffect.ShowMessage("优惠券信息异常"))
                return
            }
            emitEffect(AllowanceEffect.OpenGovernmentDetails(couponUserId = id))
        } else {
            if (coupon.detailH5Url.isBlank()) {
                emitEffect(AllowanceEffect.ShowMessage("优惠券详情异常"))
                return
            }
            emitEffect(AllowanceEffect.OpenCouponDetail(url = coupon.detailH5Url))
        }
    }

    /**
     * The policy sees the current login, phone, verification and location facts, and either
     * rejects the coupon, parks it behind one requirement and prompts for it, or starts the
     * request.
     */
    private fun beginReceive(coupon: AllowanceCouponUiModel) {
        when (val decision = AllowanceReceivePolicy.decide(coupon, currentReceiveContext())) {
            AllowanceReceiveDecision.Invalid -> emitEffect(AllowanceEffect.ShowMessage("优惠券信息异常"))
            is AllowanceReceiveDecision.Blocked -> {
                blockReceive(decision.pending, decision.requirement)
                emitReceiveRequirementEffect(decision.requirement)
            }
            is AllowanceReceiveDecision.Ready -> startReceive(decision.pending)
        }
    }

    private fun blockReceive(receive: PendingReceive, requirement: AllowanceReceiveRequirement) {
        dispatch(
            AllowanceAction.Internal.ReceiveBlocked(
                pending = receive,
                requirement = requirement,
            )
        )
    }

    /**
     * Unlike resumePendingReceive, an unmet requirement here is prompted again instead of being
     * silently left waiting.
     */
    private fun restorePendingReceive() {
        val awaiting = _uiState.value.receiveState as? AllowanceReceiveState.Awaiting ?: return
        val context = currentReceiveContext()
        if (isRequirementSatisfied(awaiting.requirement, context)) {
            resumePendingReceive()
        } else {
            emitReceiveRequirementEffect(awaiting.requirement)
        }
    }

    /**
     * A missing login is treated as cancellation; otherwise the requirement must hold unless force
     * is set. The coupon is looked up again by couponKey and sent back through beginReceive, so
     * the policy can park it behind a further requirement, for example phone after login.
     */
    private fun resumePendingReceive(force: Boolean = false) {
        val awaiting = _uiState.value.receiveState as? AllowanceReceiveState.Awaiting ?: return
        val context = currentReceiveContext()
        if (awaiting.requirement == AllowanceReceiveRequirement.LOGIN && !context.isLoggedIn) {
            // Goes back through onAction, so the receive and phone-bind jobs are cancelled and the
            // reducer handles the cancellation.
            onAction(AllowanceAction.AuthenticationCancelled)
            return
        }
        if (!force && !isRequirementSatisfied(awaiting.requirement, context)) return
        // A coupon no longer in the current list fails the claim.
        val currentCoupon = _uiState.value.coupons.firstOrNull { it.id == awaiting.pending.couponKey }
        if (currentCoupon == null) {
            failPendingReceive(awaiting.pending, "优惠券信息异常")
            return
        }
        beginReceive(currentCoupon)
    }

    /**
     * While a claim Job is active, further starts are ignored before any state changes; otherwise
     * the state moves to Receiving first, which isCurrentReceive later checks.
     */
    private fun startReceive(receive: PendingReceive) {
        if (receiveJob?.isActive == true) return
        dispatch(AllowanceAction.Internal.ReceiveStarted(receive))
        receiveJob = when (receive.type) {
            AllowanceReceiveType.PLATFORM -> receivePlatform(receive)
            AllowanceReceiveType.GOVERNMENT -> receiveGovernment(receive)
        }
    }

    /**
     * The region code comes from the stored location at request time.
     */
    private fun receivePlatform(receive: PendingReceive): Job = launchRequest(
        showLoading = false,
        handleGlobalError = false,
        request = {
            repository.receive(
                id = receive.receiveId,
                code = currentRegionId()
            )
        },
        onSuccess = {
            if (isCurrentReceive(receive)) {
                // Every callback checks that this claim is still the Receiving one, so results
                // from a cancelled or replaced claim change nothing; on success the coupon list is
                // reloaded for the selected type.
                dispatch(AllowanceAction.Internal.PlatformReceived(receive))
                emitEffect(AllowanceEffect.ShowMessage("领取成功"))
                loadCoupons(_uiState.value.selectedType)
            }
        },
        onBusinessError = { _, msg ->
            if (isCurrentReceive(receive)) failPendingReceive(receive, msg)
        }
    )

    /**
     * The response body is passed on as the new couponUserId.
     */
    private fun receiveGovernment(receive: PendingReceive): Job = launchRequest(
        showLoading = false,
        handleGlobalError = false,
        request = { repository.receiveGovernment(id = receive.receiveId) },
        onSuccess = { response ->
            if (isCurrentReceive(receive)) {
                dispatch(
                    AllowanceAction.Internal.GovernmentReceived(
                        pending = receive,
                        couponUserId = response.data,
                    )
                )
                emitEffect(AllowanceEffect.ShowMessage("领取成功"))
                // Besides the message and reload, the UI is told to refresh this government coupon
                // by its receive id.
                emitEffect(AllowanceEffect.RefreshGovernmentCoupon(couponId = receive.receiveId))
                loadCoupons(_uiState.value.selectedType)
            }
        },
        onBusinessError = { _, msg ->
            if (isCurrentReceive(receive)) failPendingReceive(receive, msg)
        }
    )

    /**
     * Only runs while a claim is parked on the PHONE requirement and no bind is already in flight.
     */
    private fun bindPhone(action: AllowanceAction.PhoneBindSubmitted) {
        val awaiting = _uiState.value.receiveState as? AllowanceReceiveState.Awaiting ?: return
        if (awaiting.requirement != AllowanceReceiveRequirement.PHONE) return
        if (phoneBindJob?.isActive == true) return
        // Built before launch from the submitted phone and code.
        val request = WechatBindRequest().apply {
            phone = action.phone
            captcha = action.code
            type = "androidWx"
        }
        // The pending claim is captured so the result is applied only if that same claim is still
        // pending.
        val pending = awaiting.pending
        phoneBindJob = launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { userRepository.bindPhone(request) },
            onSuccess = { response ->
                if (currentCoroutineContext().isActive && isPendingReceive(pending)) {
                    // A body other than true, including null, counts as a failed bind.
                    if (response.data == true) {
                        // updatePhone returns false when no user info is stored, which fails the
                        // claim.
                        if (updatePhone(action.phone)) {
                            dispatch(AllowanceAction.Internal.PhoneBindSucceeded(pending))
                            // force skips the requirement check, so the claim resumes right after
                            // the bind.
                            resumePendingReceive(force = true)
                        } else {
                            failPendingReceive(pending, "用户信息异常，请重新登录")
                        }
                    } else {
                        failPendingReceive(pending, "手机号绑定失败")
                    }
                }
            },
            onBusinessError = { _, msg ->
                if (currentCoroutineContext().isActive && isPendingReceive(pending)) failPendingReceive(pending, msg)
            }
        )
    }

    /**
     * Ignored unless a claim is parked on REAL_NAME.
     */
    private fun handleAuthenticationResult(success: Boolean) {
        val awaiting = _uiState.value.receiveState as? AllowanceReceiveState.Awaiting ?: return
        if (awaiting.requirement != AllowanceReceiveRequirement.REAL_NAME) return
        if (success) {
            // The global flag is set first, so the re-run policy sees the user as verified.
            markVerified()
            emitEffect(AllowanceEffect.DismissReceiveAuthentication)
            resumePendingReceive()
        } else {
            failPendingReceive(awaiting.pending, "实名认证未完成")
        }
    }

    /**
     * Fails whatever claim is pending; with none pending this does nothing.
     */
    private fun failPendingReceive(message: String) {
        _uiState.value.pendingReceive?.let { failPendingReceive(it, message) }
    }

    private fun failPendingReceive(receive: PendingReceive, message: String) {
        // Acts only if the claim is still pending or is the Receiving one, so late failures from
        // replaced claims are ignored.
        if (_uiState.value.pendingReceive != receive && !isCurrentReceive(receive)) return
        // A blank error message is replaced with a fixed fallback text.
        val safeMessage = message.takeIf { it.isNotBlank() } ?: "网络异常，请稍后重试"
        dispatch(AllowanceAction.Internal.ReceiveFailed(pending = receive, message = safeMessage))
        // The authentication dismissal is emitted on every failure, whatever the requirement was.
        emitEffect(AllowanceEffect.DismissReceiveAuthentication)
        emitEffect(AllowanceEffect.ShowMessage(safeMessage))
    }

    /**
     * Compares with the pendingReceive field in state, which failPendingReceive also accepts.
     */
    private fun isPendingReceive(receive: PendingReceive): Boolean =
        _uiState.value.pendingReceive == receive

    /**
     * True only while the state is Receiving and holds this exact request.
     */
    private fun isCurrentReceive(receive: PendingReceive): Boolean =
        (_uiState.value.receiveState as? AllowanceReceiveState.Receiving)?.request == receive

    /**
     * Requires both the latest generation and a live coroutine, so cancelled or superseded
     * responses are dropped.
     */
    private suspend fun isCurrentRecommendationRequest(requestGeneration: Long): Boolean =
        requestGeneration == recommendationRequestGeneration && currentCoroutineContext().isActive

    /**
     * The trySend result is ignored, so a send that fails leaves no trace.
     */
    private fun emitEffect(effect: AllowanceEffect) {
        _effect.trySend(effect)
    }

    /**
     * Each requirement maps to one prompt; LOGIN emits a message and then the login screen.
     */
    private fun emitReceiveRequirementEffect(requirement: AllowanceReceiveRequirement) {
        when (requirement) {
            AllowanceReceiveRequirement.LOGIN -> {
                emitEffect(AllowanceEffect.ShowMessage("请先登录"))
                emitEffect(AllowanceEffect.OpenLogin)
            }
            AllowanceReceiveRequirement.PHONE -> {
                emitEffect(AllowanceEffect.ShowBindPhonePrompt)
            }
            AllowanceReceiveRequirement.REAL_NAME -> {
                emitEffect(AllowanceEffect.ShowCertificationPrompt)
            }
            AllowanceReceiveRequirement.LOCATION -> {
                emitEffect(AllowanceEffect.RequestLocationPermission)
            }
        }
    }

    /**
     * Accepts only Internal actions, so results from requests skip the guards and side effects of
     * onAction.
     */
    private fun dispatch(action: AllowanceAction.Internal) {
        _uiState.update { current -> AllowanceReducer.reduce(current, action) }
    }

    /**
     * Writes the global verification flag that currentReceiveContext reads.
     */
    private fun markVerified() {
        Configs.isUserVerify.set(true)
    }

    /**
     * Sets both phone fields on the object returned by Configs.userInfoNew.get(); hasPhone is
     * derived from realPhone.
     */
    private fun updatePhone(phone: String): Boolean {
        val user = Configs.userInfoNew.get() ?: return false
        user.realPhone = phone
        user.phone = phone
        return true
    }

    /**
     * Read fresh on every call, so each decision sees the latest global values.
     */
    private fun currentReceiveContext(): AllowanceReceiveContext =
        AllowanceReceiveContext(
            isLoggedIn = Configs.isLogin.get(),
            hasPhone = !Configs.userInfoNew.get()?.realPhone.isNullOrBlank(),
            isUserVerified = Configs.isUserVerify.get(),
            hasLocation = !Configs.location.get()?.adcode.isNullOrBlank(),
        )

    /**
     * Covers every requirement; adding a new one requires a branch here and in
     * emitReceiveRequirementEffect.
     */
    private fun isRequirementSatisfied(
        requirement: AllowanceReceiveRequirement,
        context: AllowanceReceiveContext,
    ): Boolean =
        when (requirement) {
            AllowanceReceiveRequirement.LOGIN -> context.isLoggedIn
            AllowanceReceiveRequirement.PHONE -> context.hasPhone
            AllowanceReceiveRequirement.REAL_NAME -> context.isUserVerified
            AllowanceReceiveRequirement.LOCATION -> context.hasLocation
        }

    /**
     * A missing or blank adcode is sent as "0".
     */
    private fun currentRegionId(): String =
        Configs.location.get()?.adcode.orEmpty().ifBlank { "0" }

    companion object {
        /**
         * Used as the request size and as the full-page threshold for hasMore when the response
         * gives no page count.
         */
        private const val RECOMMENDATION_PAGE_SIZE = 20
    }
}
