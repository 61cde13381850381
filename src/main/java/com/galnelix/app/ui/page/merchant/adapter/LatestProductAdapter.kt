/*
 * Binds compact product cards for the newest arrivals with an image, a tagged name and current and
 * original prices. It uses the same price fallback as the featured cards, but never shows the
 * subsidy label, and clicking a card opens the product detail screen through the login-checking
 * click helper.
 */
package com.galnelix.app.ui.page.merchant.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.kt.merchant.ProductItemBean
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.widget.TagTextView
import com.galnelix.app.widget.price.AppCompatPriceView

class LatestProductAdapter : BaseQuickAdapter<ProductItemBean, BaseViewHolder>(
    R.layout.item_latest_new_arrivals_view, null
) {

    private companion object {
        /**
         * Corner radius in dp, converted to pixels when the image loads.
         */
        const val IMAGE_RADIUS = 6F
    }

    override fun convert(holder: BaseViewHolder, item: ProductItemBean) {
        holder.getView<ImageView>(R.id.iv_image).loadProductImage(item.image, IMAGE_RADIUS)

        val tvName = holder.getView<TagTextView>(R.id.tv_name)
        tvName.applySelfTag(item.name, item.isSelf, item.selfType)

        // A zero or missing discount price falls back to the regular price, and then to 0.0.
        var priceStr = item.discountPrice?.toDouble() ?: 0.0
        if (priceStr == 0.0) {
            priceStr = item.price?.toDouble() ?: 0.0
        }
        holder.getView<AppCompatPriceView>(R.id.price_view).apply {
            setPrice(priceStr)
            setOldPrice(item.otPrice?.toDouble() ?: 0.0)
        }
        // The subsidy label from the shared layout is always hidden here.
        holder.getView<TextView>(R.id.tv_subsidy).visibility = View.GONE

        holder.itemView.setCheckLoginClickListener {
            ProductDetailsActivity.startActivity(holder.itemView.context, item.id.toLong(), null)
        }
    }
}
