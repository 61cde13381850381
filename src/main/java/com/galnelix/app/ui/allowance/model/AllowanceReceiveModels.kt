/*
 * Converts a coupon into a PendingReceive, where any coupon type other than GOVERNMENT counts as
 * PLATFORM.
 */
package com.galnelix.app.ui.allowance.model

fun AllowanceCouponUiModel.toPendingReceive(): PendingReceive? {
    val receiveType = if (couponType == AllowanceType.GOVERNMENT) {
        AllowanceReceiveType.GOVERNMENT
    } else {
        AllowanceReceiveType.PLATFORM
    }
    // A null here or a blank id returns null, which decide then reports as Invalid.
    val receiveId = allowanceReceiveId(couponType, cid, couponId) ?: return null
    if (id.isBlank()) {
        return null
    }
    return PendingReceive(
        id,
        receiveId,
        receiveType
    )
}
