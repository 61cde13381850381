package com.galnelix.app.ui.main.fragment.kt.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * Placeholder row for an empty list. Its layout is static, so convert binds nothing.
 */
class ProductNoDataProvider(
    private val itemViewType: Int,
    private val layoutId: Int,
) : BaseItemProvider<BaseMoreAdapterData>() {
    override fun getItemViewType(): Int = itemViewType

    override fun getLayoutId(): Int = layoutId

    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {

    }
}
