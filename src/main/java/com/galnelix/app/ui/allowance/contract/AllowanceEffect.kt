/*
 * Sealed set of one-off effects: exiting, navigating with an id or url, prompting for phone
 * binding, certification, login or location permission, ending a refresh or a page load, and
 * showing a message. Because the interface is sealed, a when over it can be exhaustive, so a new
 * case must be covered by every such handler.
 */
package com.galnelix.app.ui.allowance.contract

import com.galnelix.app.ui.allowance.model.AllowanceReceiveType

sealed interface AllowanceEffect {
    data object Finish : AllowanceEffect

    data class OpenProductDetails(val productId: Int) : AllowanceEffect

    data class OpenSearch(
        val couponId: String,
        val receiveType: AllowanceReceiveType
    ) : AllowanceEffect

    /**
     * Keyed by a Long coupon-user id, while RefreshGovernmentCoupon takes a String coupon id.
     */
    data class OpenGovernmentDetails(val couponUserId: Long) : AllowanceEffect

    data class OpenCouponDetail(val url: String) : AllowanceEffect

    data class OpenSpecialNote(val url: String) : AllowanceEffect

    data class RefreshGovernmentCoupon(val couponId: String) : AllowanceEffect

    data object ShowBindPhonePrompt : AllowanceEffect

    data object ShowCertificationPrompt : AllowanceEffect

    data object DismissReceiveAuthentication : AllowanceEffect

    data object OpenLogin : AllowanceEffect

    data object RequestLocationPermission : AllowanceEffect

    data object FinishRefresh : AllowanceEffect

    data class FinishLoadMore(val noMore: Boolean) : AllowanceEffect

    data class ShowMessage(val message: String) : AllowanceEffect
}
