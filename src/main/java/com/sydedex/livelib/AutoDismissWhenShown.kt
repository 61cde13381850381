/*
 * Suspends for the delay and then sets the target to hidden, but only if the transition is
 * currently visible; otherwise it returns at once.
 */
package com.sydedex.livelib

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

suspend fun autoDismissWhenShown(
    visibleState: MutableTransitionState<Boolean>,
    autoDismissDelay: Long
) {
    if (visibleState.currentState) {
        delay(autoDismissDelay)
        visibleState.targetState = false
    }

}
