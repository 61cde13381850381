/*
 * AllowanceReducer computes each new AllowanceUiState from the previous state and one
 * AllowanceAction as a pure function, copying the state and changing only the fields that action
 * concerns. User actions such as Load, Refresh, SelectType and LoadRecommendationMore move the
 * background, coupon and recommendation sub-states into loading phases. Internal result actions
 * then store data, but only while the result still fits the current selected type or in-flight
 * request, so late responses fall through unchanged. Coupon receiving moves from Idle to Receiving
 * or Awaiting, then to Success or Failure, always matched by PendingReceive equality. Actions
 * handled elsewhere return the state untouched.
 */
package com.galnelix.app.ui.allowance.reducer

import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.model.AllowanceReceiveRequirement
import com.galnelix.app.ui.allowance.model.PendingReceive
import com.galnelix.app.ui.allowance.state.AllowanceLoadState
import com.galnelix.app.ui.allowance.state.AllowanceReceiveState
import com.galnelix.app.ui.allowance.state.AllowanceRecommendationLoadState
import com.galnelix.app.ui.allowance.state.AllowanceRecommendationRequestType
import com.galnelix.app.ui.allowance.state.AllowanceUiState

object AllowanceReducer {
    @Suppress("CyclomaticComplexMethod")
    fun reduce(state: AllowanceUiState, action: AllowanceAction): AllowanceUiState {
        return when (action) {
            // An already shown background stays Content so it does not flash back to loading,
            // while recommendations restart from page 0 with hasMore set to true.
            AllowanceAction.Load -> {
                state.copy(
                    backgroundState = if (state.backgroundState is AllowanceLoadState.Content) {
                        state.backgroundState
                    } else {
                        AllowanceLoadState.Loading
                    },
                    couponState = AllowanceLoadState.Loading,
                    recommendationState = AllowanceRecommendationLoadState.InitialLoading,
                    recommendations = emptyList(),
                    recommendationPage = 0,
                    recommendationHasMore = true,
                )
            }

            // Unlike Load, Retry keeps the current recommendation list and page, and
            // retryRecommendationState decides which loading phase to resume.
            AllowanceAction.Retry -> {
                state.copy(
                    backgroundState = if (state.backgroundState is AllowanceLoadState.Content) {
                        state.backgroundState
                    } else {
                        AllowanceLoadState.Loading
                    },
                    couponState = AllowanceLoadState.Loading,
                    recommendationState = retryRecommendationState(state),
                    recommendationHasMore = state.recommendationHasMore,
                )
            }

            // Refresh sets the background to Loading even when it is Content, but keeps shown
            // recommendations so the list stays visible while in the Refreshing phase.
            AllowanceAction.Refresh -> {
                state.copy(
                    backgroundState = AllowanceLoadState.Loading,
                    couponState = AllowanceLoadState.Loading,
                    recommendationState = if (state.recommendations.isEmpty()) {
                        AllowanceRecommendationLoadState.InitialLoading
                    } else {
                        AllowanceRecommendationLoadState.Refreshing
                    },
                    recommendationHasMore = state.recommendationHasMore,
                )
            }

            // Paging starts only from Content with more pages left, so a repeat call while
            // Appending, NoMore or Failure is ignored; for example page 2 becomes Appending(page =
            // 3).
            AllowanceAction.LoadRecommendationMore -> state.takeIf {
                it.recommendationState is AllowanceRecommendationLoadState.Content &&
                    it.recommendationHasMore
            }?.copy(
                recommendationState = AllowanceRecommendationLoadState.Appending(
                    page = state.recommendationPage + 1,
                ),
            ) ?: state

            // Acts only on a Failure: an empty list reloads from scratch, a failed APPEND retries
            // the same page stored in the failure, and anything else refreshes.
            AllowanceAction.RetryRecommendation -> (state.recommendationState as? AllowanceRecommendationLoadState.Failure)
                ?.let { failure ->
                    state.copy(
                        recommendationState = when {
                            state.recommendations.isEmpty() -> AllowanceRecommendationLoadState.InitialLoading
                            failure.requestType == AllowanceRecommendationRequestType.APPEND ->
                                AllowanceRecommendationLoadState.Appending(failure.page)
                            else -> AllowanceRecommendationLoadState.Refreshing
                        },
                    )
                } ?: state

            is AllowanceAction.SelectType -> state.takeIf { action.type != it.selectedType }?.copy(
                selectedType = action.type,
                couponState = AllowanceLoadState.Loading,
                coupons = emptyList(),
                recommendationState = AllowanceRecommendationLoadState.InitialLoading,
                recommendations = emptyList(),
                recommendationPage = 0,
                recommendationHasMore = true,
                receiveState = AllowanceReceiveState.Idle,
                locallyReceivedKeys = emptySet(),
            ) ?: state

            is AllowanceAction.Internal.BackgroundLoaded -> state.copy(
                backgroundState = if (action.background?.hasImage() == true) {
                    // Only a background whose hasImage returns true counts as Content, so a null
                    // background or one without an image gives Empty.
                    AllowanceLoadState.Content
                } else {
                    AllowanceLoadState.Empty
                },
                background = action.background,
            )

            is AllowanceAction.Internal.BackgroundFailed -> state.copy(
                backgroundState = AllowanceLoadState.Failure(action.message),
            )

            is AllowanceAction.Internal.CouponsLoaded -> if (state.selectedType == action.type) {
                // Results for a type that is no longer selected are dropped in the else branch,
                // and the merge keeps the shown order and locally received coupons across a
                // reload.
                val mergedCoupons = mergeCouponsInStableOrder(
                    incomingCoupons = action.coupons,
                    locallyReceivedKeys = state.locallyReceivedKeys,
                    existingCoupons = state.coupons,
                )
                state.copy(
                    couponState = if (mergedCoupons.isEmpty()) AllowanceLoadState.Empty else AllowanceLoadState.Content,
                    coupons = mergedCoupons,
                )
            } else {
                state
            }

            is AllowanceAction.Internal.CouponsFailed -> state
                .takeIf { it.selectedType == action.type }
                ?.copy(
                    couponState = AllowanceLoadState.Failure(action.message),
                ) ?: state

            is AllowanceAction.Internal.RecommendationsLoaded -> {
                // An APPEND result that arrives after a Refresh, SelectType or Load has left the
                // Appending phase is discarded, so it cannot glue an old page onto a reset list.
                if (action.requestType == AllowanceRecommendationRequestType.APPEND &&
                    state.recommendationState !is AllowanceRecommendationLoadState.Appending
                ) {
                    state
                } else {
                    val mergedRecommendations = if (action.requestType ==
                        AllowanceRecommendationRequestType.APPEND
                    ) {
                        // Appending keeps the first copy of each productId, while initial and
                        // refresh results replace the list after removing duplicates.
                        mergeRecommendations(state.recommendations, action.products)
                    } else {
                        action.products.distinctBy { it.productId }
                    }
                    state.copy(
                        recommendationState = when {
                            // Empty takes precedence over hasMore, and hasMore is stored as false
                            // for an empty list, so zero products with hasMore true give Empty and
                            // block further paging.
                            mergedRecommendations.isEmpty() -> AllowanceRecommendationLoadState.Empty
                            action.hasMore -> AllowanceRecommendationLoadState.Content
                            else -> AllowanceRecommendationLoadState.NoMore
                        },
                        recommendations = mergedRecommendations,
                        recommendationPage = action.page,
                        recommendationHasMore = action.hasMore && mergedRecommendations.isNotEmpty(),
                    )
                }
            }

            is AllowanceAction.Internal.RecommendationsFailed -> {
                // The same stale-append guard applies to failures, and the stored page and
                // requestType let RetryRecommendation and Retry resume the failed request.
                if (action.requestType == AllowanceRecommendationRequestType.APPEND &&
                    state.recommendationState !is AllowanceRecommendationLoadState.Appending
                ) {
                    state
                } else {
                    state.copy(
                        recommendationState = AllowanceRecommendationLoadState.Failure(
                            message = action.message,
                            page = action.page,
                            requestType = action.requestType,
                        ),
                    )
                }
            }

            is AllowanceAction.ToggleSpecialNote -> state.takeIf { currentState ->
                currentState.coupons.any { it.id == action.couponId }
            }?.copy(
                coupons = state.coupons.map { coupon ->
                    if (coupon.id == action.couponId) {
                        // Only the coupon with the matching id is flipped, and an unknown id
                        // returns the same state instance without copying.
                        coupon.copy(specialNoteExpanded = !coupon.specialNoteExpanded)
                    } else {
                        coupon
                    }
                },
            ) ?: state

            is AllowanceAction.Internal.ReceiveStarted -> state.takeIf {
                // A start is ignored while any receive is in flight, or when pendingReceive
                // already holds a different request.
                it.receiveState !is AllowanceReceiveState.Receiving &&
                    (
                        it.pendingReceive == null ||
                            it.pendingReceive == action.pending
                        )
            }?.copy(
                receiveState = AllowanceReceiveState.Receiving(action.pending),
            ) ?: state

            is AllowanceAction.Internal.ReceiveBlocked -> state.copy(
                receiveState = AllowanceReceiveState.Awaiting(
                    pending = action.pending,
                    requirement = action.requirement,
                ),
            )

            is AllowanceAction.Internal.PlatformReceived -> if (
                state.receiveState.isReceiving(action.pending)
            ) {
                // Success applies only to the request currently in Receiving, and the coupon key
                // is remembered in locallyReceivedKeys so a later coupon reload still shows it as
                // received.
                state.copy(
                    coupons = state.coupons.markReceived(action.pending),
                    receiveState = AllowanceReceiveState.Success(action.pending),
                    locallyReceivedKeys = state.locallyReceivedKeys + action.pending.couponKey,
                )
            } else {
                state
            }

            is AllowanceAction.Internal.GovernmentReceived -> if (
                state.receiveState.isReceiving(action.pending)
            ) {
                // Like the platform case, but couponUserId is stored both on the coupon and on the
                // Success state.
                state.copy(
                    coupons = state.coupons.markReceived(
                        pending = action.pending,
                        couponUserId = action.couponUserId,
                    ),
                    receiveState = AllowanceReceiveState.Success(
                        pending = action.pending,
                        couponUserId = action.couponUserId,
                    ),
                    locallyReceivedKeys = state.locallyReceivedKeys + action.pending.couponKey,
                )
            } else {
                state
            }

            is AllowanceAction.Internal.ReceiveFailed -> if (
                state.receiveState.matches(action.pending)
            ) {
                // Failure is accepted while the request is either Awaiting or Receiving, unlike
                // success results, which require Receiving.
                state.copy(
                    receiveState = AllowanceReceiveState.Failure(
                        pending = action.pending,
                        message = action.message,
                    ),
                )
            } else {
                state
            }

            is AllowanceAction.Internal.PhoneBindSucceeded -> {
                val currentReceive = state.receiveState
                // After a phone bind for the same awaited request, the requirement moves on to
                // REAL_NAME and the pending request is kept.
                if (currentReceive !is AllowanceReceiveState.Awaiting ||
                    currentReceive.pending != action.pending
                ) {
                    state
                } else {
                    state.copy(
                        receiveState = currentReceive.copy(
                            requirement = AllowanceReceiveRequirement.REAL_NAME,
                        ),
                    )
                }
            }

            // These actions do not change the UI state in this reducer.
            AllowanceAction.RestorePendingReceive,
            AllowanceAction.ResumePendingReceive,
            is AllowanceAction.PhoneBindSubmitted,
            is AllowanceAction.AuthenticationResult,
            is AllowanceAction.LocationPermissionResult,
            is AllowanceAction.LocationCompleted -> state

            // Cancelling authentication drops any receive flow back to Idle, whatever phase it was
            // in.
            AllowanceAction.AuthenticationCancelled -> state.copy(
                receiveState = AllowanceReceiveState.Idle,
            )

            is AllowanceAction.CouponClicked,
            is AllowanceAction.CouponDetailClicked,
            is AllowanceAction.SpecialNoteClicked,
            is AllowanceAction.RecommendationClicked,
            AllowanceAction.Back -> state

            // Leaving the page also clears the receive flow.
            AllowanceAction.PageDestroyed -> state.copy(
                receiveState = AllowanceReceiveState.Idle,
            )
        }
    }

    /**
     * Strict check used by success results: true only for Receiving with an equal request.
     */
    private fun AllowanceReceiveState.isReceiving(pending: PendingReceive): Boolean =
        this is AllowanceReceiveState.Receiving && request == pending

    /**
     * Broader check used by ReceiveFailed; the when is an expression with no else branch, so it
     * must list every receive state, and the terminal states never match.
     */
    private fun AllowanceReceiveState.matches(pending: PendingReceive): Boolean = when (this) {
        is AllowanceReceiveState.Awaiting -> this.pending == pending
        is AllowanceReceiveState.Receiving -> this.request == pending
        AllowanceReceiveState.Idle,
        is AllowanceReceiveState.Success,
        is AllowanceReceiveState.Failure,
        -> false
    }

    /**
     * Same rule as RetryRecommendation, but it also runs when the state is not a Failure, in which
     * case a non-empty list gives Refreshing.
     */
    private fun retryRecommendationState(state: AllowanceUiState): AllowanceRecommendationLoadState {
        val failure = state.recommendationState as? AllowanceRecommendationLoadState.Failure
        return when {
            state.recommendations.isEmpty() -> AllowanceRecommendationLoadState.InitialLoading
            failure != null && failure.requestType == AllowanceRecommendationRequestType.APPEND ->
                AllowanceRecommendationLoadState.Appending(failure.page)
            else -> AllowanceRecommendationLoadState.Refreshing
        }
    }
}
