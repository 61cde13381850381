/*
 * Shows one date group of browse records: the date goes in the title, and the group's items go
 * into a nested vertical list through a child adapter that also gets the manage-mode flag, the
 * selection flags, this holder and both callbacks.
 */
package com.galnelix.app.ui.mine.history

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.data.bean.BrowseRecordListBean
import com.galnelix.app.databinding.ItemBrowseListBinding
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener

@StabilityInferred(parameters = 0)
class BrowseListHolder(val binding: ItemBrowseListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: BrowseRecordListBean,
        isManageMode: Boolean,
        selections: List<Boolean>?,
        childClickListener: RecyclerViewItemClickListener<Any>?,
        addCartCallback: BrowseHolder.AddCartCallback
    ) {
        binding.tvTitle.text = data.date
        // A null item list is passed as empty, and a new adapter replaces the previous one on
        // every bind.
        val adapter = BrowseChildAdapter(
            data.list ?: emptyList(),
            isManageMode, selections, this, childClickListener, addCartCallback
        )
        binding.rv.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rv.isFocusable = false
        binding.rv.adapter = adapter
    }
}
