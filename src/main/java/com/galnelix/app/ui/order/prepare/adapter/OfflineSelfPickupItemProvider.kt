/*
 * Renders the offline self-pickup entry of the prepare-order list: a tag row that is always
 * present, plus a delivery-method card shown only when the entity's data marks the order as
 * offline. A data binding is attached when the holder is built. On each bind, the content and then
 * the optional color protocol from the entity's view model are applied.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemPrepareOrderOfflineSelfPickupBinding
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderOfflineSelfPickUpBean
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole

/**
 * description   : 线下自提Provider
 */
class OfflineSelfPickupItemProvider :
    BaseItemProvider<PrepareOrderMultiAdapter.PrepareOrderMultiEntity>() {
    override val layoutId: Int = R.layout.item_prepare_order_offline_self_pickup

    /**
     * Entities reporting item type 3 are routed to this provider by the multi-type adapter, so
     * this number must match that mapping.
     */
    override val itemViewType: Int = 3

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to the item view so that getBinding in convert finds one;
        // without it, convert would do nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        helper.getBinding<ItemPrepareOrderOfflineSelfPickupBinding>()?.let { binding ->
            val itemData = item.data
            // When data is some other type, the card's visibility stays as a previous bind left
            // it.
            if (itemData is PrepareOrderOfflineSelfPickUpBean) {
                binding.clDeliveryMethods.visibility  =
                    if (itemData.offline) View.VISIBLE else View.GONE
            }
            binding.applyColorStyle(item)
            // Forces pending binding expressions to run now, before the row is laid out.
            binding.executePendingBindings()
        }
    }
    private fun ItemPrepareOrderOfflineSelfPickupBinding.applyColorStyle(
        data: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        // Without a protocol, the layout's own colors stay in place.
        val protocol = data.viewModel.colorProtocol
        if (protocol == null) {
            return
        }
        PrepareOrderColorApplier.applyRoundBackground(
            view = clOfflineSelfPickUpTag,
            role = PrepareOrderColorRole.THEME_09,
            protocol = protocol,
            radiusDp = 6f
        )
        PrepareOrderColorApplier.applyImageTint(ivOfflineSelfPickUp, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(tvOfflineSelfPickUpTag, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyCardBackground(clDeliveryMethods, protocol, radiusDp = 6f)
        PrepareOrderColorApplier.applyText(tvDeliveryWayTag, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(tvDeliveryWay, PrepareOrderColorRole.THEME_05, protocol)
        // The delivery way label gets a filled rounded background with a 1dp outline in the same
        // role as its text.
        PrepareOrderColorApplier.applyRoundBackground(
            view = tvDeliveryWay,
            role = PrepareOrderColorRole.FILL_03,
            protocol = protocol,
            radiusDp = 4f,
            strokeRole = PrepareOrderColorRole.THEME_05,
            strokeWidthDp = 1f
        )
    }
}
