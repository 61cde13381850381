/*
 * Adapter with exactly one item, a top holder that receives the whole coupon list at once.
 * submitCoupons swaps the list and rebinds position 0. The row is forced to full span at create,
 * bind and attach, so it covers every column of a StaggeredGridLayoutManager.
 */
package com.galnelix.app.ui.allowance.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel

class AllowanceParentAdapter(
    private val onAction: (AllowanceAction) -> Unit
) : RecyclerView.Adapter<AllowanceTopHolder>() {
    private var coupons: List<AllowanceCouponUiModel> = emptyList()

    override fun getItemViewType(position: Int): Int = TYPE_TOP

    fun submitCoupons(value: List<AllowanceCouponUiModel>) {
        coupons = value
        // The count is fixed at 1, so changing item 0 is enough, and an empty list still binds the
        // single row.
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowanceTopHolder {
        return AllowanceTopHolder(parent, onAction).also { it.setFullSpan() }
    }

    override fun onBindViewHolder(holder: AllowanceTopHolder, position: Int) {
        holder.setFullSpan()
        holder.bind(coupons)
    }

    override fun onViewAttachedToWindow(holder: AllowanceTopHolder) {
        holder.setFullSpan()
        super.onViewAttachedToWindow(holder)
    }

    /**
     * The safe cast turns each call into a no-op when the layout params are not staggered-grid
     * params.
     */
    private fun RecyclerView.ViewHolder.setFullSpan() {
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            isFullSpan = true
        }
    }

    companion object {
        /**
         * Differs from TYPE_STATE (1001) in the recommendation state adapter.
         */
        private const val TYPE_TOP = 1000
    }
}
