/*
 * Renders one merchant's order card in the multi-type order preparation list: the merchant header,
 * the shop remark, the first product with a quantity stepper, and the delivery row. The adapter
 * calls onViewHolderCreated once per holder to attach a data binding, then calls convert on each
 * bind; convert hands the binding to initViewData, which fills the views and then applies the
 * color theme. Edits flow back in two ways. The remark is written into both the bean and the
 * entity's view model, while quantity changes go only to the view model. Every listener is
 * reassigned on each bind, so it always refers to the item currently shown.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.image.GlideImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemSingleOrderViewBinding
import com.galnelix.app.ui.order.prepare.PrepareOrderViewModel
import com.galnelix.app.ui.order.prepare.adapter.PrepareOrderMultiAdapter.PrepareOrderMultiEntity
import com.galnelix.app.ui.order.prepare.bean.LocationUnderTitle
import com.galnelix.app.ui.order.prepare.bean.OrderMerInfo
import com.galnelix.app.ui.order.prepare.bean.OrderProductInfo
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderSingleOrderBean
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderRemarkDialog
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.ui.order.prepare.widget.NumberStepperView
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.shop.cart.dialog.ChangeCartNumDialog
import com.live.module.core.utils.ToastUtils2

/**
 * 单个订单项目Provider
 */
class SingleOrderItemProvider : BaseItemProvider<PrepareOrderMultiEntity>() {

    /**
     * Layout inflated for every holder this provider creates; its generated binding class is
     * ItemSingleOrderViewBinding.
     */
    override val layoutId: Int = R.layout.item_single_order_view
    /**
     * The multi adapter uses this type number to route entities to this provider, so it must
     * differ from the number of every other provider registered on the same adapter.
     */
    override val itemViewType: Int = 4

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        // Binds once per holder so that getBinding in convert finds a binding; without this,
        // convert would skip the whole row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: PrepareOrderMultiEntity) {
        helper.getBinding<ItemSingleOrderViewBinding>()?.let { binding ->
            initViewData(binding, item)
            // Applies pending binding changes right away rather than on the next frame, so a
            // recycled row does not briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }

    /**
     * 初始化视图数据
     */
    private fun initViewData(
        binding: ItemSingleOrderViewBinding,
        entity: PrepareOrderMultiEntity
    ) {
        (entity.data as? PrepareOrderSingleOrderBean)?.let { singleOrder ->
            // 商家图标
            if (singleOrder.orderMerInfo?.merchantIcon.isNullOrEmpty()) {
                // Hiding the icon when there is no URL also stops a recycled row from keeping the
                // last merchant's image.
                binding.ivMerchantIcon.visibility = View.GONE
            } else {
                binding.ivMerchantIcon.visibility = View.VISIBLE
                GlideImageLoader.loadUrl(binding.ivMerchantIcon, singleOrder.orderMerInfo?.merchantIcon)
            }

            // 商家名称
            binding.tvMerchantName.text = singleOrder.orderMerInfo?.merchantName ?: ""
            // The listener is replaced on every bind, so it always captures the current bean.
            binding.tvMerchantName.setOnClickListener {
                // merchantId is a string; a null or non-numeric id makes the tap do nothing.
                singleOrder.orderMerInfo?.merchantId?.toLongOrNull()?.let {
                    MerchantActivity.startActivity(binding.tvMerchantName.context, it)
                }
            }

            // 配送方式
            binding.tvDeliveryWay.text = singleOrder.orderMerInfo?.deliveryServices ?: ""
            // The remark is read from the bean, so a remark entered earlier comes back when the
            // row is rebound.
            binding.tvOrderShopRemark.text = singleOrder.orderMerInfo?.orderRemark ?: ""
            // The dialog is seeded with the text currently shown. Its callback updates the view,
            // the bean and the view model's per-merchant remark map, so the remark survives
            // scrolling and can be read back when the order is submitted.
            binding.tvOrderShopRemark.setOnClickListener {
                // 订单备注输入
                PrepareOrderRemarkDialog.create(
                    binding.tvOrderShopRemark.context,
                    binding.tvOrderShopRemark.text.toString(),
                    entity.viewModel.colorProtocol
                ) { content ->
                    binding.tvOrderShopRemark.text = content
                    // Without this write, a rebind would show the old remark from the bean even
                    // though the view model holds the new one.
                    singleOrder.orderMerInfo?.orderRemark = content
                    // 保存商家备注到ViewModel
                    entity.viewModel.merchantRemarkHashMap[singleOrder.orderMerInfo?.merchantId ?: ""] = content
                }
            }
            // The arrow simply forwards to the remark text's click handler, so both open the same
            // dialog.
            binding.ivRight.setOnClickListener {
                binding.tvOrderShopRemark.performClick()
            }

            // 订单商品信息
            initShopView(binding, singleOrder.orderMerInfo, entity.viewModel)
            
            // 更新配送方式的可见性
            updateDeliveryWayVisible(binding, entity.viewModel.isEventGoods)
            // Colors are applied last, after the text and visibility have been set.
            applyColorStyle(binding, entity)
        }
    }

    private fun applyColorStyle(binding: ItemSingleOrderViewBinding, entity: PrepareOrderMultiEntity) {
        // When no color protocol is present, the layout's default styling is left untouched.
        val protocol = entity.viewModel.colorProtocol ?: return
        PrepareOrderColorApplier.applyCardBackground(binding.root, protocol, 6f)
        PrepareOrderColorApplier.applyText(binding.tvMerchantName, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyImageTint(binding.ivTitleRight, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applyText(binding.tvDeliveryService, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.tvDeliveryWay, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.tvOrderShopRemarkTag, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.tvOrderShopRemark, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyTextHint(binding.tvOrderShopRemark, PrepareOrderColorRole.TEXT_04, protocol)
        PrepareOrderColorApplier.applyImageTint(binding.ivRight, PrepareOrderColorRole.TEXT_03, protocol)

        // The same theming is applied to the embedded product card, including its stepper's
        // buttons, fill, corner radius and border.
        binding.orderShopInfoView.apply {
            PrepareOrderColorApplier.applyText(tvOrderShopName, PrepareOrderColorRole.TEXT_01, protocol)
            PrepareOrderColorApplier.applyText(tvOrderShopInfo, PrepareOrderColorRole.TEXT_03, protocol)
            PrepareOrderColorApplier.applySelectedRoundBackground(tvOfflineSelfPickUp, protocol, 3f)
            PrepareOrderColorApplier.applyText(tvOfflineSelfPickUp, PrepareOrderColorRole.THEME_05, protocol)
            PrepareOrderColorApplier.applyText(tvOrderShopTag, PrepareOrderColorRole.THEME_05, protocol)
            PrepareOrderColorApplier.applyAmount(tvOrderShopPrice, PrepareOrderColorRole.THEME_05, protocol)
            PrepareOrderColorApplier.applyNumberStepper(
                nsvShopNumber,
                PrepareOrderColorRole.THEME_05,
                PrepareOrderColorRole.THEME_05,
                PrepareOrderColorRole.FILL_03,
                6f,
                PrepareOrderColorRole.THEME_05,
                1f,
                protocol
            )
        }
    }

    /**
     * 初始化店铺商品信息视图
     */
    private fun initShopView(binding: ItemSingleOrderViewBinding, merInfo: OrderMerInfo?, viewModel: PrepareOrderViewModel) {
        // Only the first product of the merchant is shown. A null merchant or an empty product
        // list leaves this section unchanged.
        merInfo?.let { mer ->
            mer.orderProductInfoList?.takeIf { it.isNotEmpty() }?.let { products ->
                val product = products[0] // 只取第一个商品

                binding.orderShopInfoView.apply {
                    // 商品图片
                    GlideImageLoader.loadUrl(ivOrderShopImg, product?.image ?: "")
                    
                    // 商品名称
                    tvOrderShopName.text = product?.productName ?: ""
                    
                    // 商品规格
                    tvOrderShopInfo.text = product?.sku ?: ""
                    
                    // 商品价格
                    tvOrderShopPrice.setAmountText(product?.price ?: "")

                    // 是否到店自取
                    val offlineCheck = "offline" == product?.pickType
                    // The pickup badge appears only when pickType is exactly "offline"; that same
                    // flag also lowers the tag limit in getTags.
                    tvOfflineSelfPickUp.visibility = if (offlineCheck) View.VISIBLE else View.GONE

                    // 商品标签
                    val locationUnderTitles = product?.locationUnderTitle
                    // A null or empty tag list hides the tag row instead of showing blank text.
                    if (!locationUnderTitles.isNullOrEmpty()) {
                        // 非空有效数据
                        tvOrderShopTag.visibility = View.VISIBLE
                        // Null tags are dropped before counting. The joined string is trimmed,
                        // which removes outer spaces, such as those from a blank first tag name.
                        tvOrderShopTag.text = getTags(locationUnderTitles.filterNotNull(), offlineCheck).trim()
                    } else {
                        tvOrderShopTag.visibility = View.GONE
                    }

                    // 商品数量
                    updateCount(nsvShopNumber, product, viewModel)
                }
            }
        }
    }

    /**
     * 处理商品标签显示逻辑
     */
    private fun getTags(products: List<LocationUnderTitle>, isTrue: Boolean): String {
        // Guards the empty case, although the caller only passes a non-empty list.
        if (products.isEmpty()) return ""

        // Fewer tags fit when the pickup badge is shown. For example, with 5 tags, offline gives 2
        // and not offline gives 3; with 1 tag, the result is always 1.
        var maxCount = if (isTrue) 2 else 3
        maxCount = products.size.coerceAtMost(maxCount)
        val builder = StringBuilder()

        for (i in 0 until maxCount) {
            // Two spaces are inserted only between tags, never before the first one.
            if (builder.isNotEmpty()) {
                builder.append("  ")
            }
            builder.append(products[i].tagName)
        }

        return builder.toString()
    }

    /**
     * 更新商品数量
     */
    private fun updateCount(numberStepperView: NumberStepperView, orderProductInfo: OrderProductInfo?, viewModel: PrepareOrderViewModel) {
        // 初始化时设置范围和当前值
        val min = orderProductInfo?.buyLimitMin ?: 1
        // These defaults (1 to 99) apply only to the stepper; the dialog below falls back to 0 for
        // both limits.
        val max = orderProductInfo?.buyLimitMax ?: 99
        // The range is set before the value, and both come from the bean on every bind.
        numberStepperView.setRange(min, max)
        
        // 设置当前值
        numberStepperView.setValue(orderProductInfo?.payNum ?: 1)

        // 监听值变化并同步到ViewModel
        numberStepperView.onValueChangeListener = { value, isIncrease ->
            val realNewValue = if (isIncrease) value + 1 else value - 1
            viewModel.changeProductQuantity(realNewValue, orderProductInfo?.attrValueId)
        }

        // A tap on the number opens a dialog for typing a quantity. The dialog gets the bean's
        // payNum, the stock the view model reports for this attrValueId, and the purchase limits;
        // the chosen value is passed straight to changeProductQuantity.
        numberStepperView.onValueClickListener = {

            val attrValueId = orderProductInfo?.attrValueId
            val payNum: Int = orderProductInfo?.payNum ?: 1
            val attrStock = viewModel.getAttrStock(attrValueId)
            val buyLimitMin = orderProductInfo?.buyLimitMin ?: 0
            val buyLimitMax = orderProductInfo?.buyLimitMax ?: 0

            ChangeCartNumDialog.show(numberStepperView.context, payNum, attrStock, buyLimitMin, buyLimitMax) { value ->
                viewModel.changeProductQuantity(value, attrValueId)
            }
        }

        // isMax selects which message to show: true gives the upper-limit toast, false the
        // lower-limit toast.
        numberStepperView.onLimitReachedListener = { isMax ->
            if (isMax) {
                ToastUtils2.showBottomToastOnce("已达到购买数量上限")
            } else {
                ToastUtils2.showBottomToastOnce("已达到购买数量下限")
            }
        }
    }

    /**
     * 更新配送方式可见性
     */
    private fun updateDeliveryWayVisible(binding: ItemSingleOrderViewBinding, isEventGoods: Boolean) {
        // For event goods, both the delivery label and its value are hidden together; otherwise
        // both are shown, which also resets a recycled row.
        binding.tvDeliveryService.visibility = if (isEventGoods) View.GONE else View.VISIBLE
        binding.tvDeliveryWay.visibility = if (isEventGoods) View.GONE else View.VISIBLE
    }
}
