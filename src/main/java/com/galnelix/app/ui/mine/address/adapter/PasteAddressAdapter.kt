/*
 * Shows key and value pairs from a pasted address in a dialog list using BaseQuickAdapter.
 * onCreateDefViewHolder inflates a binding holder, since layout id 0 is given, and convert writes
 * each pair into it.
 */
package com.galnelix.app.ui.mine.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.data.bean.kt.PasteAddressBean
import com.galnelix.app.databinding.ItemDialogPasteAddressBinding

class PasteAddressAdapter : BaseQuickAdapter<PasteAddressBean, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: PasteAddressBean) {
        // Holders always come from onCreateDefViewHolder, and this check gives access to the
        // binding.
        if (holder is ViewHolder) {
            holder.binding.apply {
                tvKey.text = item.key
                tvValue.text = item.value
            }
        }
    }

    /**
     * Used in place of layout inflation because the constructor passed 0.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            parent, ItemDialogPasteAddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemDialogPasteAddressBinding) :
        BaseViewHolder(binding.root)
}
