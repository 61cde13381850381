/*
 * Binds each favorite product row by handing the item and the view model's current manage-mode
 * flag to the data binding, and sends checkbox clicks, guarded by a login check, to the view model
 * to flip that item's selection.
 */
package com.galnelix.app.ui.shop.favorite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.CollectProductBean
import com.galnelix.app.databinding.ItemShopFavoriteBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel

class ShopFavoriteAdapter(private val viewModel: ShopFavoriteViewModel) :
    BaseQuickAdapter<CollectProductBean, BaseDataBindingHolder<ItemShopFavoriteBinding>>(R.layout.item_shop_favorite) {
    override fun convert(holder: BaseDataBindingHolder<ItemShopFavoriteBinding>, item: CollectProductBean) {
        holder.dataBinding?.apply {
            this.item = item
            // Manage mode is read only when the row binds, so rows show a new mode only after they
            // are rebound.
            this.isManageMode = viewModel.isManageMode.value
            cbFavorite.setCheckLoginClickListener {
                // Passes the opposite of the item's current flag, so each click toggles the
                // selection.
                viewModel.selectItem(item, !item.isSelected)
            }
            executePendingBindings()
        }
    }
}
