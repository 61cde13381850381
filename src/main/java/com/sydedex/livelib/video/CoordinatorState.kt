package com.sydedex.livelib.video

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Collapse state of [CoordinatorLayout]: how far the collapsable part is scrolled away (0 up to
 * [maxCollapsableHeight], which the layout sets when it measures). Upward scrolls collapse it before
 * the nested content scrolls; downward scrolls the content leaves over expand it again.
 */
@Stable
class CoordinatorState(initialCollapsedHeight: Float = 0f) {

    var collapsedHeight by mutableFloatStateOf(initialCollapsedHeight)
        private set

    var maxCollapsableHeight by mutableFloatStateOf(0f)

    val isFullyCollapsed: Boolean
        get() = collapsedHeight >= maxCollapsableHeight

    val scrollableState = ScrollableState { delta ->
        val old = collapsedHeight
        collapsedHeight = (old - delta).coerceIn(0f, maxCollapsableHeight)
        old - collapsedHeight
    }

    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            if (available.y < 0) Offset(0f, scrollableState.dispatchRawDelta(available.y)) else Offset.Zero

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (available.y > 0) Offset(0f, scrollableState.dispatchRawDelta(available.y)) else Offset.Zero
    }

    companion object {
        val saver = Saver<CoordinatorState, Float>(save = { it.collapsedHeight }, restore = { CoordinatorState(it) })
    }
}
