/*
 * Shows one row per ShareItem in a fixed list, taking each row's icon and title from the item's
 * resource ids. Row taps go to itemCall with the item and its position. Repeated taps are filtered
 * per view holder, using a timestamp stored on the holder itself.
 */
package com.live.module.core.view.dialog.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.databinding.ItemShareBinding
import share.ShareItem

class ShareItemAdapter(
    private val dataList: List<ShareItem>,
    private val itemCall: BaseAdapterItemCall<ShareItem>
) : RecyclerView.Adapter<ShareItemAdapter.ShareItemHolder>() {

    companion object {
        private const val CLICK_DEBOUNCE_MS = 500L
    }

    class ShareItemHolder(val binding: ItemShareBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder, so it survives rebinding to another item; starting at 0 lets the
         * first tap through once elapsedRealtime passes 500 ms.
         */
        var lastClickTime = 0L
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShareItemHolder {
        val binding = ItemShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: ShareItemHolder,
        position: Int
    ) {
        val item = dataList[position]
        holder.binding.ivIcon.setImageResource(item.iconRes())
        holder.binding.tvTitle.setText(item.titleRes())
        holder.binding.llShareItem.setOnClickListener {
            // Ignore taps that come too soon after the previous one
            val now = SystemClock.elapsedRealtime()
            // An ignored tap does not move the timestamp: taps at 1000, 1300 and 1600 ms forward
            // only the first and third, since 1300−1000 = 300 < 500 and 1600−1000 = 600.
            if (now - holder.lastClickTime < CLICK_DEBOUNCE_MS) return@setOnClickListener
            holder.lastClickTime = now
            itemCall.clickItemCall(item, position)
        }
    }

}
