/*
 * Turns a product detail plus an optional SKU choice into either an add-to-cart call or a buy-now
 * order. Both entry points first send logged-out users to login. When no SKU was picked they
 * derive one from the detail, and buying builds a one-line pre-order. showAddCartDialog fetches
 * the detail, opens the SKU dialog, and routes its add and buy callbacks back into these two
 * handlers.
 */
package com.galnelix.app.ui.shop.helper

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.ProductDetails.ProductValueBean
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoActivity
import com.galnelix.app.ui.product.dialog.PreSaleOrdersDialog
import com.galnelix.app.ui.product.sku.ProductDetailsSkuSource
import com.galnelix.app.ui.product.sku.SkuDialog
import com.galnelix.app.ui.product.sku.SkuDialogConfig
import com.galnelix.app.ui.product.sku.SkuDialogListener
import com.galnelix.app.ui.product.sku.SkuSpecEngine
import com.live.module.core.utils.ToastUtils2

object ShopCartHelper {

    fun handleExecuteAdd(
        activity: FragmentActivity,
        detail: ProductDetails,
        selectedValue: ProductValueBean?,
        num: Int,
        addCart: (productId: Long, skuId: String, num: Int, type: String?, listener: (String?) -> Unit) -> Unit,
        onSuccess: () -> Unit
    ) {
        if (!Configs.isLogin.get()) {
            LoginOneActivity.start(activity, null)
            return
        }
        // With no explicit choice, the value is matched from the detail's skuField so that the
        // credit check below still works.
        val usedValue = if (selectedValue != null) selectedValue else getProductValueFromSku(detail.skuField.get(), detail)
        val type = if (usedValue != null && usedValue.isCreditAttr) "JI_CAI" else null
        
        // Without an explicit selection, credit items start at their minimum purchase quantity
        val buyNum = if (selectedValue == null && type != null) usedValue?.procureLowNum ?: 1 else num
        // The SKU id comes from the chosen value, or otherwise from the detail's
        // orderDetailsBean.attrValueId.
        val usedSkuId = if (selectedValue != null) {
            selectedValue.id?.toString() ?: ""
        } else {
            detail.orderDetailsBean.attrValueId.toString()
        }

        // The toast and onSuccess run only if addCart invokes the listener, and a null message
        // shows the default text.
        addCart(detail.productInfo.id.toLong(), usedSkuId, buyNum, type) { msg ->
            ToastUtils2.show(msg ?: "添加成功")
            onSuccess()
        }
    }

    fun handleImmediateBuy(
        activity: FragmentActivity,
        detail: ProductDetails,
        selectedValue: ProductValueBean?,
        num: Int
    ) {
        if (!Configs.isLogin.get()) {
            LoginOneActivity.start(activity, null)
            return
        }
        if (detail.type != 8 && detail.isCanBeSale) {
            ToastUtils2.show("您的收货地址不在购买区域内")
            return
        }

        // With no choice, the spec engine's initial state picks the default keys, which are joined
        // with commas (keys Red and L give "Red,L"). That string is looked up first in
        // productValueList and then in the productValue map.
        val buySelectedValue: ProductValueBean? = if (selectedValue != null) selectedValue else {
            val engine = SkuSpecEngine(ProductDetailsSkuSource(detail))
            val state = engine.initialState()
            val skuStr = state.chooseKeys.joinToString(",")
            detail.productValueList?.firstOrNull { it.sku == skuStr } ?: detail.productValue?.get(skuStr)
        }
        
        val prepareBean = RequestPreOrderBean()
        val orderItem = RequestPreOrderBean.OrderDetailsBean()
        buySelectedValue?.let {
            // The id is range-checked before toInt, and this return leaves handleImmediateBuy
            // itself, so no order is built.
            if (it.productId > Int.MAX_VALUE || it.productId < Int.MIN_VALUE) {
                ToastUtils2.show("商品数据异常，无法下单")
                return
            }
            orderItem.attrValueId = it.id.toLong()
            orderItem.stock = it.stock.toInt()
            orderItem.isCreditAttr = it.isCreditAttr
            orderItem.productId = it.productId.toInt()
            // A quantity below 1 falls back to the value's minimum purchase quantity.
            orderItem.productNum = if (num < 1) it.procureLowNum else num
        }
        // Whether no value was found or the minimum was not positive, the order never goes out
        // with zero or fewer items.
        if (orderItem.productNum <= 0) orderItem.productNum = 1

        prepareBean.orderDetails = arrayListOf(orderItem)
        prepareBean.preOrderType = "buyNow"
        // With no user address, addressId is sent as 0.
        prepareBean.addressId = detail.userAddress?.id ?: 0
        
        // Type 8 products open the pre-sale dialog, which also needs the address, while other
        // types go to the order preparation screen.
        if (detail.type == 8) {
            val dialog = PreSaleOrdersDialog(activity, prepareBean, null)
            dialog.setAddress(detail.userAddress)
            dialog.show()
        } else {
            PrepareOrderInfoActivity.start(activity, prepareBean, detail)
        }
    }

    /**
     * This is a linear scan by sku string, and TextUtils.equals treats two nulls as equal, so a
     * null sku matches a value whose sku is also null.
     */
    private fun getProductValueFromSku(sku: String?, detail: ProductDetails?): ProductDetails.ProductValueBean? {
        if (detail?.productValueList == null) return null
        for (bean in detail!!.productValueList!!) {
            if (TextUtils.equals(sku, bean.sku)) return bean
        }
        return null
    }

    fun showAddCartDialog(
        activity: FragmentActivity,
        productId: String,
        fetchDetail: (productId: String, listener: (ProductDetails?) -> Unit) -> Unit,
        executeAdd: (productId: Long, skuId: String, num: Int, type: String?, listener: (String?) -> Unit) -> Unit,
        onAdded: () -> Unit = {}
    ) {
        // If the detail can't be fetched, the listener gets null and no dialog appears.
        fetchDetail(productId) { detail ->
            if (detail == null) return@fetchDetail
            val config = SkuDialogConfig(false)
            var tempAddNumber = 1
            SkuDialog.show(activity, detail, config, object : SkuDialogListener {
                override fun onSkuChanged(value: ProductValueBean?) {}
                override fun onAddressChanged(address: AddressBean?) {}
                override fun onQuantityChanged(number: Int) {
                    tempAddNumber = number
                }
                override fun onAddCart(value: ProductValueBean, number: Int) {
                    tempAddNumber = number
                    handleExecuteAdd(activity, detail, value, number, executeAdd, onAdded)
                }
                // Buying for a customer takes the same path as buying now, with the dialog's
                // chosen value and quantity.
                override fun onBuyNow(value: ProductValueBean, number: Int) {
                    tempAddNumber = number
                    handleImmediateBuy(activity, detail, value, number)
                }
                override fun onBuyForCustomer(value: ProductValueBean, number: Int) {
                    tempAddNumber = number
                    handleImmediateBuy(activity, detail, value, number)
                }
            })
        }
    }
}
