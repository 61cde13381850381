/*
 * Sizes a horizontal list's height to its tallest item when the parent leaves height open. It
 * measures the laid-out children, or binds and measures item 0 when there are none, then measures
 * the list with that height plus vertical padding as an exact spec.
 */
package com.galnelix.app.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class WrapContentHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightSpec)
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            var maxChildHeight = 0
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                // Children are measured against the incoming specs, so an AT_MOST limit still
                // bounds each child's height.
                measureChild(child, widthSpec, heightSpec)
                if (child.measuredHeight > maxChildHeight) {
                    maxChildHeight = child.measuredHeight
                }
            }

            // No laid-out children yet: measure the first item to get a height.
            if (maxChildHeight == 0 && adapter != null && adapter!!.itemCount > 0) {
                @Suppress("UNCHECKED_CAST")
                val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                // This holder is never attached to the list; only its height, measured with no
                // vertical limit, is kept.
                val holder = adapter.createViewHolder(this, adapter.getItemViewType(0))
                adapter.onBindViewHolder(holder, 0)
                holder.itemView.measure(
                    widthSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                )
                maxChildHeight = holder.itemView.measuredHeight
            }

            // For example, a tallest child of 120 with 8 top and 8 bottom padding gives an EXACTLY
            // spec of 136; a height of 0 falls through to default measuring.
            if (maxChildHeight > 0) {
                super.onMeasure(
                    widthSpec,
                    MeasureSpec.makeMeasureSpec(
                        maxChildHeight + paddingTop + paddingBottom,
                        MeasureSpec.EXACTLY,
                    ),
                )
                return
            }
        }

        super.onMeasure(widthSpec, heightSpec)
    }
}
