/*
 * Binds one merchant card in a multi-merchant order preparation list: the merchant icon and name,
 * the delivery method, an editable order remark, and a nested list of that merchant's products.
 * The list framework calls onViewHolderCreated once per holder to attach data binding and set up
 * the nested list, then calls convert on every bind. convert runs initViewData, which fills the
 * views, wires the clicks, refreshes the nested adapter, toggles the delivery rows and applies the
 * view model's color protocol. An edited remark is written back to the item's merchant info and to
 * the view model's remark map, keyed by merchant id.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.GlideImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemMultiOrderViewBinding
import com.galnelix.app.ui.order.prepare.PrepareOrderViewModel
import com.galnelix.app.ui.order.prepare.bean.OrderMerInfo
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderMultiOrderBean
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderRemarkDialog
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.ui.page.merchant.MerchantActivity

class MultiOrderItemProvider : BaseItemProvider<PrepareOrderMultiAdapter.PrepareOrderMultiEntity>() {

    /**
     * Entities that the parent adapter reports with view type 5 are bound by this provider.
     */
    override val itemViewType: Int = 5
    override val layoutId: Int = R.layout.item_multi_order_view

    /**
     * Does nothing unless the item's data is a PrepareOrderMultiOrderBean.
     */
    private fun initViewData(
        dataBinding: ItemMultiOrderViewBinding,
        item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        (item.data as? PrepareOrderMultiOrderBean)?.let { orderData ->
            if (!orderData.orderMerInfo?.merchantIcon.isNullOrEmpty()) {
                // Visibility is set in both branches because holders are recycled, so a card
                // without an icon cannot keep the previous card's icon.
                dataBinding.ivMerchantIcon.visibility = View.VISIBLE
                GlideImageLoader.loadUrl(
                    dataBinding.ivMerchantIcon,
                    orderData.orderMerInfo?.merchantIcon
                )
            } else {
                dataBinding.ivMerchantIcon.visibility = View.GONE
            }

            // A null name shows as empty text instead of leaving the recycled card's old name.
            dataBinding.tvMerchantName.text = orderData.orderMerInfo?.merchantName ?: ""
            dataBinding.tvMerchantName.setOnClickListener {
                // merchantId is a string, so only a numeric id opens the merchant page: "123"
                // opens merchant 123, while null or "abc" makes the click do nothing.
                orderData.orderMerInfo?.merchantId?.toLongOrNull()?.let { merchantId ->
                    MerchantActivity.startActivity(dataBinding.tvMerchantName.context, merchantId)
                }
            }
            dataBinding.tvDeliveryWay.text = orderData.orderMerInfo?.deliveryServices ?: ""
            dataBinding.tvOrderShopRemark.text = orderData.orderMerInfo?.orderRemark ?: ""
            //订单备注
            dataBinding.tvOrderShopRemark.setOnClickListener {
                // The dialog opens pre-filled with the remark text currently shown.
                PrepareOrderRemarkDialog.create(
                    dataBinding.tvOrderShopRemark.context,
                    dataBinding.tvOrderShopRemark.text.toString(),
                    item.viewModel.colorProtocol
                ) { content ->
                    dataBinding.tvOrderShopRemark.text = content
                    orderData.orderMerInfo?.orderRemark = content
                    // A missing merchant id falls back to an empty key, so all merchants without
                    // an id share one map entry.
                    item.viewModel.merchantRemarkHashMap[orderData.orderMerInfo?.merchantId
                        ?: ""] = content
                }
            }
            dataBinding.ivRight.setOnClickListener {
                // Tapping the arrow opens the same remark dialog as tapping the text.
                dataBinding.tvOrderShopRemark.performClick()
            }

            initShopView(dataBinding, orderData.orderMerInfo, item.viewModel)
            updateDeliveryWayVisible(dataBinding, item.viewModel.isEventGoods)
            applyColorStyle(dataBinding, item)
        }
    }

    private fun initShopView(
        dataBinding: ItemMultiOrderViewBinding,
        merInfo: OrderMerInfo?,
        viewModel: PrepareOrderViewModel
    ) {
        // A null or empty product list skips the update, so the nested list keeps whatever it last
        // showed.
        merInfo?.orderProductInfoList?.takeIf { it.isNotEmpty() }?.let { orderProductInfoList ->
            val list = orderProductInfoList.filterNotNull().toMutableList()
            val rvAdapter = dataBinding.rvOrderShops.adapter
            // An existing adapter is reused through setList rather than rebuilt on every bind.
            if (rvAdapter is MultiOrderShopInfoAdapter) {
                rvAdapter.setList(list)
            } else {
                dataBinding.rvOrderShops.adapter = MultiOrderShopInfoAdapter(
                    list,
                    viewModel.colorProtocol,
                    { id -> viewModel.getAttrStock(id) },
                    { count, id -> viewModel.changeProductQuantity(count, id) })
            }
        }
    }

    /**
     * For event goods, both the delivery label and its value are hidden together.
     */
    private fun updateDeliveryWayVisible(dataBinding: ItemMultiOrderViewBinding, isEventGoods: Boolean) {
        (if (!isEventGoods) View.VISIBLE else View.GONE).also {
            dataBinding.tvDeliveryService.visibility = it
            dataBinding.tvDeliveryWay.visibility = it
        }
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches data binding to the item view; getBinding below relies on this having run
        // first.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        val dataBinding = viewHolder.getBinding() as? ItemMultiOrderViewBinding
        dataBinding?.let {
            it.rvOrderShops?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                // Nested scrolling is turned off so the inner list does not scroll separately from
                // the outer list.
                it.isNestedScrollingEnabled = false
            }
        }

    }

    override fun convert(helper: BaseViewHolder, item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity) {
        val dataBinding = helper.getBinding() as? ItemMultiOrderViewBinding

        dataBinding?.let {
            initViewData(it, item)
            // Applies pending binding changes now instead of on the next frame, so a recycled card
            // does not briefly show old values.
            it.executePendingBindings()
        }
    }

    private fun applyColorStyle(
        dataBinding: ItemMultiOrderViewBinding,
        item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        // Without a color protocol, the layout's own colors are left in place.
        val protocol = item.viewModel.colorProtocol ?: return
        with(PrepareOrderColorApplier) {
            applyCardBackground(dataBinding.root, protocol, 6f)
            applyText(dataBinding.tvMerchantName, PrepareOrderColorRole.TEXT_01, protocol)
            applyImageTint(dataBinding.ivTitleRight, PrepareOrderColorRole.TEXT_03, protocol)
            applyText(dataBinding.tvDeliveryService, PrepareOrderColorRole.TEXT_01, protocol)
            applyText(dataBinding.tvDeliveryWay, PrepareOrderColorRole.TEXT_01, protocol)
            applyText(dataBinding.tvOrderShopRemarkTag, PrepareOrderColorRole.TEXT_01, protocol)
            applyText(dataBinding.tvOrderShopRemark, PrepareOrderColorRole.TEXT_01, protocol)
            // The hint uses a separate color role from the remark text, so an empty remark looks
            // different from a filled one.
            applyTextHint(dataBinding.tvOrderShopRemark, PrepareOrderColorRole.TEXT_04, protocol)
            applyImageTint(dataBinding.ivRight, PrepareOrderColorRole.TEXT_03, protocol)
        }
    }

}
