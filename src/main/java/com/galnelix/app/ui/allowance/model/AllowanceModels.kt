/*
 * Builds coupon identifiers from the coupon type and its two id fields.
 */
package com.galnelix.app.ui.allowance.model

/**
 * couponId wins unless blank; e.g. couponId "" and cid "7" gives "<apiValue>:7".
 */
fun allowanceCouponPageKey(
    couponType: AllowanceType,
    cid: String,
    couponId: String
): String = "${couponType.apiValue}:${couponId.ifBlank { cid }}"

fun allowanceReceiveId(
    couponType: AllowanceType,
    cid: String,
    couponId: String
): String? {
    // Government coupons use couponId, others cid; a blank id gives null.
    val value = if (couponType == AllowanceType.GOVERNMENT) couponId else cid
    return value.takeIf { it.isNotBlank() }
}
