/*
 * A RecyclerView that caps its measured height at maxHeight after normal measuring and keeps the
 * uncapped height in contentHeight; changing maxHeight requests a new layout.
 */
package com.galnelix.app.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var contentHeight: Int = 0
        private set

    var maxHeight: Int = 0
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        contentHeight = measuredHeight
        // A maxHeight of zero or less turns the cap off; for example, max 300 with a measured 500
        // gives 300.
        if (maxHeight in 1..<measuredHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }
}
