/*
 * Adds even gaps between items laid out by a StaggeredGridLayoutManager. getItemOffsets checks
 * that the view has a position and staggered layout params. It then sends full-span items to one
 * rule, and other items to a vertical or horizontal rule keyed by span index. With includeEdge,
 * the outer edges also get spacing.
 */
package com.galnelix.app.widget.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridSpacingItemDecoration @JvmOverloads constructor(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int = horizontalSpacing,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) return

        val layoutManager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        // Keeps the divisions below from dividing by zero.
        val spanCount = layoutManager.spanCount.coerceAtLeast(1)

        if (params.isFullSpan) {
            setFullSpanOffsets(outRect, position, layoutManager.orientation)
            return
        }

        // Clamping keeps an out-of-range span index from producing offsets larger than the
        // spacing.
        val spanIndex = params.spanIndex.coerceIn(0, spanCount - 1)
        if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
            setVerticalOffsets(outRect, position, spanIndex, spanCount)
        } else {
            setHorizontalOffsets(outRect, position, spanIndex, spanCount)
        }
    }

    private fun setVerticalOffsets(
        outRect: Rect,
        position: Int,
        spanIndex: Int,
        spanCount: Int,
    ) {
        if (includeEdge) {
            // For example, with spacing 30 and 3 spans, the left/right offsets are 30/10, 20/20
            // and 10/30, so outer edges and inner gaps are all 30.
            outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount
            outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount
            outRect.top = if (position < spanCount) verticalSpacing else 0
            outRect.bottom = verticalSpacing
            return
        }

        // Without edges, spacing 30 and 3 spans give 0/20, 10/10 and 20/0, so only the inner gaps
        // are 30.
        outRect.left = spanIndex * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }

    private fun setHorizontalOffsets(
        outRect: Rect,
        position: Int,
        spanIndex: Int,
        spanCount: Int,
    ) {
        if (includeEdge) {
            // This is the same split as the vertical case with rows and columns swapped; the first
            // spanCount positions get leading left spacing.
            outRect.top = verticalSpacing - spanIndex * verticalSpacing / spanCount
            outRect.bottom = (spanIndex + 1) * verticalSpacing / spanCount
            outRect.left = if (position < spanCount) horizontalSpacing else 0
            outRect.right = horizontalSpacing
            return
        }

        outRect.top = spanIndex * verticalSpacing / spanCount
        outRect.bottom = verticalSpacing - (spanIndex + 1) * verticalSpacing / spanCount
        outRect.left = if (position >= spanCount) horizontalSpacing else 0
    }

    private fun setFullSpanOffsets(
        outRect: Rect,
        position: Int,
        orientation: Int,
    ) {
        // Full-span items get side spacing only with includeEdge, and only position 0 gets the
        // leading edge.
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            outRect.left = if (includeEdge) horizontalSpacing else 0
            outRect.right = if (includeEdge) horizontalSpacing else 0
            outRect.top = if (includeEdge && position == 0) verticalSpacing else 0
            outRect.bottom = verticalSpacing
            return
        }

        outRect.top = if (includeEdge) verticalSpacing else 0
        outRect.bottom = if (includeEdge) verticalSpacing else 0
        outRect.left = if (includeEdge && position == 0) horizontalSpacing else 0
        outRect.right = horizontalSpacing
    }
}
