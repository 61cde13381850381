/*
 * Binds each order coupon entry as a row. The coupon name goes into the tag text, an optional icon
 * is loaded by URL, and a label and an amount go to a SubsidyAmountTextView. convert sets the data
 * in initViewData first and applies the optional color protocol afterwards, so protocol colors are
 * applied after the bound data.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemOrderSubsidyShopViewBinding
import com.galnelix.app.ui.order.prepare.bean.OrderCouponInfo
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView
import app.image.GlideImageLoader

/**
 * Description: 订单补贴信息
 */

class OrderSubsidyShopAdapter(val dataList: List<OrderCouponInfo>, val colorProtocol: PrepareOrderColorProtocol? = null) : BaseQuickAdapter<OrderCouponInfo, BaseDataBindingHolder<ItemOrderSubsidyShopViewBinding>>
    (R.layout.item_order_subsidy_shop_view, dataList.toMutableList()) {

    /**
     * Without a protocol nothing is restyled. Otherwise the name gets TEXT_03 text and the amount
     * gets THEME_05 through applyAmount.
     */
    private fun applyColorStyle(binding: ItemOrderSubsidyShopViewBinding) {
        val protocol = colorProtocol ?: return
        PrepareOrderColorApplier.applyText(binding.tvPlatformSubsidiesTag, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applyAmount(binding.tvPlatformSubsidies, PrepareOrderColorRole.THEME_05, protocol)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemOrderSubsidyShopViewBinding>, item: OrderCouponInfo) {
        holder.dataBinding?.let { binding ->
            initViewData(binding, item)
            applyColorStyle(binding)
        }
    }

    /**
     * The icon is shown and loaded only when couponIcon is non-null, and is hidden otherwise. A
     * null name gives empty tag text.
     */
    fun initViewData(binding: ItemOrderSubsidyShopViewBinding, item: OrderCouponInfo) {
        binding.tvPlatformSubsidiesTag.text = item.couponName?:""
        if (item.couponIcon != null) {
            binding.ivPlatformSubsidiesTag.visibility = View.VISIBLE
            GlideImageLoader.loadUrl(binding.ivPlatformSubsidiesTag, item.couponIcon)
        } else {
            binding.ivPlatformSubsidiesTag.visibility = View.GONE
        }

        // A null couponInfo falls back to the default label string and a null couponPrice to an
        // empty amount; the label and amount are set through separate calls.
        binding.tvPlatformSubsidies.setDisplayText(item.couponInfo?:"立减")
        binding.tvPlatformSubsidies.setAmountText(item.couponPrice?:"")
    }
}
