/*
 * Lists limited-sale area names, one text row per LimitSaleAreaBean, showing only the name.
 */
package com.galnelix.app.ui.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.LimitSaleAreaBean
import com.galnelix.app.databinding.ItemBuyAreaBinding

class LimitAreaAdapter : BaseQuickAdapter<LimitSaleAreaBean, BaseDataBindingHolder<ItemBuyAreaBinding>>(R.layout.item_buy_area) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBuyAreaBinding>,
        item: LimitSaleAreaBean
    ) {
        // dataBinding is nullable; when it is absent, the row keeps whatever text it already had.
        val dataBinding = holder.dataBinding
        dataBinding?.tvArea?.text = item.limitSaleAreaName
    }
}
