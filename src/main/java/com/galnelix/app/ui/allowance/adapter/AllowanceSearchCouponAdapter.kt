/*
 * Shows a list of coupons in which any row whose key equals the stored selected key is drawn in an
 * expanded selected layout, and every other row in a compact one. The caller pushes the whole list
 * together with the chosen key through submitCoupons, which replaces both and redraws all rows.
 * Tapping a row only hands that coupon to the click callback. The highlight therefore moves only
 * when the caller submits again with a new key.
 */
package com.galnelix.app.ui.allowance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.databinding.ItemAllowanceSearchCouponKtBinding
import com.galnelix.app.ui.allowance.model.AllowanceSearchCouponUiModel

class AllowanceSearchCouponAdapter(
    private val onCouponClick: (AllowanceSearchCouponUiModel) -> Unit,
) : RecyclerView.Adapter<AllowanceSearchCouponAdapter.ViewHolder>() {

    private var coupons: List<AllowanceSearchCouponUiModel> = emptyList()
    /**
     * With null, a row shows as selected only if its own key is null too, because the match is
     * plain equality.
     */
    private var selectedKey: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitCoupons(
        coupons: List<AllowanceSearchCouponUiModel>,
        selectedKey: String?,
    ) {
        this.coupons = coupons
        this.selectedKey = selectedKey
        // A full redraw is used because a new key can move the highlight between any two rows and
        // there is no diffing; every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAllowanceSearchCouponKtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = coupons[position]
        // Selection is worked out on each bind, so one changed key is enough to restyle the rows
        // once they are redrawn.
        holder.bind(item, item.key == selectedKey)
        // The listener is reset on every bind so that a recycled view reports the coupon now at
        // this position, not one from an earlier bind.
        holder.itemView.setOnClickListener {
            onCouponClick.invoke(item)
        }
    }

    override fun getItemCount(): Int = coupons.size

    class ViewHolder(private val binding: ItemAllowanceSearchCouponKtBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: AllowanceSearchCouponUiModel, selected: Boolean) {
            // Both layouts live in one item view and are toggled; only the selected one gets the
            // condition and validity texts.
            binding.clSelected.visibility = if (selected) View.VISIBLE else View.GONE
            binding.clUnselected.visibility = if (selected) View.GONE else View.VISIBLE
            binding.tvCouponValueSelected.text = coupon.moneyText
            binding.tvCouponConditionSelected.text = coupon.conditionText
            binding.tvCouponTitleSelected.text = coupon.cname
            binding.tvCouponValiditySelected.text = coupon.useEndTime
            binding.tvCouponTitleUnselected.text = coupon.cname
            binding.tvCouponValueUnselected.text = coupon.moneyText
        }
    }
}
