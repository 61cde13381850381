/*
 * Loads each image URL into its cell. A tap notifies the optional Callback and then posts a
 * PageMessage to the application-scoped PageMessenger.
 */
package com.galnelix.app.ui.product.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemProductBannerImageZoomBinding
import com.galnelix.app.domain.message.PageMessenger
import com.bumptech.glide.load.engine.DiskCacheStrategy
import message.PageMessage

class OrderImageZoomAdapter @JvmOverloads constructor(private val callback: Callback? = null) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductBannerImageZoomBinding>>(R.layout.item_product_banner_image_zoom) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemProductBannerImageZoomBinding>,
        item: String
    ) {
        holder.dataBinding?.let {
            // Memory and disk caching are both skipped, so every bind loads the URL again from its
            // source.
            Glide.with(it.image.context)
                .load(item)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(it.image)

            it.image.setOnClickListener {
                // The callback runs before the message is posted.
                callback?.action()
                ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java).input(
                    PageMessage(112)
                )
            }
        }
    }

    interface Callback {
        fun action()
    }
}
