/*
 * Shows each category with its name and an icon loaded from its URL, and gives callers
 * bounds-tolerant access to items by position.
 */
package com.galnelix.app.ui.page.merchant.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean
import com.galnelix.app.utils.ImageLoader2

class ClassificationRightAdapter :
    BaseQuickAdapter<MerchantProCategoryBean, BaseViewHolder>(
        R.layout.item_classification_menu_item, null
    ) {
    /**
     * Returns null when the position is outside the current data instead of throwing.
     */
    fun getCategoryItem(position: Int) = getItemOrNull(position)

    fun setList(list: List<MerchantProCategoryBean>?) {
        // A null list leaves the current data untouched rather than clearing it.
        list?.let { setNewInstance(it.toMutableList()) }
    }

    override fun convert(holder: BaseViewHolder, item: MerchantProCategoryBean) {
        holder.setText(R.id.tv_title, item.name)
        ImageLoader2.loadCompatUrl(holder.getView<AppCompatImageView>(R.id.iv), item.icon)
    }
}
