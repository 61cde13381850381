/*
 * Result of AllowanceReceivePolicy.decide: the coupon can be received now, is held back by one
 * named requirement, or cannot be received at all.
 */
package com.galnelix.app.ui.allowance.model

sealed interface AllowanceReceiveDecision {
    data class Ready(val pending: PendingReceive) : AllowanceReceiveDecision
    data class Blocked(
        val pending: PendingReceive,
        val requirement: AllowanceReceiveRequirement
    ) : AllowanceReceiveDecision
    data object Invalid : AllowanceReceiveDecision
}
