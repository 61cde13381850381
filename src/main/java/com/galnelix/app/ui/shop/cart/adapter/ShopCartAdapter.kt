/*
 * Binds a mixed shopping-cart list of five row kinds (merchant group header, product,
 * invalid-items header, invalid item and invalid-items footer) and sends every user action to
 * ShopCartViewModel. Each row's background, and for products its padding, comes from
 * positionInSection so that neighbouring rows draw as one rounded card. Selection, count changes,
 * moving to favorites, deletion, clearing invalid items and expanding the invalid section all go
 * through the view model. Deletion and clearing first show a CommonDialog and act only on
 * confirmation. setData replaces the whole list.
 */
package com.galnelix.app.ui.shop.cart.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import coil.load

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemShopCartGroupBinding
import com.galnelix.app.databinding.ItemShopCartProductBinding
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import com.galnelix.app.ui.shop.cart.bean.CartUiEntity
import com.galnelix.app.ui.shop.cart.bean.ShopCartGroupBean
import com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean
import com.galnelix.app.ui.shop.cart.dialog.ChangeCartNumDialog
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.utils.ToastUtils2

/**
 * showFavoriteEntry controls whether product rows show and wire the swipe-to-favorite action; it
 * defaults to true.
 */
class ShopCartAdapter(
    private val viewModel: ShopCartViewModel,
    private val showFavoriteEntry: Boolean = true
) : BaseMultiItemQuickAdapter<CartUiEntity, BaseDataBindingHolder<ViewDataBinding>>() {

    private companion object {
        private const val ITEM_SPACING_DP = 12f
    }

    /**
     * Each CartUiEntity's item type must be one of these five numbers, because convert branches on
     * the same values to choose a binding class and a handler.
     */
    init {
        addItemType(1, R.layout.item_shop_cart_group)
        addItemType(2, R.layout.item_shop_cart_product)
        addItemType(3, R.layout.item_shop_cart_invalid_header)
        addItemType(4, R.layout.item_shop_cart_invalid_item)
        addItemType(5, R.layout.item_shop_cart_invalid_footer)
    }

    /**
     * Called on every bind, including bind into a recycled holder, so every listener is set again
     * here to capture the current row's data object.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CartUiEntity) {
        val itemView = holder.itemView
        updateBackground(itemView, item)

        when (holder.itemViewType) {
            1 -> {
                val binding = holder.dataBinding as? ItemShopCartGroupBinding
                // A type-1 row must carry a ShopCartGroupBean as its data.
                val data = item.data as ShopCartGroupBean
                binding?.let {
                    it.item = data
                    // Manage mode is read once at bind time, so a later change shows only after
                    // the rows are bound again.
                    it.isManageMode = viewModel.isManageMode.value
                    
                    it.cbGroup.setOnClickListener {
                        // Clicks on a non-selectable group do nothing; otherwise the group's
                        // selection flips relative to allSelected.
                        if (data.isSelectable) {
                            viewModel.selectGroup(data, !data.allSelected)
                        }
                    }
                    
                    it.tvShopName.setOnClickListener {
                        MerchantActivity.startActivity(it.context, data.merId)
                    }
                    
                    it.ivStoreLogo.load(data.merLogo)
                    
                    // Applies the bound values at once so a recycled view does not briefly show
                    // the previous row's data.
                    it.executePendingBindings()
                }
            }
            2 -> {
                val binding = holder.dataBinding as? ItemShopCartProductBinding
                val data = item.data as ShopCartItemBean
                binding?.let {
                    it.item = data
                    it.isManageMode = viewModel.isManageMode.value
                    
                    it.llContent.setOnClickListener { _ ->
                        if (data.productStatus != 2 && data.productStatus != 3 && data.productStatus != 4) {
                            // productId is text; a value that does not parse, or is zero or
                            // negative, shows a toast instead of opening details.
                            val productId = data.productId?.toLongOrNull()
                            if (productId != null && productId > 0) {
                                ProductDetailsActivity.startActivity(it.root.context, productId)
                            } else {
                                ToastUtils2.showBottomToastOnce("商品信息异常，请稍后重试")
                            }
                        }
                    }
                    
                    it.cbProduct.setOnClickListener {
                        viewModel.selectItem(data, !data.isSelected)
                    }
                    
                    it.btnMinus.setOnClickListener {
                        // The floor is at least 1. With buyLimitMin 0 and cartNum 1 the count
                        // stays and the generic toast shows; with buyLimitMin 3 and cartNum 3 the
                        // minimum-quantity toast shows; with cartNum 4 the count drops by one.
                        val min = maxOf(data.buyLimitMin, 1)
                        if (data.cartNum > min) {
                            viewModel.updateCount(data, -1)
                        } else if (data.buyLimitMin > 0 && data.cartNum <= data.buyLimitMin) {
                            ToastUtils2.showBottomToastOnce("不能低于最小购买数量${data.buyLimitMin}")
                        } else {
                            ToastUtils2.showBottomToastOnce("该商品不能再减少了")
                        }
                    }
                    
                    it.btnPlus.setOnClickListener {
                        // A buyLimitMax of 0 or less disables the upper check here, so every tap
                        // asks for one more.
                        if (data.buyLimitMax > 0 && data.cartNum >= data.buyLimitMax) {
                            ToastUtils2.showBottomToastOnce("已达到最大购买数量${data.buyLimitMax}")
                            return@setOnClickListener
                        }
                        viewModel.updateCount(data, 1)
                    }
                    
                    it.tvCount.setOnClickListener {
                        // The dialog returns the new quantity, which is passed on as an absolute
                        // count rather than a delta.
                        ChangeCartNumDialog.show(it.context, data) { newNum ->
                            viewModel.updateCountAbsolute(data, newNum)
                        }
                    }
                    
                    it.ivDeleteIcon.setOnClickListener { _ ->
                        deleteItem(it.root.context, data)
                    }

                    // 政企补贴券提示条：有政企补贴券时显示
                    val govVouchers = data.governmentVouchers
                    // Only null hides the bar; a non-null but empty voucher value still shows it.
                    it.flGovSubsidyCoupon.visibility = if (govVouchers != null) View.VISIBLE else View.GONE
                    
                    it.tvSwipeFavorite.visibility = if (showFavoriteEntry) View.VISIBLE else View.GONE
                    if (showFavoriteEntry) {
                        it.tvSwipeFavorite.setOnClickListener { _ ->
                            it.swipeLayout.smoothClose()
                            viewModel.moveToFavoriteSingle(data)
                        }
                    }

                    it.tvSwipeDelete.setOnClickListener { _ ->
                        it.swipeLayout.smoothClose()
                        deleteItem(it.root.context, data)
                    }
                    
                    it.ivProLogo.load(data.attrLogo)
                    // With positionInSection 0 the padding is 12dp on top only; 1 gives none; 2
                    // gives 12dp top and bottom; 3 gives 12dp bottom only. Sizes are converted to
                    // pixels.
                    val topSpacing = if (item.positionInSection == 1 || item.positionInSection == 3) 0 else SizeUtils.dp2px(ITEM_SPACING_DP)
                    val bottomSpacing = if (item.positionInSection == 2 || item.positionInSection == 3) SizeUtils.dp2px(ITEM_SPACING_DP) else 0
                    it.llContent.setPadding(
                        it.llContent.paddingLeft,
                        topSpacing,
                        it.llContent.paddingRight,
                        bottomSpacing
                    )
                    
                    it.executePendingBindings()
                }
            }
            3 -> {
                // Invalid-section rows use the untyped binding, so their variables are set by id
                // through setVariable.
                val binding = holder.dataBinding
                val data = item.data
                binding?.let {
                    // 22: item, 6: click listener (generated BR ids)
                    it.setVariable(22, data)
                    it.setVariable(6, View.OnClickListener { v ->
                        CommonDialog.create(
                            v.context,
                            "提示",
                            "确定要清空所有失效商品吗？",
                            "清空"
                        ) {
                            // All invalid items are cleared only after the user confirms.
                            viewModel.clearInvalidItems()
                        }
                    })
                    it.executePendingBindings()
                }
            }
            4 -> {
                val binding = holder.dataBinding
                binding?.let {
                    // A type-4 row must carry a ShopCartItemBean.
                    val data = item.data as ShopCartItemBean
                    // 22: item, 17: isManageMode (generated BR ids)
                    it.setVariable(22, data)
                    it.setVariable(17, viewModel.isManageMode.value)
                    
                    // Views are found by id because the binding here has no typed fields.
                    it.root.findViewById<View>(R.id.iv_delete_icon).setOnClickListener { _ ->
                        deleteItem(it.root.context, data)
                    }
                    
                    it.root.findViewById<ImageView>(R.id.iv_product).load(data.image)
                    it.executePendingBindings()
                }
            }
            5 -> {
                val binding = holder.dataBinding
                val data = item.data
                binding?.let {
                    // 15: footer data, 6: click listener (generated BR ids)
                    it.setVariable(15, data)
                    it.setVariable(6, View.OnClickListener {
                        // Each footer tap toggles the expanded state of the invalid section in the
                        // view model.
                        viewModel.toggleInvalidExpanded()
                    })
                    it.executePendingBindings()
                }
            }
        }
    }

    /**
     * Value 1 rounds the top corners, 2 rounds the bottom and 3 rounds all four; 0 and any other
     * value use plain white. This works together with the padding set for product rows.
     */
    private fun updateBackground(view: View, item: CartUiEntity) {
        when (item.positionInSection) {
            0 -> view.setBackgroundColor(Color.WHITE)
            1 -> view.setBackgroundResource(R.drawable.shape_ffffff_top_10px)
            2 -> view.setBackgroundResource(R.drawable.shape_ffffff_bottom_10px)
            3 -> view.setBackgroundResource(R.drawable.shape_ffffff_10px)
            else -> view.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Public, and shared by the delete icon, the swipe delete and invalid rows; the view model
     * deletes only after the dialog is confirmed.
     */
    fun deleteItem(context: Context, product: ShopCartItemBean) {
        CommonDialog.create(
            context,
            "删除确认",
            "确定要删除这件商品吗？",
            "删除"
        ) {
            viewModel.deleteItem(product)
        }
    }

    /**
     * setList replaces the whole list instead of merging into it.
     */
    fun setData(uiList: List<CartUiEntity>) {
        setList(uiList)
    }
}
