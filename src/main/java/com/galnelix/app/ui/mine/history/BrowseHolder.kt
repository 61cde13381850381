/*
 * Binds one browse record into an item view: the selection icon shown only in edit mode, the
 * product image, title, price and an add-cart tap that reports the record's productId. Every view
 * is reset on each bind, so a recycled holder keeps no state from an earlier record.
 */
package com.galnelix.app.ui.mine.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galnelix.app.R
import com.galnelix.app.data.bean.BrowseRecordBean
import com.galnelix.app.databinding.ItemBrowseItemBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.utils.ImageLoader2

class BrowseHolder(val binding: ItemBrowseItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Declared as a fun interface so that callers can pass a lambda.
     */
    fun interface AddCartCallback {
        fun addCart(productId: Long)
    }

    fun bind(data: BrowseRecordBean, isEdit: Boolean, isSelected: Boolean, addCartCallback: AddCartCallback) {
        // Visibility is set on every bind, because a recycled holder may still show the icon from
        // edit mode.
        binding.ivSelect.visibility = if (isEdit) View.VISIBLE else View.GONE
        if (isEdit) {
            ImageLoader2.loadCompatResource(
                binding.ivSelect,
                if (isSelected) R.mipmap.ic_shop_cart_select else R.mipmap.ic_shop_cart_unselect
            )
        }
        val image = data.image
        // A null or empty image loads the plain drawable directly; otherwise the same drawable is
        // shown only as a placeholder while the image URL loads.
        if (image.isNullOrEmpty()) {
            Glide.with(binding.iv.context)
                .load(R.drawable.bg_ffffff)
                .into(binding.iv)
        } else {
            Glide.with(binding.iv.context)
                .load(image)
                .placeholder(R.drawable.bg_ffffff)
                .into(binding.iv)
        }
        binding.tvTitle.text = data.name
        binding.priceView.setPrice(data.price)
        binding.fluidLayout.setMaxLineCount(1)
        // Replaced on every bind, so the lambda captures this record's productId and not an
        // earlier one's.
        binding.tvAddCart.setCheckLoginClickListener {
            addCartCallback.addCart(data.productId)
        }
        binding.fluidLayout.visibility = View.GONE
    }
}
