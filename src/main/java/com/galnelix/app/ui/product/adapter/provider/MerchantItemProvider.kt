/*
 * Fills the merchant row of a product detail list from item.productDetails.merchantInfo: name,
 * follower count, three scores, avatar, and a tag shown only for self-operated merchants. Two
 * buttons pass productDetails to the listener stored by setEventListener. That field is read when
 * a click happens, so a listener set after binding still gets clicks, and while it is null clicks
 * do nothing.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.live.module.core.view.roundimg.RoundImageView
import app.image.GlideImageLoader

/**
 * Merchant information item rendering provider
 */
class MerchantItemProvider : BaseItemProvider<ProductDetailListData>() {
    
    private var eventListener: OnProductDetailEventListener? = null
    
    override val itemViewType: Int = ItemViewType.MERCHANT.value
    
    override val layoutId: Int = R.layout.item_product_detail_merchant_view
    
    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        // Set merchant name
        helper.setText(R.id.tv_merchant_name, item.productDetails?.merchantInfo?.name)
        
        // Set attention count
        helper.setText(R.id.tv_attention_num, "${item.productDetails?.merchantInfo?.collectNum}人关注")
        
        // Set rating score
        helper.setText(R.id.tv_product_description, item.productDetails?.merchantInfo?.productScore)
        helper.setText(R.id.tv_seller_description, item.productDetails?.merchantInfo?.merchantScore)
        helper.setText(R.id.tv_logistics_description, item.productDetails?.merchantInfo?.logisticsScore)
        
        // Load merchant avatar
        val ivMerchantAvatar = helper.getView<RoundImageView>(R.id.iv_merchant_avatar)
        GlideImageLoader.loadUrl(ivMerchantAvatar, item.productDetails?.merchantInfo?.avatar)

        // Taken once so the isSelf check smart-casts it, letting selfType be read without a safe
        // call.
        val merchantInfo = item.productDetails?.merchantInfo
        // Self-operated merchants show a tag; selfType 2 uses the official tag
        if (merchantInfo?.isSelf == true) {
            // Any selfType other than 2, including null, gets the self-operated icon.
            val icon = when (merchantInfo.selfType) {
                2 -> R.mipmap.ic_official_tag_new
                else -> R.mipmap.ic_self_operat_new
            }

            helper.getView<ImageView>(R.id.ivTag).setImageResource(icon)
            // The tag and its divider line always change visibility together, so the divider never
            // shows alone.
            helper.setGone(R.id.ivTag, false)
            helper.setGone(R.id.viewTagLine, false)
        } else {
            // Rows reuse views, so hiding must be explicit here; otherwise a tag left from an
            // earlier self-operated merchant would stay visible.
            helper.setGone(R.id.ivTag, true)
            helper.setGone(R.id.viewTagLine, true)
        }
        
        // Store enter
        helper.getView<View>(R.id.tv_merchant_into).setOnClickListener {
            // The item captured at bind time is sent, so a rebind replaces this listener with one
            // that carries the new data.
            eventListener?.onEvent(ProductDetailEventType.MERCHANT_DETAIL, item.productDetails)
        }
        
        // Contact service
        helper.getView<View>(R.id.tv_merchant_service).setOnClickListener {
            eventListener?.onEvent(ProductDetailEventType.SERVICE, item.productDetails)
        }
    }
    
    /**
     * Left empty, so a tap on the row itself triggers nothing; only the two buttons above send
     * events.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProductDetailListData,
        position: Int
    ) {
    }
    
    fun setEventListener(eventListener: OnProductDetailEventListener?) {
        this.eventListener = eventListener
    }
}
