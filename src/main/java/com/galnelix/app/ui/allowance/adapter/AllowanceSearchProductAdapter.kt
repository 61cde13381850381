/*
 * Shows search result products in one of two layouts, a list row or a waterfall card, chosen for
 * the whole list by one adapter-wide mode. Product data arrives through ListAdapter.submitList and
 * is diffed by product id. The layout mode and the governmentCoupon flag are kept outside the
 * items, so DIFF cannot see changes to them. Their setters therefore force a full redraw, and
 * every bind reads their current values. A tap on any row passes that row's product to
 * onProductClick.
 */
package com.galnelix.app.ui.allowance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemSearchGridKtBinding
import com.galnelix.app.databinding.ItemSearchLinKtBinding
import com.galnelix.app.ui.allowance.model.AllowanceSearchProductUiModel
import com.galnelix.app.ui.allowance.state.AllowanceSearchLayoutMode

class AllowanceSearchProductAdapter(
    private val onProductClick: (AllowanceSearchProductUiModel) -> Unit,
) : ListAdapter<AllowanceSearchProductUiModel, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Starts as LIST until setLayoutMode is called.
     */
    private var layoutMode: AllowanceSearchLayoutMode = AllowanceSearchLayoutMode.LIST

    @SuppressLint("NotifyDataSetChanged")
    fun setLayoutMode(mode: AllowanceSearchLayoutMode) {
        // Repeating the current mode returns early and skips a costly full rebind.
        if (layoutMode == mode) return
        layoutMode = mode
        // 瀑布流/列表是两套播局，需通盘刷新重布局
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares one view type at any time; after a mode switch, the notify makes
        // RecyclerView build holders of the other kind.
        return if (layoutMode == AllowanceSearchLayoutMode.LIST) VIEW_TYPE_LIST else VIEW_TYPE_WATERFALL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_WATERFALL, including LIST, inflates the list row.
        return if (viewType == VIEW_TYPE_WATERFALL) {
            WaterfallViewHolder(ItemSearchGridKtBinding.inflate(inflater, parent, false))
        } else {
            ListViewHolder(ItemSearchLinKtBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGovernmentCoupon(governmentCoupon: Boolean) {
        // The early return skips the redraw when the flag is unchanged; otherwise all rows rebind
        // with the new value.
        if (this.governmentCoupon == governmentCoupon) return
        this.governmentCoupon = governmentCoupon
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ListViewHolder -> holder.bind(item, governmentCoupon = governmentCoupon)
            is WaterfallViewHolder -> holder.bind(item, governmentCoupon = governmentCoupon)
        }
        // The listener is set per bind so a recycled view captures the item now at this position.
        holder.itemView.setOnClickListener { onProductClick.invoke(item) }
    }

    /**
     * Shared by all rows, false by default, and passed into each bind.
     */
    private var governmentCoupon: Boolean = false

    class ListViewHolder(private val binding: ItemSearchLinKtBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: AllowanceSearchProductUiModel, governmentCoupon: Boolean) {
            AllowanceSearchProductAdapterKt.loadProductImage(binding.ivProduct, product.image)
            AllowanceSearchProductAdapterKt.bindTitle(binding.tvProductTitle, product, governmentCoupon, R.dimen.qb_px_48, R.dimen.qb_px_24)
            // A blank price text is shown as "0".
            binding.priceView.setPrice(product.priceText.ifBlank { "0" })
            // A blank description falls back to the fixed label 券后价 (after-coupon price).
            binding.tvProductPriceDescription.text = product.priceDescription.ifBlank { "券后价" }
            // Null or blank gives empty text; otherwise, for example, "99" becomes "原价:99". The
            // next step hides the view when the text is empty.
            binding.tvProductOriginalPrice.text = product.originalPriceText?.takeIf { it.isNotBlank() }
                ?.let { "原价:$it" } ?: ""
            binding.tvProductOriginalPrice.visibility =
                if (binding.tvProductOriginalPrice.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    class WaterfallViewHolder(private val binding: ItemSearchGridKtBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: AllowanceSearchProductUiModel, governmentCoupon: Boolean) {
            AllowanceSearchProductAdapterKt.loadProductImage(binding.ivProduct, product.image)
            // Waterfall cards show no original price, unlike list rows.
            AllowanceSearchProductAdapterKt.bindTitle(binding.tvProductTitle, product, governmentCoupon, R.dimen.qb_px_48, R.dimen.qb_px_24)
            binding.priceView.setPrice(product.priceText.ifBlank { "0" })
            binding.tvProductPriceDescription.text = product.priceDescription.ifBlank { "券后价" }
        }
    }

    private companion object {
        const val VIEW_TYPE_LIST = 1
        const val VIEW_TYPE_WATERFALL = 2

        /**
         * Items match by id. Contents are compared with equals, so an id seen in both lists with
         * unequal data is rebound in place rather than removed and inserted.
         */
        val DIFF = object : DiffUtil.ItemCallback<AllowanceSearchProductUiModel>() {
            override fun areItemsTheSame(
                oldItem: AllowanceSearchProductUiModel,
                newItem: AllowanceSearchProductUiModel,
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: AllowanceSearchProductUiModel,
                newItem: AllowanceSearchProductUiModel,
            ): Boolean = oldItem == newItem
        }
    }
}
