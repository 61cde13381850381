/*
 * Binds one hot-search entry: its image, title and location text, plus a rank badge background
 * chosen by the entry's place in the list.
 */
package com.galnelix.app.ui.search.kt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.NewHotChildData
import com.galnelix.app.utils.ImageLoader2

internal class SearchHistoryTabListAdapter :
    BaseQuickAdapter<NewHotChildData, BaseViewHolder>(R.layout.item_search_history_tab_list) {
    override fun convert(holder: BaseViewHolder, item: NewHotChildData) {
        ImageLoader2.loadUrl(holder.getView(R.id.ivImageUrl), item.imageUrl)
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        val tvNumber = holder.getView<TextView>(R.id.tvNumber)
        tvNumber.text = item.location

        // The index comes from looking the item up in the adapter's data, not from the holder. The
        // first three places (0, 1, 2) each get their own badge, and any other index, including -1
        // when the item is not found, gets the grey badge.
        val itemNumber = getItemPosition(item)
        tvNumber.background =
            when (itemNumber) {
                0 -> ContextCompat.getDrawable(tvNumber.context, R.mipmap.icon_hot_number_bg)
                1 -> ContextCompat.getDrawable(tvNumber.context, R.mipmap.icon_orange_number_bg)
                2 -> ContextCompat.getDrawable(tvNumber.context, R.mipmap.icon_yellow_number_bg)
                else -> ContextCompat.getDrawable(tvNumber.context, R.mipmap.icon_grey_number_bg)
            }
    }
}
