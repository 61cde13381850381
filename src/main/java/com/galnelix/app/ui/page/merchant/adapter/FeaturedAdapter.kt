/*
 * Binds product cards showing an image, a title with an optional self-operated tag, a current and
 * an original price, an optional subsidy label and an optional sales count. Clicking a card opens
 * the product detail screen with the product id, through the login-checking click helper.
 */
package com.galnelix.app.ui.page.merchant.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.kt.merchant.ProductItemBean
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.widget.TagTextView
import com.galnelix.app.widget.price.AppCompatPriceView

/**
 * @Description 商品精选适配器
 */
class FeaturedAdapter : BaseQuickAdapter<ProductItemBean, BaseViewHolder>(
    R.layout.item_featured_product,
    null
) {

    private companion object {
        const val SUBSIDY_TEXT = "云采价"
        const val IMAGE_RADIUS = 12f
    }

    override fun convert(holder: BaseViewHolder, item: ProductItemBean) {
        holder.getView<ImageView>(R.id.iv_image).loadProductImage(item.image, IMAGE_RADIUS)

        val tvTitle = holder.getView<TagTextView>(R.id.tv_title)
        tvTitle.applySelfTag(item.name, item.isSelf, item.selfType)

        // The discount price wins unless it is missing or zero, in which case the regular price is
        // shown; for example discountPrice null and price 9.9 give 9.9, and both missing give 0.0.
        var priceStr = item.discountPrice?.toDouble() ?: 0.0
        if (priceStr == 0.0) {
            priceStr = item.price?.toDouble() ?: 0.0
        }
        holder.getView<AppCompatPriceView>(R.id.price_view).apply {
            setPrice(priceStr)
            // A missing original price is passed as 0.0.
            setOldPrice(item.otPrice?.toDouble() ?: 0.0)
        }

        val tvSubsidy = holder.getView<TextView>(R.id.tv_subsidy)
        // TextUtils.equals accepts a null category, which simply fails the match and hides the
        // label.
        if (TextUtils.equals(item.productCategory, "JI_CAI")) {
            tvSubsidy.text = SUBSIDY_TEXT
            // Both branches set visibility explicitly so a recycled row never keeps the previous
            // item's state.
            tvSubsidy.visibility = View.VISIBLE
        } else tvSubsidy.visibility = View.GONE

        val salesLayout = holder.getView<LinearLayout>(R.id.ll_sale)
        val salesText = holder.getView<TextView>(R.id.tv_sale_num)
        // Sales appear only when the item allows it and the count is positive; zero or negative
        // counts hide the whole sales row.
        if (item.isShowSales && item.sales > 0) {
            salesLayout.visibility = View.VISIBLE
            salesText.text = CommonUtils.formatSaleCount(item.sales)
        } else salesLayout.visibility = View.GONE
        holder.itemView.setCheckLoginClickListener {
            // The id is converted to Long for the detail screen.
            ProductDetailsActivity.startActivity(holder.itemView.context, item.id.toLong(), null)
        }
    }
}
