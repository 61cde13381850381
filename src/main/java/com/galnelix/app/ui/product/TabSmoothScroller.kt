/*
 * A smooth scroller for tab jumps that aligns the target item's top with the list start, offset
 * below a bar for tabs other than PRODUCT.
 */
package com.galnelix.app.ui.product

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

class TabSmoothScroller(
    private val tabType: ProductDetailFragment.TabType,
    private val fragment: ProductDetailFragment,
    context: Context?,
) : LinearSmoothScroller(context) {
    override fun calculateDyToMakeVisible(
        view: View,
        snapPreference: Int,
    ): Int {
        // With snap to start, super returns the shift that brings the view's top to the start.
        // Example: super gives -300 and the bar bottom is 120, so the result is -180 and the item
        // stops 120px down, below the bar.
        val bar = if (tabType == ProductDetailFragment.TabType.PRODUCT) {
            0
        } else {
            fragment.viewBinding.relBar.bottom
        }
        return super.calculateDyToMakeVisible(view, snapPreference) + bar
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
