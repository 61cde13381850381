/*
 * Shows the outer browse-history list, one row per BrowseRecordListBean, and passes each row its
 * record, the shared edit flag, that row's selection flags, the click listener and the add-cart
 * callback through BrowseListHolder.bind. setData is the only way to change what is shown: it
 * swaps all three state fields together and then redraws every row.
 */
package com.galnelix.app.ui.mine.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.data.bean.BrowseRecordListBean
import com.galnelix.app.databinding.ItemBrowseListBinding
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener

class BrowseAdapter(private val addCartCallback: BrowseHolder.AddCartCallback) : RecyclerView.Adapter<BrowseListHolder>() {
    private var list = listOf<BrowseRecordListBean>()
    /**
     * Kept in step with list by index, so the outer index is the row position; it may be shorter
     * than list.
     */
    private var selectList = listOf<List<Boolean>>()
    private var isEdit = false
    private var listener: RecyclerViewItemClickListener<Any>? = null

    override fun getItemCount(): Int = list.size

    /**
     * Stores the given list references without copying them and rebinds every row at once with
     * notifyDataSetChanged.
     */
    fun setData(list: List<BrowseRecordListBean>, selectList: List<List<Boolean>>, isEdit: Boolean) {
        this@BrowseAdapter.list = list
        this@BrowseAdapter.selectList = selectList
        this@BrowseAdapter.isEdit = isEdit
        notifyDataSetChanged()
    }

    fun setListener(listener: RecyclerViewItemClickListener<Any>?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BrowseListHolder, position: Int) {
        // getOrNull keeps a short selectList from crashing: with 3 rows and 2 selection lists, row
        // 2 gets null.
        holder.bind(list[position], isEdit, selectList.getOrNull(position), listener, addCartCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseListHolder = BrowseListHolder(
        ItemBrowseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
