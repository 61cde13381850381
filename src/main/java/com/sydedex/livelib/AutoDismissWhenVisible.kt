/*
 * Suspends for the delay and then targets hidden when item is true, without checking the
 * transition's current state.
 */
package com.sydedex.livelib

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

suspend fun autoDismissWhenVisible(
    item: Boolean,
    autoDismissDelay: Long,
    visibleState: MutableTransitionState<Boolean>
) {
    if (item) {
        delay(autoDismissDelay)
        visibleState.targetState = false
    }
}
