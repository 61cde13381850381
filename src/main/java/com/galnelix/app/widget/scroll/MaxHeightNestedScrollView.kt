/*
 * A NestedScrollView whose height stays within maxHeight when maxHeight is positive. The incoming
 * height spec is narrowed to AT_MOST maxHeight before normal measuring, and the result is clamped
 * again afterward; changing maxHeight requests layout.
 */
package com.galnelix.app.widget.scroll

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // An UNSPECIFIED spec, or one larger than the cap, becomes AT_MOST maxHeight; smaller
        // specs pass through unchanged.
        val constrainedHeightSpec =
            if (maxHeight > 0 && (
                    MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ||
                        MeasureSpec.getSize(heightSpec) > maxHeight
                    )
            ) {
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightSpec
            }

        super.onMeasure(widthSpec, constrainedHeightSpec)

        if (maxHeight > 0 && measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }
}
