/*
 * RecyclerView adapter for push log rows that shows each entry's time, type and content and
 * reports taps on a row through onItemClick. setItems swaps in a new list and formatter and
 * rebinds every row.
 */
package com.galnelix.app.ui.mine.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.databinding.ItemJpushLogBinding
import com.galnelix.app.push.JpushLogItem
import java.text.SimpleDateFormat
import java.util.Date

internal class JpushLogAdapter(
    private val onItemClick: (JpushLogItem) -> Unit,
) : RecyclerView.Adapter<JpushLogAdapter.VH>() {

    private var items: List<JpushLogItem> = emptyList()
    /**
     * Null only before the first setItems call.
     */
    private var timeFormat: SimpleDateFormat? = null

    fun setItems(list: List<JpushLogItem>, fmt: SimpleDateFormat) {
        items = list
        timeFormat = fmt
        // A full data-set change redraws all rows, since the list is replaced wholesale rather
        // than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemJpushLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // Raw milliseconds are shown only while no formatter is set.
        holder.binding.tvTime.text = timeFormat?.format(Date(item.time)) ?: item.time.toString()
        holder.binding.tvType.text = item.type
        holder.binding.tvContent.text = item.content
        // The listener is reattached on every bind, so a recycled row reports its current item.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    class VH(val binding: ItemJpushLogBinding) : RecyclerView.ViewHolder(binding.root)
}
