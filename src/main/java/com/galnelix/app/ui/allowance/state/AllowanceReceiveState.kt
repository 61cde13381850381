/*
 * Models the lifecycle of one receive action, from idle through receiving and waiting on a
 * requirement to success or failure, and every state except Idle carries the PendingReceive it
 * concerns.
 */
package com.galnelix.app.ui.allowance.state

import com.galnelix.app.ui.allowance.model.AllowanceReceiveRequirement
import com.galnelix.app.ui.allowance.model.PendingReceive

sealed interface AllowanceReceiveState {
    data object Idle : AllowanceReceiveState
    data class Receiving(val request: PendingReceive) : AllowanceReceiveState
    data class Awaiting(
        val pending: PendingReceive,
        val requirement: AllowanceReceiveRequirement
    ) : AllowanceReceiveState
    /**
     * couponUserId defaults to null, so a success can be reported without one.
     */
    data class Success(
        val pending: PendingReceive,
        val couponUserId: String? = null
    ) : AllowanceReceiveState
    data class Failure(
        val pending: PendingReceive,
        val message: String
    ) : AllowanceReceiveState
}
