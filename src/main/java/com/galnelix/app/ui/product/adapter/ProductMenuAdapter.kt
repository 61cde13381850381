/*
 * Shows a list of drawable resource ids as images, one per row: each Int item goes straight to
 * setImageResource on the row's ivImg, and a row with no binding is skipped.
 */
package com.galnelix.app.ui.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemProductMenuBinding

class ProductMenuAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemProductMenuBinding>>(R.layout.item_product_menu) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductMenuBinding>,
        item: Int
    ) {
        holder.dataBinding?.ivImg?.setImageResource(item)
    }
}
