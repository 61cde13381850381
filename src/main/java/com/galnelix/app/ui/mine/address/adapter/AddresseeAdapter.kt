/*
 * Lists the user's addressees in a dialog, one text line per address showing the name and phone,
 * separated by a divider. Rows are built from view binding in onCreateDefViewHolder, and convert
 * fills them through the ViewHolder's binding. Taps on the text line are passed on as child
 * clicks.
 */
package com.galnelix.app.ui.mine.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.databinding.ItemDialogAddresseeBinding

class AddresseeAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(0) {
    class ViewHolder(parent: ViewGroup, val binding: ItemDialogAddresseeBinding) :
        BaseViewHolder(binding.root)


    /**
     * The text line is the only child view that raises the child-click callback.
     */
    init {
        addChildClickViewIds(
            R.id.tv_content
        )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            parent,
            ItemDialogAddresseeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        (holder as? ViewHolder)?.run {
            // Names longer than 8 characters are cut the same way as in the address list. A
            // 10-character name shows its first 8 characters, then "...", a full-width comma and
            // the phone number.
            binding.tvContent.text =
                when {
                    item.realName?.length ?: 0 > 8 -> item.realName?.substring(0, 8) + "..."
                    else -> item.realName
                } + "，" + item.phone
            // The row at adapter position 0 hides its divider, and every other row shows it.
            when (holder.bindingAdapterPosition) {
                0 -> {
                    binding.viewLine.visibility = View.GONE
                }
                else -> binding.viewLine.visibility = View.VISIBLE
            }
        }

    }
}
