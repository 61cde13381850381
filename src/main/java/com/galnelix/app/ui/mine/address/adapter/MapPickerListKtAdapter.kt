/*
 * Lists map POI results for address picking through BaseQuickAdapter. Each row shows the POI title
 * and snippet, and a mark when the item is checked. The constructor passes layout id 0, so
 * onCreateDefViewHolder creates a view-binding holder that convert reads.
 */
package com.galnelix.app.ui.mine.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.databinding.ItemMapPickerAddressBinding

class MapPickerListKtAdapter : BaseQuickAdapter<MapAddressBean, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: MapAddressBean) {
        if (holder is ViewHolder) {
            holder.binding.apply {
                // A null poiItem passes null text, which the TextViews show as empty.
                tvTitle.text = item.poiItem?.title
                tvAddress.text = item.poiItem?.snippet
                // Set on every bind so recycled rows drop a stale mark, and the host must notify
                // the adapter after changing isCheck.
                if (item.isCheck) {
                    ivLocationSelect.visibility = View.VISIBLE
                } else {
                    ivLocationSelect.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflates the binding because the constructor passed 0 as the layout id.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            parent, ItemMapPickerAddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemMapPickerAddressBinding) :
        BaseViewHolder(binding.root)
}
