/*
 * Shows a bottom popup with an order's product total, subsidy total and payable amount, followed
 * by a list of subsidy entries. create stores the item in a companion field, and onCreate reads
 * that field when the popup is built. As a result, each dialog shows the item that was passed most
 * recently.
 */
package com.galnelix.app.ui.page.order.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.databinding.DialogPriceBreakdownBinding
import com.galnelix.app.ui.page.order.adapter.OrderSubsidyAdapter
import com.galnelix.app.ui.page.order.data.OrderDetailPickupProductItem
import com.lxj.xpopup.XPopup

class PriceBreakdownDialog(context: Context) : BaseBottomPopupDialog<DialogPriceBreakdownBinding>(context) {

    companion object {
        /**
         * This field is nullable and shared by all instances. When it or its result is null, all
         * three amount views are set to an empty string and no subsidy list is attached.
         */
        var orderDetailPickupProductItem: OrderDetailPickupProductItem? = null

        fun create(context: Context, orderDetailPickupProductItem: OrderDetailPickupProductItem) {
            this.orderDetailPickupProductItem = orderDetailPickupProductItem
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(PriceBreakdownDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_price_breakdown

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener { dismiss() }
        val orderDetail = orderDetailPickupProductItem?.result
        binding.tvShopPriceTotal.setAmountText(orderDetail?.proTotalPrice ?: "")
        binding.tvShopSubsidiesTotal.setAmountText(orderDetail?.totalSubsidy ?: "")
        binding.tvShopPayTotal.setAmountText(orderDetail?.payPrice ?: "")
        // The subsidy adapter is created only when orderSubsidy is present. Otherwise rvSubsidy is
        // left without an adapter.
        orderDetail?.orderSubsidy?.let {
            val adapter = OrderSubsidyAdapter(context)
            adapter.submitList(it.cartSubsidyResponse)
            binding.rvSubsidy.adapter = adapter
        }
    }
}
