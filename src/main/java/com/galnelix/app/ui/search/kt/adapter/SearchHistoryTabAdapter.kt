/*
 * Shows hot-search tabs, and each tab holds a nested vertical list of entries. The inner adapter
 * and layout manager are created only the first time a row's RecyclerView is bound, and later
 * binds reuse them and just swap the data. All inner lists share one view pool. An entry tap is
 * resolved against the inner adapter's data and handed to listener.
 */
package com.galnelix.app.ui.search.kt.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.NewHotChildData
import com.galnelix.app.data.bean.NewHotData
import com.galnelix.app.setOnItemClickSingle

/**
 * 搜索历史页面 - 适配器（热搜）
 */
class SearchHistoryTabAdapter(val listener: (NewHotChildData) -> Unit) :
    BaseQuickAdapter<NewHotData, BaseViewHolder>(R.layout.item_search_history_tab) {

    /**
     * 嵌套 RecyclerView 复用同一个 RecycledViewPool
     */
    private val sharedPool = RecyclerView.RecycledViewPool()

    override fun convert(holder: BaseViewHolder, item: NewHotData) {
        val list = holder.getView<RecyclerView>(R.id.rv_hot_list)
        var adapter = list.adapter as? SearchHistoryTabListAdapter
        // A recycled row already holds its adapter, so setup runs once per row view.
        if (adapter == null) {
            adapter = SearchHistoryTabListAdapter()
            list.layoutManager = LinearLayoutManager(list.context)
            list.isNestedScrollingEnabled = false
            list.setRecycledViewPool(sharedPool)
            list.adapter = adapter
        }
        // The position is read from the inner adapter's data at click time, and getOrNull skips a
        // position that is no longer in the list.
        adapter.setOnItemClickSingle {_, _, position ->
            adapter.data.getOrNull(position)?.let {
                listener.invoke(it)
            }
        }
        adapter.setList(item.list)
    }
}
