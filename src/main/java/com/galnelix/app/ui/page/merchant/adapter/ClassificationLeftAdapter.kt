/*
 * Shows category names as a single-selection list: the row whose layout position equals
 * selectPosition gets a grey background and red text, and every other row is white with black
 * text. Assigning selectPosition redraws all rows so the highlight moves.
 */
package com.galnelix.app.ui.page.merchant.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean

class ClassificationLeftAdapter :
    BaseQuickAdapter<MerchantProCategoryBean, BaseViewHolder>(
        R.layout.item_classification_tab, null
    ) {
    var selectPosition = 0
        set(i) {
            field = i
            // Every row is rebound, so the old highlighted row is reset along with the new one
            // being marked.
            notifyDataSetChanged()
        }

    fun setList(list: List<MerchantProCategoryBean>?) {
        // A null list becomes an empty one, which clears the displayed categories.
        setNewInstance((list ?: arrayListOf()).toMutableList())
    }

    override fun convert(holder: BaseViewHolder, item: MerchantProCategoryBean) {
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        tvTitle.text = item.name
        if (holder.layoutPosition == selectPosition) {
            tvTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F4F4F4))
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_ff1d29))
        } else {
            tvTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }
}
