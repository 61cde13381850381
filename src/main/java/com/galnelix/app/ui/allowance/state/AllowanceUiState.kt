/*
 * Holds the allowance screen's state as one immutable value. The background, coupon and
 * recommendation sections each keep a load state beside their data, and recommendations also track
 * paging. Claiming is tracked by receiveState and the locally received keys.
 */
package com.galnelix.app.ui.allowance.state

import com.galnelix.app.ui.allowance.model.AllowanceBackgroundUiModel
import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel
import com.galnelix.app.ui.allowance.model.AllowanceRecommendationUiModel
import com.galnelix.app.ui.allowance.model.AllowanceType
import com.galnelix.app.ui.allowance.model.PendingReceive

/**
 * Defaults give the first screen: type ALL, each section Idle, empty lists, page 0, and hasMore
 * true so a first page may be requested.
 */
data class AllowanceUiState(
    val selectedType: AllowanceType = AllowanceType.ALL,
    val backgroundState: AllowanceLoadState = AllowanceLoadState.Idle,
    val background: AllowanceBackgroundUiModel? = null,
    val couponState: AllowanceLoadState = AllowanceLoadState.Idle,
    val coupons: List<AllowanceCouponUiModel> = emptyList(),
    val recommendationState: AllowanceRecommendationLoadState = AllowanceRecommendationLoadState.Idle,
    val recommendations: List<AllowanceRecommendationUiModel> = emptyList(),
    val recommendationPage: Int = 0,
    val recommendationHasMore: Boolean = true,
    val receiveState: AllowanceReceiveState = AllowanceReceiveState.Idle,
    val locallyReceivedKeys: Set<String> = emptySet()
) {
    /**
     * Computed on every read rather than stored, so it always matches receiveState; it is non-null
     * only while Awaiting.
     */
    val pendingReceive: PendingReceive?
        get() = when (val state = receiveState) {
            is AllowanceReceiveState.Awaiting -> state.pending
            // Every other listed receive state yields null.
            AllowanceReceiveState.Idle,
            is AllowanceReceiveState.Receiving,
            is AllowanceReceiveState.Success,
            is AllowanceReceiveState.Failure -> null
        }
}
