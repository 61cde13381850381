/*
 * Coupon search states mirror the category ones; being sealed, a when expression over them needs
 * no else branch.
 */
package com.galnelix.app.ui.allowance.state

sealed interface AllowanceSearchCouponState {
    data object Idle : AllowanceSearchCouponState
    data object Loading : AllowanceSearchCouponState
    data object Content : AllowanceSearchCouponState
    data object Empty : AllowanceSearchCouponState
    data class Failure(val message: String) : AllowanceSearchCouponState
}
