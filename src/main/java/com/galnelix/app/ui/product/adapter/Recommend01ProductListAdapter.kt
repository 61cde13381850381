/*
 * Binds rows of recommended products from BaseMoreAdapterData wrappers that carry a
 * ProductItemBeanNew in data. Each row loads the product image through GlideImageLoader and fills
 * in the name, the final price and an optional price description.
 */
package com.galnelix.app.ui.product.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.databinding.ItemProductDetailRecomm01ProductBinding
import com.live.module.core.base.data.BaseMoreAdapterData
import app.image.GlideImageLoader

class Recommend01ProductListAdapter :
    BaseQuickAdapter<BaseMoreAdapterData, BaseDataBindingHolder<ItemProductDetailRecomm01ProductBinding>>(
        R.layout.item_product_detail_recomm01_product
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductDetailRecomm01ProductBinding>,
        item: BaseMoreAdapterData
    ) {
        // If the wrapped data is not a ProductItemBeanNew, or the binding is missing, nothing in
        // the row is set.
        val productItemBean = item.data as? ProductItemBeanNew ?: return
        val dataBinding = holder.dataBinding ?: return
        GlideImageLoader.loadUrl(dataBinding.rivPic, productItemBean.image)
        dataBinding.tvProductName.text = productItemBean.productName
        // A missing price or finalPrice is shown as 0.0.
        dataBinding.priceViewReduce.setPrice(productItemBean.price?.finalPrice ?: 0.0)
        val finalPriceDesc: CharSequence? = productItemBean.price?.finalPriceDesc
        // The description is hidden when it is null or empty. The text is still reset to an empty
        // string, so a recycled row does not keep the previous item's text.
        dataBinding.tvProductPriceDesc.visibility =
            if (finalPriceDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        dataBinding.tvProductPriceDesc.text = finalPriceDesc ?: ""
    }

}
