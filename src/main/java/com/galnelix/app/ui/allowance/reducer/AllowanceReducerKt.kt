/*
 * Supplies the list transforms that the allowance reducer applies when receive or load results
 * arrive. A coupon reload is merged so that the shown order, locally received status and expanded
 * notes survive. Recommendation pages are concatenated with duplicate product ids removed.
 */
@file:JvmName("AllowanceReducerKt")

package com.galnelix.app.ui.allowance.reducer

import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel
import com.galnelix.app.ui.allowance.model.AllowanceRecommendationUiModel
import com.galnelix.app.ui.allowance.model.PendingReceive

/**
 * The coupon whose id equals couponKey is marked received and usable, and couponUserId is
 * overwritten, becoming null when none is passed.
 */
internal fun List<AllowanceCouponUiModel>.markReceived(
    pending: PendingReceive,
    couponUserId: String? = null,
): List<AllowanceCouponUiModel> = map { coupon ->
    if (coupon.id == pending.couponKey) {
        coupon.copy(
            status = true,
            canUseTime = true,
            couponUserId = couponUserId,
        )
    } else {
        coupon
    }
}

// Keeps the order of the existing coupons and appends newly arrived ones at the end.
internal fun mergeCouponsInStableOrder(
    incomingCoupons: List<AllowanceCouponUiModel>,
    locallyReceivedKeys: Set<String>,
    existingCoupons: List<AllowanceCouponUiModel>,
): List<AllowanceCouponUiModel> {
    // With nothing shown yet the incoming list is returned as is, without applying
    // locallyReceivedKeys.
    if (existingCoupons.isEmpty()) return incomingCoupons

    val incomingById = incomingCoupons.associateBy { it.id }
    val existingById = existingCoupons.associateBy { it.id }
    val ordered = mutableListOf<AllowanceCouponUiModel>()

    // An existing coupon missing from the new list survives only if it was received locally,
    // marked canUseTime false; for example existing [A, B, C], incoming [C, D, A] with B received
    // gives [A, B, C, D].
    existingCoupons.forEach { existing ->
        val incoming = incomingById[existing.id]
        if (incoming != null) {
            ordered += incoming.withLocallyReceived(
                locallyReceived = existing.id in locallyReceivedKeys,
                existingCoupon = existing,
            )
        } else if (existing.id in locallyReceivedKeys) {
            ordered += existing.copy(canUseTime = false)
        }
    }
    // Coupons not shown before are appended in their incoming order.
    incomingCoupons.forEach { incoming ->
        if (existingById[incoming.id] == null) {
            ordered += incoming.withLocallyReceived(
                locallyReceived = incoming.id in locallyReceivedKeys,
                existingCoupon = null,
            )
        }
    }
    return ordered
}

/**
 * Current products come first, so distinctBy keeps the already shown entry when an id repeats.
 */
internal fun mergeRecommendations(
    currentProducts: List<AllowanceRecommendationUiModel>,
    incomingProducts: List<AllowanceRecommendationUiModel>,
): List<AllowanceRecommendationUiModel> = (currentProducts + incomingProducts)
    .distinctBy { it.productId }

private fun AllowanceCouponUiModel.withLocallyReceived(
    locallyReceived: Boolean,
    existingCoupon: AllowanceCouponUiModel?,
): AllowanceCouponUiModel {
    // A coupon that was not received locally stays exactly as the server sent it.
    if (!locallyReceived) return this
    // The incoming couponUserId wins, and the previous one is used only when the incoming value is
    // null, so a reload does not lose it; the expanded note state is also kept from the shown
    // coupon.
    val stableCouponUserId = couponUserId ?: existingCoupon?.couponUserId
    return copy(
        status = true,
        couponUserId = stableCouponUserId,
        specialNoteExpanded = existingCoupon?.specialNoteExpanded ?: specialNoteExpanded,
    )
}
