/*
 * Shows the user's delivery addresses as a list, one row per AddressBean, using view binding
 * rather than a layout id. onCreateDefViewHolder wraps each inflated binding in
 * AddressListViewHolder, and convert casts the holder back to reach the binding and fill the row.
 * Taps on the delete, copy, edit and default-toggle views are passed on as child clicks,
 * registered once in init.
 */
package com.galnelix.app.ui.mine.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.databinding.ItemDeliveryAddressViewNewBinding

/**
 * The layout id 0 is never inflated, because onCreateDefViewHolder is overridden to build each row
 * from its binding.
 */
class AddressListKtAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(0) {
    class AddressListViewHolder(
        parent: ViewGroup,
        val binding: ItemDeliveryAddressViewNewBinding
    ) : BaseViewHolder(binding.root)

    /**
     * Only these four ids raise the adapter's child-click callback, so a new clickable view in the
     * row must be added here too.
     */
    init {
        addChildClickViewIds(
            R.id.tv_delete,
            R.id.tv_copy,
            R.id.tv_edit,
            R.id.v_setting_address
        )
    }

    /**
     * The default state drives both the toggle icon and its label, so both must be set together on
     * every bind to undo what a recycled row showed before.
     */
    private fun setDefaultAddressStatus(
        binding: ItemDeliveryAddressViewNewBinding,
        bean: AddressBean
    ) {
        binding.vSettingAddress.setBackgroundResource(if (bean.isDefault) R.mipmap.ic_address_check else R.mipmap.ic_address_uncheck)
        binding.tvNormalAddress.text = if (bean.isDefault) "已设为默认" else "设为默认"
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AddressListViewHolder(
            parent,
            ItemDeliveryAddressViewNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The safe cast means a holder not made by onCreateDefViewHolder is left unbound rather than
     * crashing.
     */
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        (holder as? AddressListViewHolder)?.run {
            binding.vSelect.visibility = View.GONE
            if (item.isDefault) {
                binding.tvDefault.visibility = View.VISIBLE
            } else {
                binding.tvDefault.visibility = View.GONE
            }
            binding.tvAddressArea.text = item.area
            binding.tvAddressDetail.text = item.detail
            // Names longer than 8 characters are cut and end with an ellipsis
            binding.tvName.text = when {
                // A null name counts as length 0 and takes the else branch. A 10-character name
                // becomes its first 8 characters plus "...", which is 11 characters in all.
                item.realName?.length ?: 0 > 8 -> item.realName?.substring(0, 8) + "..."
                else -> item.realName
            }
            binding.tvPhone.text = item.phone
            setDefaultAddressStatus(binding, item)
        }
    }
}
