/*
 * Captures the scope's current constraints as a snapshot after composition. While start or end is
 * null, both are set to the same snapshot; otherwise the snapshot is offered to channel.
 */
package com.sydedex.livelib

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class CommonGiftItemSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps this snapshot intact when the scope is reset and rebuilt on the next
        // composition.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            // trySend never suspends; if the channel cannot take the value, this snapshot is
            // dropped and the result ignored.
            channel.trySend(rawConstraintSet)
        }
    }

}
