/*
 * Binds each OrderProductInfo to a product row with image, name, SKU, price, location tags and a
 * quantity stepper. Every quantity edit, whether from the stepper buttons or from the number
 * dialog opened by tapping the value, is sent to onChangeValue along with the item's attrValueId;
 * the adapter never changes payNum itself. When colorProtocol is set, it recolors each row after
 * its content is filled in, and stockProvider supplies the stock passed to the dialog.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemOrderShopInfoViewBinding
import com.galnelix.app.ui.order.prepare.bean.LocationUnderTitle
import com.galnelix.app.ui.order.prepare.bean.OrderProductInfo
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.ui.order.prepare.widget.NumberStepperView
import com.galnelix.app.ui.shop.cart.dialog.ChangeCartNumDialog
import com.live.module.core.utils.ToastUtils2
import app.image.GlideImageLoader

class MultiOrderShopInfoAdapter(
    productInfo: MutableList<OrderProductInfo>,
    val colorProtocol: PrepareOrderColorProtocol? = null,
    val stockProvider: (String?) -> Int = { 0 },
    val onChangeValue: (value: Int, id: String?) -> Unit
) : BaseQuickAdapter<OrderProductInfo, BaseDataBindingHolder<ItemOrderShopInfoViewBinding>>(
    R.layout.item_order_shop_info_view,
    productInfo
) {


    // Runs on every bind, including for recycled holders, so each view's visibility, text and
    // listeners are set on every call.
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderShopInfoViewBinding>,
        item: OrderProductInfo
    ) {
        holder.dataBinding?.apply {
            GlideImageLoader.loadUrl(ivOrderShopImg, item.image ?: "")
            tvOrderShopName.text = item.productName ?: ""
            tvOrderShopInfo.text = item.sku ?: ""
            // Only the exact string "offline" counts as self-pickup; any other or null pickType
            // hides the badge and allows three tags instead of two.
            val isOffLine = item.pickType == "offline"
            tvOfflineSelfPickUp.visibility = if (isOffLine) View.VISIBLE else View.GONE
            val locationUnderTitle = item.locationUnderTitle
            if (!locationUnderTitle.isNullOrEmpty()) {
                tvOrderShopTag.visibility = View.VISIBLE
                // Null entries are dropped before the tag limit is applied, and the joined text is
                // trimmed at both ends.
                tvOrderShopTag.text = getTags(locationUnderTitle.filterNotNull(), isOffLine).trim()
            } else {
                tvOrderShopTag.visibility = View.GONE
            }
            tvOrderShopPrice.setAmountText(item.price ?: "")
            updateCount(nsvShopNumber, item)
            applyColorStyle(this)
        }
    }

    // Returns at once without a protocol, leaving the layout's own colors; the protocol is fixed
    // for the adapter, so every row is styled alike.
    private fun applyColorStyle(binding: ItemOrderShopInfoViewBinding) {
        val protocol = colorProtocol ?: return
        PrepareOrderColorApplier.applyText(binding.tvOrderShopName, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.tvOrderShopInfo, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applySelectedRoundBackground(binding.tvOfflineSelfPickUp, protocol, radiusDp = 3f)
        PrepareOrderColorApplier.applyText(binding.tvOfflineSelfPickUp, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvOrderShopTag, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyAmount(binding.tvOrderShopPrice, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyNumberStepper(
            view = binding.nsvShopNumber,
            textRole = PrepareOrderColorRole.THEME_05,
            iconRole = PrepareOrderColorRole.THEME_05,
            backgroundRole = PrepareOrderColorRole.FILL_03,
            radiusDp = 6f,
            bgStrokeRole = PrepareOrderColorRole.THEME_05,
            strokeWidthDp = 1f,
            protocol = protocol
        )
    }

    // Listeners are reassigned on each bind, so a recycled stepper reports changes for the item
    // now bound, not the one it showed before.
    private fun updateCount(view: NumberStepperView, info: OrderProductInfo?) {
        // Missing limits fall back to 1..99 and a missing payNum to 1.
        view.setRange(info?.buyLimitMin ?: 1, info?.buyLimitMax ?: 99)
        view.setValue(info?.payNum ?: 1)
        // The new count comes from the reported value and direction: value 3 with increase true
        // sends 4, and with false sends 2.
        view.onValueChangeListener = { value, increase ->
            onChangeValue(if (increase) value + 1 else value - 1, info?.attrValueId)
        }
        // The dialog starts at the current payNum and gets the stock looked up by attrValueId; the
        // number it returns is forwarded unchanged.
        view.onValueClickListener = {
            val id = info?.attrValueId
            ChangeCartNumDialog.show(
                context = view.context,
                initialNum = info?.payNum ?: 1,
                stock = stockProvider(id),
                buyLimitMin = info?.buyLimitMin ?: 0,
                buyLimitMax = info?.buyLimitMax ?: 0
            ) { value ->
                onChangeValue(value, id)
            }
        }
        // Shows a one-time bottom toast saying the upper or lower purchase limit was reached,
        // chosen by the direction of the blocked step.
        view.onLimitReachedListener = { isIncrease ->
            if (isIncrease) {
                ToastUtils2.showBottomToastOnce("已达到购买数量上限")
            } else {
                ToastUtils2.showBottomToastOnce("已达到购买数量下限")
            }
        }
    }

    // Joins the first tagName values with two spaces, taking at most 2 when offline and 3
    // otherwise; for tags A, B, C, D with offline true the result is "A  B".
    private fun getTags(list: List<LocationUnderTitle>, isOffLine: Boolean): String {
        if (list.isEmpty()) {
            return ""
        }

        val count = minOf(if (isOffLine) 2 else 3, list.size)
        val result = StringBuilder()

        for (i in 0 until count) {
            if (result.isNotEmpty()) {
                result.append("  ")
            }
            result.append(list[i].tagName)
        }

        return result.toString()
    }
}
