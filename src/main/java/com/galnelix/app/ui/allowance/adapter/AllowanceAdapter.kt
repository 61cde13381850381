/*
 * Shows a list of allowance coupons in two row layouts chosen by coupon type. Government coupons
 * use AllowanceGovernmentHolderNew and all others use AllowanceHolderNew. Both holders receive the
 * same onAction callback, so row clicks return to whoever built the adapter.
 */
package com.galnelix.app.ui.allowance.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel
import com.galnelix.app.ui.allowance.model.AllowanceType

class AllowanceAdapter(
    private val onAction: (AllowanceAction) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var coupons: List<AllowanceCouponUiModel> = emptyList()

    /**
     * Swaps the whole list and redraws every row, with no diffing, so the caller should pass a
     * complete list each time.
     */
    fun submitList(value: List<AllowanceCouponUiModel>) {
        coupons = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = coupons.size

    override fun getItemViewType(position: Int): Int {
        // Any type other than GOVERNMENT, including future ones, falls back to the platform
        // layout.
        return if (coupons[position].couponType == AllowanceType.GOVERNMENT) {
            TYPE_GOVERNMENT
        } else {
            TYPE_PLATFORM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_GOVERNMENT) {
            AllowanceGovernmentHolderNew(parent, onAction)
        } else {
            AllowanceHolderNew(parent, onAction)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coupon = coupons[position]
        // The holder is matched by class, so each row is bound by whichever holder
        // onCreateViewHolder built for its view type.
        if (holder is AllowanceHolderNew) {
            holder.bind(coupon)
        } else if (holder is AllowanceGovernmentHolderNew) {
            holder.bind(coupon)
        }
    }

    companion object {
        const val TYPE_PLATFORM = 1
        const val TYPE_GOVERNMENT = 2
    }
}
