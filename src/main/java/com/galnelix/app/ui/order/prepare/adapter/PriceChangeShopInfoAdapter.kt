/*
 * Binds each OrderProductInfo in the price-change list to item_price_change_shop_info, showing its
 * image, name, old and new price, SKU and quantity; missing text fields show as empty strings.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemPriceChangeShopInfoBinding
import com.galnelix.app.ui.order.prepare.bean.OrderProductInfo
import app.image.GlideImageLoader

class PriceChangeShopInfoAdapter(priceChangeShopInfo: MutableList<OrderProductInfo>) :
    BaseQuickAdapter<OrderProductInfo, BaseDataBindingHolder<ItemPriceChangeShopInfoBinding>>(
        R.layout.item_price_change_shop_info, priceChangeShopInfo
    ) {
    /**
     * The quantity label is built by string concatenation, which this lint suppression allows.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemPriceChangeShopInfoBinding>,
        item: OrderProductInfo
    ) {
        // Skips binding entirely when the holder has no data binding.
        holder.dataBinding?.let { bind ->
            GlideImageLoader.loadUrl(bind.ivPriceChangeShopImg, item.image)
            bind.tvPriceChangeShopName.text = item.productName ?: ""
            bind.tvPriceChangeShopPriceOld.setAmountText(item.oldPayPrice ?: "")
            bind.tvPriceChangeShopInfo.text = item.sku ?: ""
            // A null payNum shows as 1, e.g. payNum 3 gives 共3件.
            bind.tvPriceChangeShopCount.text = "共${item.payNum ?: 1}件"
            bind.tvOrderShopPrice.setAmountText(item.payPrice ?: "")
        }
    }
}
