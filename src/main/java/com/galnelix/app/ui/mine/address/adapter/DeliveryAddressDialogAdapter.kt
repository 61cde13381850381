/*
 * Binds delivery addresses in a dialog list through BaseQuickAdapter. The constructor passes
 * layout id 0, and onCreateDefViewHolder inflates a view-binding holder instead. convert fills the
 * check mark, default badge, texts and default toggle, then applies the optional colorProtocol
 * over the layout's colours. Taps on delete, copy, edit and the default toggle go to the adapter's
 * child-click listener, where the host handles them. normalAddressBean keeps the last selected
 * item that was bound.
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
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole

class DeliveryAddressDialogAdapter :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(0) {
    /**
     * When null, applyItemColorStyle returns at once and the layout's own colours stay.
     */
    var colorProtocol: PrepareOrderColorProtocol? = null

    init {
        // Registering these ids sends taps on these views to the child-click listener instead of
        // the item click.
        addChildClickViewIds(
            R.id.tv_delete, R.id.tv_copy, R.id.tv_edit, R.id.v_setting_address
        )
    }

    /**
     * Set only in convert when a selected item is bound, and never reset there, so it stays null
     * until a selected row has been bound.
     */
    var normalAddressBean: AddressBean? = null

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        // Every holder comes from onCreateDefViewHolder as an AddressListViewHolder, and this
        // check lets the code reach its binding.
        if (holder is AddressListViewHolder) {
            if (item.isSelected) {
                normalAddressBean = item
                holder.binding.vSelect.setBackgroundResource(R.mipmap.ic_checked_red_new)
            } else {
                // Resource 0 clears the check mark left by a recycled selected row.
                holder.binding.vSelect.setBackgroundResource(0)
            }
            if (item.isDefault) {
                holder.binding.tvDefault.visibility = View.VISIBLE
            } else {
                holder.binding.tvDefault.visibility = View.GONE
            }
            holder.binding.apply {
                tvAddressArea.text = item.area
                tvAddressDetail.text = item.detail
                tvName.text = item.realName
                tvPhone.text = item.phone
            }
            // Colours are applied after the content on every bind, so a recycled row never keeps
            // another row's styling.
            setDefaultAddressStatus(holder.binding, item)
            applyItemColorStyle(holder.binding)
        }
    }

    private fun setDefaultAddressStatus(
        binding: ItemDeliveryAddressViewNewBinding, bean: AddressBean
    ) {
        binding.apply {
            vSettingAddress.setBackgroundResource(if (bean.isDefault) R.mipmap.ic_address_check else R.mipmap.ic_address_uncheck)
            // The toggle label switches between an already-default text and a set-as-default text,
            // matching the icon above.
            tvNormalAddress.text = if (bean.isDefault) "已设为默认" else "设为默认"
        }
    }

    /**
     * Replaces layout-id inflation, because the constructor passed 0, and returns a holder that
     * carries its binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AddressListViewHolder(
            parent, ItemDeliveryAddressViewNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    private fun applyItemColorStyle(binding: ItemDeliveryAddressViewNewBinding) {
        val protocol = colorProtocol ?: return
        // The card background takes the FILL_03 role from the protocol.
        PrepareOrderColorApplier.applyRoundBackground(
            binding.relAddress, PrepareOrderColorRole.FILL_03, protocol, 0f, null, 0f
        )
        PrepareOrderColorApplier.applyText(binding.tvAddressArea, PrepareOrderColorRole.TEXT_02, protocol)
        PrepareOrderColorApplier.applyText(binding.tvAddressDetail, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.tvName, PrepareOrderColorRole.TEXT_02, protocol)
        PrepareOrderColorApplier.applyText(binding.tvPhone, PrepareOrderColorRole.TEXT_02, protocol)

        // Action labels use TEXT_03 and the default toggle label TEXT_01, so they stay apart from
        // the address texts.
        PrepareOrderColorApplier.applyText(binding.tvNormalAddress, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.tvDelete, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applyText(binding.tvCopy, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applyText(binding.tvEdit, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applyText(binding.tvDefault, PrepareOrderColorRole.THEME_05, protocol)
        // The default badge uses THEME_05 for both its text and the second colour role of its
        // rounded background.
        PrepareOrderColorApplier.applyRoundBackground(
            binding.tvDefault,
            PrepareOrderColorRole.FILL_03,
            protocol,
            3f,
            PrepareOrderColorRole.THEME_05,
            0.3f
        )
    }

    /**
     * Keeps the binding so convert can reach views directly.
     */
    class AddressListViewHolder(parent: ViewGroup, val binding: ItemDeliveryAddressViewNewBinding) :
        BaseViewHolder(binding.root)
}
