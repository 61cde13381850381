/*
 * Registers a view type and layout id with the multi-type adapter and binds nothing, since convert
 * is empty and the layout shows as inflated.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.module.core.base.data.BaseMoreAdapterData

class ProductNoMoreProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
) : BaseItemProvider<BaseMoreAdapterData>() {


    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {

    }
}
