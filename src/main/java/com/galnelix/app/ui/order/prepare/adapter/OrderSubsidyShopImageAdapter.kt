/*
 * Shows each URL in the list as a picture loaded through GlideImageLoader. The picture view is
 * registered as a clickable child, so a child click listener, such as the one in
 * OrderSubsidyMultiShopTypeAdapter, receives taps with the image's index.
 */
package com.galnelix.app.ui.order.prepare.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemOrderShopImgViewBinding
import app.image.GlideImageLoader

/**
 * Description: 展示补贴的商品大图
 */

class OrderSubsidyShopImageAdapter(val imageUrl: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemOrderShopImgViewBinding>>(R.layout.item_order_shop_img_view, imageUrl) {

    init {
        // Without this registration, setOnItemChildClickListener would never fire for taps on the
        // picture.
        addChildClickViewIds(R.id.iv_order_shop_subsidy_img)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemOrderShopImgViewBinding>, item: String) {
        holder.dataBinding?.let { binding ->
            GlideImageLoader.loadUrl(binding.ivOrderShopSubsidyImg, item)
        }
    }
}
