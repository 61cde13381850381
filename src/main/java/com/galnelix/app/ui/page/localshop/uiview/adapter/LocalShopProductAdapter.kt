/*
 * Binds product cells for the nested grid inside a shop row, showing each product's round image
 * and its price. Item taps are forwarded to the listener with the tapped product. getItemCount
 * caps the list at four, so only the first four products appear.
 */
package com.galnelix.app.ui.page.localshop.uiview.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.localshop.ProductItemBean
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.widget.price.AppCompatPriceView
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener
import com.live.module.core.view.roundimg.RoundImageView

class LocalShopProductAdapter : BaseQuickAdapter<ProductItemBean, BaseViewHolder>(R.layout.item_local_shop_product) {

    var listener: RecyclerViewItemClickListener<ProductItemBean>? = null

    private val maxCount = 4  // Max show count

    init {
        setOnItemClickSingle { _, view, position ->
            listener?.clickItem(view, position, data[position])
        }
    }

    override fun getItemCount(): Int {
        // Example: 6 products give 4 cells, 2 products give 2.
        return if (data.size >= maxCount) maxCount else data.size
    }

    override fun convert(holder: BaseViewHolder, item: ProductItemBean) {
        val iv = holder.getView<RoundImageView>(R.id.iv)
        val price = holder.getView<AppCompatPriceView>(R.id.price_view)

        ImageLoader2.loadRoundUrl(iv, item.image ?: "")
        // setPrice is skipped when price is null.
        if (item.price != null) price.setPrice(item.price)
    }
}
