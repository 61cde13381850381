/*
 * Shows the records inside one outer row and binds each one with the row's edit flag and selection
 * flags. A tap on a child reports both the enclosing row's position and the child's own position
 * to the shared listener, so the receiver can find the record in the nested data.
 */
package com.galnelix.app.ui.mine.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.data.bean.BrowseRecordBean
import com.galnelix.app.databinding.ItemBrowseItemBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener

class BrowseChildAdapter(
    private val list: List<BrowseRecordBean>,
    private val isEdit: Boolean,
    private val selectList: List<Boolean>?,
    private val parentHolder: BrowseListHolder,
    private val listener: RecyclerViewItemClickListener<Any>?,
    private val addCartCallback: BrowseHolder.AddCartCallback,
) : RecyclerView.Adapter<BrowseHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BrowseHolder, position: Int) {
        // A null selectList or a missing index counts as unselected, because the comparison is
        // with true.
        holder.bind(list[position], isEdit, selectList?.getOrNull(position) == true, addCartCallback)
        holder.itemView.setCheckLoginClickListener {
            // Both positions are read when the tap happens, not when the row is bound, so they
            // follow later moves; for example, row 2 and child 0 give clickChildItem(view, 2, 0).
            val listenerTag = parentHolder.bindingAdapterPosition
            val itemTag = holder.bindingAdapterPosition
            // A NO_POSITION value (-1) from either holder means it is not currently placed in its
            // adapter, so the click is dropped.
            if (listenerTag != RecyclerView.NO_POSITION && itemTag != RecyclerView.NO_POSITION) {
                listener?.clickChildItem(holder.itemView, listenerTag, itemTag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseHolder = BrowseHolder(
        ItemBrowseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
