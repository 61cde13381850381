/*
 * Display data for one search coupon; its two derived properties are recomputed from couponType
 * and the ids on every read.
 */
package com.galnelix.app.ui.allowance.model

data class AllowanceSearchCouponUiModel(
    val key: String,
    val couponType: AllowanceType,
    val cid: String,
    val newCouponId: String,
    val cname: String,
    val moneyText: String,
    val conditionText: String,
    val useEndTime: String,
) {
    /**
     * Null when the id picked by coupon type is blank.
     */
    val queryId: String?
        get() = allowanceSearchQueryId(
            couponType = couponType,
            cid = cid,
            newCouponId = newCouponId,
        )

    val isGovernment: Boolean
        get() = couponType == AllowanceType.GOVERNMENT
}
