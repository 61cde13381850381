/*
 * Binds a fixed list of AddCartRecommItem rows into ItemAddCartProductBinding views, showing
 * cover, optional corner icon, name, price and an optional subsidy block. One callback can be
 * registered through setItemCall. The click handler reads it at click time, so a callback set
 * after binding still takes effect.
 */
package com.galnelix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.data.bean.ProductAddCartItemBean
import com.galnelix.app.databinding.ItemAddCartProductBinding
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.ImageLoader2

/**
 * One recommended product of the add-to-cart dialog; the dialog sets hasYunCai to 0 for category type "1", else 1.
 */
data class AddCartRecommItem(val hasYunCai: Int, val product: ProductAddCartItemBean)

/**
 * 加购推荐商品列表：点击商品打开商品详情，再通知 itemCall。
 */
class AddCartRecommAdapter(private val list: List<AddCartRecommItem>) :
    RecyclerView.Adapter<AddCartRecommAdapter.ViewHolder>() {

    /**
     * Stays null until setItemCall runs; clicks before then still open the product page but report
     * nothing.
     */
    private var itemCall: ((Int, AddCartRecommItem) -> Unit)? = null

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun setItemCall(call: (Int, AddCartRecommItem) -> Unit) {
        itemCall = call
    }

    class ViewHolder(val binding: ItemAddCartProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAddCartProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val product = item.product
        val binding = holder.binding
        ImageLoader2.loadUrl(binding.rivCover, product.image)
        // The corner icon only shows when the product has one.
        binding.rivIcon.visibility = if (product.cornerImg.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader2.loadUrl(binding.rivIcon, product.cornerImg)
        binding.tv.text = product.productName
        binding.priceView.setPrice(product.price)
        // subsidyStatus 1 means this user may see the subsidy logo and price.
        if (product.subsidyStatus == 1 && !product.subsidyImage.isNullOrEmpty()) {
            binding.rlSubsidy.visibility = View.VISIBLE
            ImageLoader2.loadCompatUrl(binding.ivSubsidy, product.subsidyImage)
            binding.tvSubsidy.text = product.subsidyPriceString
        } else {
            // Hiding it explicitly matters because holders are recycled: a view that showed a
            // subsidy for an earlier row would otherwise keep showing it.
            binding.rlSubsidy.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            ProductDetailsActivity.startActivity(it.context, product.id)
            // bindingAdapterPosition is read at click time instead of using the bound position, so
            // it follows later moves; it is RecyclerView.NO_POSITION (-1) if the holder is no
            // longer bound.
            itemCall?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
