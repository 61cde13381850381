/*
 * Lays out a collapsable header above the main content and scrolls both upward together, until
 * only a fixed part of the header (nonCollapsableHeight) stays visible. The CoordinatorState is
 * shared between two paths: each measure pass writes maxCollapsableHeight into it, and placement
 * reads collapsedHeight from it to shift both children. Drags and flings go through the state's
 * scrollableState and nestedScrollConnection. A custom fling passes negative leftover velocity on
 * to an optional nested scrollable.
 */
package com.sydedex.livelib.video

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

@Suppress("ComposableNaming")
@Composable
fun CoordinatorLayout(
    nestedScrollableState: () -> ScrollableState?,
    collapsableContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: CoordinatorState = rememberCoordinatorState(),
    nonCollapsableHeight: Int = 0,
    content: @Composable () -> Unit
) {
    // A negative value fails with IllegalStateException before anything is composed.
    check(nonCollapsableHeight >= 0) { "nonCollapsableHeight is at least 0!" }

    val flingBehavior = ScrollableDefaults.flingBehavior()
    val scrollableState = state.scrollableState

    // Keyed on the lambda and the default fling, so a new wrapper is built only when either one
    // changes.
    val fling = remember(nestedScrollableState, flingBehavior) {
        object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                val flingResult = with(flingBehavior) {
                    performFling(initialVelocity)
                }

                // if velocity is left after this fling and there is a nested scrollable,
                // hand the remaining velocity on to it

                if (flingResult < 0 && nestedScrollableState() != null) {
                    val scrollableState = nestedScrollableState()!!
                    scrollableState.scroll {
                        with(flingBehavior) {
                            performFling(-flingResult)
                        }
                    }

                    // already flung to max, no need to check remaining
                    return 0f
                }

                return flingResult
            }
        }
    }

    // Scrolling is turned off once the header is fully collapsed, but the nested scroll connection
    // stays attached.
    val draggable = modifier
        .clipToBounds()
        .fillMaxSize()
        .scrollable(
            state = scrollableState,
            orientation = Orientation.Vertical,
            enabled = !state.isFullyCollapsed,
            reverseDirection = false,
            flingBehavior = fling
        )
        .nestedScroll(state.nestedScrollConnection)

    val layout = remember(nonCollapsableHeight, state) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // An unbounded height, for example inside another vertical scroller, makes this
                // check throw.
                check(constraints.hasBoundedHeight)

                val height = constraints.maxHeight
                // measure collapsable content
                val collapsePlaceable = measurables[0].measure(
                    constraints.copy(
                        minHeight = 0,
                        maxHeight = Constraints.Infinity,
                    )
                )
                val collapseHeight = collapsePlaceable.height
                // The visible part can't exceed the header's height: with a 300 px header and
                // nonCollapsableHeight 100 this is 100, content gets maxHeight minus 100, and
                // maxCollapsableHeight becomes 200; with nonCollapsableHeight 500 it is 300 and
                // the maximum collapse is 0.
                val collapsableHeight = nonCollapsableHeight.coerceAtMost(collapseHeight)
                // measure content
                val contentPlaceable = measurables[measurables.lastIndex].measure(
                    constraints.copy(
                        minHeight = 0,
                        maxHeight = (height - collapsableHeight).coerceAtLeast(0)
                    )
                )
                state.maxCollapsableHeight = (collapsePlaceable.height - collapsableHeight).toFloat().coerceAtLeast(0f)

                return layout(
                    constraints.maxWidth,
                    constraints.maxHeight
                ) {
                    // The offset is truncated to whole pixels. With collapsedHeight 200 and a 300
                    // px header, the header sits at y = -200 and the content at y = 100, just
                    // below the header's bottom edge.
                    val offset = state.collapsedHeight.toInt()
                    collapsePlaceable.placeRelative(0, -offset)
                    contentPlaceable.placeRelative(0, collapseHeight - offset)
                }
            }
        }
    }

    // Order matters: the measure policy treats the first child as the header and the last child as
    // the content.
    Layout(content = {
        collapsableContent()
        content()
    }, modifier = draggable, measurePolicy = layout)
}

@Composable
fun rememberCoordinatorState(): CoordinatorState {
    // The saver lets the collapse state survive configuration changes and process recreation.
    return rememberSaveable(
        saver = CoordinatorState.saver
    ) {
        CoordinatorState()
    }
}
