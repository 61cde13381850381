/*
 * Holds the top section of a screen, with a nested vertical coupon list whose actions go straight
 * to the onAction callback. One inner adapter is built per holder and kept for its whole life.
 * Each bind submits the new coupons to it and shows either the list or an error view, depending on
 * whether the list is empty.
 */
package com.galnelix.app.ui.allowance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.databinding.ItemAllowanceTopKtBinding
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel

class AllowanceTopHolder(
    private val binding: ItemAllowanceTopKtBinding,
    onAction: (AllowanceAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once and reused across binds, so rebinding only submits data.
     */
    private val couponAdapter = AllowanceAdapter(onAction)

    init {
        binding.rvAllowance.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            // Not fixed size, because the nested list's height follows the number of coupons.
            setHasFixedSize(false)
            adapter = couponAdapter
        }
    }

    fun bind(coupons: List<AllowanceCouponUiModel>) {
        couponAdapter.submitList(coupons)
        // An empty list hides the recycler view and shows the error view; any coupons reverse
        // this.
        val showEmpty = coupons.isEmpty()
        binding.rvAllowance.visibility = if (showEmpty) View.GONE else View.VISIBLE
        binding.viewErrorAllowance.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Inflates without attaching to the parent, since the outer RecyclerView adds the item view
     * itself.
     */
    constructor(parent: ViewGroup, onAction: (AllowanceAction) -> Unit) : this(
        ItemAllowanceTopKtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        onAction,
    )
}
