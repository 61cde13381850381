/*
 * Renders a mixed list of new-product sections. Calendar entries show a date and a nested list of
 * featured cards, and latest entries show a nested list of newest-arrival cards. Each section
 * builds its own nested adapter when it is bound.
 */
package com.galnelix.app.ui.page.merchant.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.merchant.CalendarItem
import com.galnelix.app.data.bean.kt.merchant.LatestItem

/**
 * @Description 新品适配器
 */
class NewProductAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    private fun bindCalendar(holder: BaseViewHolder, item: CalendarItem) {
        holder.setText(R.id.tv_date, item.date)
        // The section title appears only on the calendar entry whose position is 0; later dates
        // show just their date.
        holder.setVisible(R.id.tv_title, item.position == 0)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_product)
        // A new nested adapter is created on every bind, which replaces any adapter left on the
        // recycled RecyclerView.
        val featuredAdapter = FeaturedAdapter()
        recyclerView.adapter = featuredAdapter
        featuredAdapter.setNewInstance(item.calendarList.toMutableList())
    }

    private fun bindLatest(holder: BaseViewHolder, item: LatestItem) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_latest)
        val latestAdapter = LatestProductAdapter()
        recyclerView.adapter = latestAdapter
        latestAdapter.setNewInstance(item.latestList.toMutableList())
        // The latest list is made visible explicitly each time it is bound.
        holder.getView<View>(R.id.rv_latest).visibility = View.VISIBLE
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Entities of any other type match neither branch and leave the row unbound.
        when (item) {
            is CalendarItem -> bindCalendar(holder, item)
            is LatestItem -> bindLatest(holder, item)
        }
    }

    init {
        // Entities that report type 0 use the latest layout, and those that report type 1 use the
        // calendar layout.
        addItemType(0, R.layout.item_product_latest_view)
        addItemType(1, R.layout.item_product_calendar_view)
    }
}
