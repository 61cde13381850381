/*
 * Lists brand filter options as text chips. Each chip's text colour and background follow its
 * isChoose flag, and taps are passed to an OnSiftItemClickListener.
 */
package com.galnelix.app.ui.dstribution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemStoreCommodTextBinding
import com.galnelix.app.ui.dstribution.data.BrandItemData

class SiftItemAdapter(private var items: List<BrandItemData>,
                      private val listener: OnSiftItemClickListener) : RecyclerView.Adapter<SiftItemAdapter.ViewHolder>() {


    override fun getItemCount() = items.size

    fun update(newList: List<BrandItemData>) {
        // The list is replaced whole and every row is rebound, which redraws all chips with their
        // new selection state.
        items = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.name
        // The adapter never changes isChoose itself, so the highlight moves only after the caller
        // passes new data through update.
        val isChoose = item.isChoose
        val color = ContextCompat.getColor(holder.itemView.context,
            if (isChoose) R.color.color_E20113 else R.color.color_333333)
        holder.binding.tvName.setTextColor(color)
        holder.binding.tvName.setBackgroundResource(
            if (isChoose) R.drawable.shpe_e51a28_8px_f7f7f7 else R.drawable.shpe_e51a28_8px)
        // The listener is set on every bind, so a recycled row reports the item at its current
        // position.
        holder.binding.llItem.setOnClickListener {
            listener.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStoreCommodTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemStoreCommodTextBinding) : RecyclerView.ViewHolder(binding.root)



    interface OnSiftItemClickListener {
        fun onItemClick(data: BrandItemData)
    }
}
