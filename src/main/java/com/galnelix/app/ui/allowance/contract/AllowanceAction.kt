/*
 * Defines the closed set of actions for the allowance UI: user and lifecycle events at the top
 * level, plus a nested Internal set that carries the outcomes of coupon, background,
 * recommendation and receive work. Because the interface is sealed, a `when` over it can be
 * exhaustive, so adding a subtype makes every such `when` handle it. Events without data are data
 * objects, which gives them value equality and a readable toString.
 */
package com.galnelix.app.ui.allowance.contract

import com.galnelix.app.ui.allowance.model.AllowanceBackgroundUiModel
import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel
import com.galnelix.app.ui.allowance.model.AllowanceReceiveRequirement
import com.galnelix.app.ui.allowance.model.AllowanceRecommendationUiModel
import com.galnelix.app.ui.allowance.model.AllowanceType
import com.galnelix.app.ui.allowance.model.PendingReceive
import com.galnelix.app.ui.allowance.state.AllowanceRecommendationRequestType

sealed interface AllowanceAction {
    data object Load : AllowanceAction

    data object Refresh : AllowanceAction

    data object Retry : AllowanceAction

    data object Back : AllowanceAction

    /**
     * The chosen type comes back in CouponsLoaded and CouponsFailed, so a handler can tell which
     * type a result belongs to.
     */
    data class SelectType(val type: AllowanceType) : AllowanceAction

    data class CouponClicked(val coupon: AllowanceCouponUiModel) : AllowanceAction

    data class CouponDetailClicked(val coupon: AllowanceCouponUiModel) : AllowanceAction

    data class SpecialNoteClicked(val specialNote: String) : AllowanceAction

    data class ToggleSpecialNote(val couponId: String) : AllowanceAction

    data class RecommendationClicked(val product: AllowanceRecommendationUiModel) : AllowanceAction

    data object LoadRecommendationMore : AllowanceAction

    data object RetryRecommendation : AllowanceAction

    data class LocationPermissionResult(val granted: Boolean) : AllowanceAction

    data class LocationCompleted(val success: Boolean) : AllowanceAction

    data object RestorePendingReceive : AllowanceAction

    data object ResumePendingReceive : AllowanceAction

    data class AuthenticationResult(val success: Boolean) : AllowanceAction

    data object AuthenticationCancelled : AllowanceAction

    data class PhoneBindSubmitted(
        val phone: String,
        val code: String,
    ) : AllowanceAction

    data object PageDestroyed : AllowanceAction

    /**
     * Internal extends AllowanceAction, so its members go through the same dispatch path as user
     * events, and a `when` can match all of them with one Internal branch.
     */
    sealed interface Internal : AllowanceAction {
        data class CouponsLoaded(
            val type: AllowanceType,
            val coupons: List<AllowanceCouponUiModel>,
        ) : Internal

        data class CouponsFailed(
            val type: AllowanceType,
            val message: String,
        ) : Internal

        data class BackgroundLoaded(val background: AllowanceBackgroundUiModel?) : Internal

        data class BackgroundFailed(val message: String) : Internal

        /**
         * requestType and page together say which request this result answers; the failure case
         * carries the same pair.
         */
        data class RecommendationsLoaded(
            val requestType: AllowanceRecommendationRequestType,
            val page: Int,
            val products: List<AllowanceRecommendationUiModel>,
            val hasMore: Boolean,
        ) : Internal

        data class RecommendationsFailed(
            val requestType: AllowanceRecommendationRequestType,
            val page: Int,
            val message: String,
        ) : Internal

        /**
         * Every receive outcome below carries its PendingReceive, so each result stays tied to the
         * request it finishes.
         */
        data class ReceiveStarted(val pending: PendingReceive) : Internal

        data class PlatformReceived(val pending: PendingReceive) : Internal

        /**
         * couponUserId is nullable, so handlers must accept a success that has no id.
         */
        data class GovernmentReceived(
            val pending: PendingReceive,
            val couponUserId: String?,
        ) : Internal

        data class PhoneBindSucceeded(val pending: PendingReceive) : Internal

        /**
         * A block carries a requirement to meet instead of an error message.
         */
        data class ReceiveBlocked(
            val pending: PendingReceive,
            val requirement: AllowanceReceiveRequirement,
        ) : Internal

        data class ReceiveFailed(
            val pending: PendingReceive,
            val message: String,
        ) : Internal
    }
}
