/*
 * Picks newCouponId for government coupons and cid otherwise, returning null instead of a blank
 * id.
 */
package com.galnelix.app.ui.allowance.model

fun allowanceSearchQueryId(
    couponType: AllowanceType,
    cid: String,
    newCouponId: String,
): String? {
    val queryId = if (couponType == AllowanceType.GOVERNMENT) newCouponId else cid
    return queryId.ifBlank { null }
}
