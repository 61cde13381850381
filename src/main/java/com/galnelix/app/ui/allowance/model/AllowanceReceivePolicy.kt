/*
 * Decides whether a coupon can be received now. The checks run in a fixed order and the first
 * unmet one is the one reported: login, then phone and real-name verification when required, then
 * location for PLATFORM coupons. Coupons that cannot be converted, or whose status is true, are
 * Invalid.
 */
package com.galnelix.app.ui.allowance.model

object AllowanceReceivePolicy {

    fun decide(
        coupon: AllowanceCouponUiModel,
        context: AllowanceReceiveContext
    ): AllowanceReceiveDecision {
        val pending = coupon.toPendingReceive() ?: return AllowanceReceiveDecision.Invalid
        if (coupon.status) {
            return AllowanceReceiveDecision.Invalid
        }
        if (!context.isLoggedIn) {
            return AllowanceReceiveDecision.Blocked(pending, AllowanceReceiveRequirement.LOGIN)
        }
        // A user with neither a phone nor verification is asked for the phone first.
        if (requiresRealName(coupon, pending) && !context.hasPhone) {
            return AllowanceReceiveDecision.Blocked(pending, AllowanceReceiveRequirement.PHONE)
        }
        if (requiresRealName(coupon, pending) && !context.isUserVerified) {
            return AllowanceReceiveDecision.Blocked(pending, AllowanceReceiveRequirement.REAL_NAME)
        }
        // A GOVERNMENT coupon never needs location, so it can be Ready without it.
        if (pending.type == AllowanceReceiveType.PLATFORM && !context.hasLocation) {
            return AllowanceReceiveDecision.Blocked(pending, AllowanceReceiveRequirement.LOCATION)
        }
        return AllowanceReceiveDecision.Ready(pending)
    }

    private fun requiresRealName(
        coupon: AllowanceCouponUiModel,
        pending: PendingReceive
    ): Boolean {
        // For GOVERNMENT, any realNameFlag except 1 (for example 0 or 2) requires verification.
        return when (pending.type) {
            AllowanceReceiveType.PLATFORM -> {
                (coupon.realNameFlag == 0 && coupon.realNameAuthStage == 1)
            }
            AllowanceReceiveType.GOVERNMENT -> {
                coupon.realNameFlag != 1
            }
        }
    }
}
