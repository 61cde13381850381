/*
 * Drives the buy-now and add-to-cart flow for a product opened from a live room. showSkuDialog
 * opens the SKU picker, and its listener stores the chosen SKU in PreSaleData and the quantity in
 * preSaleNUm. addCart and the buy path later read those two fields. Buying checks login, the sale
 * region and, for subsidised products, GPS and location permission. It then builds a single-item
 * buyNow pre-order tagged with the room id. Type 8 products (the pre-sale case) open a pre-sale
 * dialog directly, while other products hand a prepared order dialog to the
 * prepareOrderInfoBottomDialog callback.
 */
package com.galnelix.app.ui.live

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.ProductDetails.ProductValueBean
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.ui.live.model.PLVLiveListViewModel
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderInfoBottomDialog
import com.galnelix.app.ui.product.dialog.PreSaleOrdersDialog
import com.galnelix.app.ui.product.sku.ProductDetailsSkuSource
import com.galnelix.app.ui.product.sku.SkuDialog
import com.galnelix.app.ui.product.sku.SkuDialogConfig
import com.galnelix.app.ui.product.sku.SkuDialogListener
import com.galnelix.app.ui.product.sku.SkuSpecEngine
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.utils.ToastUtils2
import com.live.module.core.utils.UtilsBlackJ

class ProductOrderHelper(private val context: Context,
                         private val hostActivity: Context,
                         private val viewModel: PLVLiveListViewModel,
                         val prepareOrderInfoBottomDialog:(PrepareOrderInfoBottomDialog)->Unit) {

    /**
     * Starts at 1. Every quantity change or button press in the SKU dialog overwrites it, and the
     * value persists after the dialog closes.
     */
    private var preSaleNUm = 1

    /**
     * Stays null until onSkuChanged fires. Once set, it takes priority over the sku lookups in
     * addCart and mPreSaleOrders.
     */
    var PreSaleData: ProductDetails.ProductValueBean? = null

    fun showSkuDialog(productDetails: ProductDetails, roomId: String) {
        SkuDialog.show(
            hostActivity,
            productDetails,
            SkuDialogConfig(
                showAddCart = false,
            ),
            object : SkuDialogListener {
                override fun onAddressChanged(address: AddressBean?) = Unit
                override fun onQuantityChanged(newNum: Int) {
                    preSaleNUm = newNum
                }
                override fun onSkuChanged(sku: ProductValueBean?) {
                    PreSaleData = sku
                }
                // Both buy buttons take the same path, so the dialog's choice between them has no
                // effect here.
                override fun onBuyNow(bean: ProductDetails.ProductValueBean, num: Int) {
                    preSaleNUm = num
                    // A sku such as "red,XL" becomes ["red", "XL"]. This array is only passed on
                    // to the pre-sale dialog.
                    val ss = bean.sku?.split(",")?.toTypedArray()
                    handleBuyNow(productDetails, ss, roomId)
                }
                override fun onBuyForCustomer(bean: ProductDetails.ProductValueBean, num: Int) {
                    preSaleNUm = num
                    val ss = bean.sku?.split(",")?.toTypedArray()
                    handleBuyNow(productDetails, ss, roomId)
                }
                override fun onAddCart(bean: ProductDetails.ProductValueBean, num: Int) {
                    preSaleNUm = num
                    addCart(productDetails)
                }
            },
        )
    }

    fun addCart(productDetails: ProductDetails) {
        val bvIsLogin = Configs.isLogin.get()
        if (!bvIsLogin) {
            ToastUtils2.showBottomToastOnce("请先登录")
            LoginOneActivity.start(context, null)
            return
        }

        // With no dialog selection, the bean is matched from skuField against productValueList,
        // and the result may be null.
        val valueBean = PreSaleData ?: getProductValue(productDetails.skuField.get(), productDetails)

        // Only credit-attr beans send "JI_CAI". This attribute also decides which fallback
        // quantity is used below.
        val procureAttr = if (valueBean?.isCreditAttr == true) "JI_CAI" else null

        if (PreSaleData == null) {
            // The quantity is procureLowNum only when procureAttr is set and procureLowNum is
            // non-null; otherwise it is productNum. In this branch the attr value id comes from
            // orderDetailsBean, not from the bean.
            val num = procureAttr?.let { valueBean?.procureLowNum } ?: productDetails.orderDetailsBean.productNum
            viewModel.addCart(productDetails.productInfo.id.toLong(), productDetails.orderDetailsBean.attrValueId, num, procureAttr)
        } else {
            // When a dialog selection exists, the bean id is used (0 if the bean is null),
            // together with the dialog quantity.
            viewModel.addCart(
                productDetails.productInfo.id.toLong(),
                valueBean?.id ?: 0,
                preSaleNUm,
                procureAttr
            )
        }
    }

    //立即购买
    private fun handleBuyNow(productDetails: ProductDetails, ss: Array<String>?, roomId: String) {
        val bvIsLogin = Configs.isLogin.get()
        if (!bvIsLogin) {
            ToastUtils2.showBottomToastOnce("请先登录")
            LoginOneActivity.start(hostActivity, null)
            return
        }
        //是否是预售
        if (productDetails.type == null || productDetails.type != 8) {
            // Type 8 products skip this region check. For other products, isCanBeSale being true
            // stops the purchase with the out-of-area toast.
            if (productDetails.isCanBeSale) {
                ToastUtils2.showBottomToastOnce("您的收货地址不在购买区域内")
                return
            }
        }
        // When permissions are missing, this returns false without a toast, so the purchase just
        // stops.
        if (!isGovSubsidyGps(productDetails)) {
            return
        }
        mPreSaleOrders(productDetails, ss, roomId)
    }

    private fun mPreSaleOrders(ProductDetails: ProductDetails?, ss: Array<String>?, roomId: String) {
        // Without any SKU values, nothing is ordered and no dialog appears.
        if (ProductDetails?.productValueList == null || ProductDetails.productValueList!!.isEmpty()) return
        // If the dialog set no SKU, this falls back to the spec engine's initial selection.
        val valueBean = PreSaleData ?: getBean(ProductDetails)
        val sku = valueBean?.sku ?: ""
        // Looked up again by sku in the list. A bean found only in the productValue map is used
        // as it is.
        val productValue = getProductValue(sku, ProductDetails) ?: valueBean

        val preSaleOrderData = RequestPreOrderBean()
        val list: MutableList<RequestPreOrderBean.OrderDetailsBean> = ArrayList()
        val orderDetails = RequestPreOrderBean.OrderDetailsBean()
        orderDetails.setCreditAttr(productValue?.isCreditAttr ?: false)
        orderDetails.setAttrValueId(productValue?.id ?: 0)
        orderDetails.setProductId(productValue?.productId?.toInt() ?: 0)
        // For example, preSaleNUm 3 gives 3. preSaleNUm 0 with procureLowNum 5 gives 5. preSaleNUm
        // 0 with procureLowNum null or 0 gives 1. The result is never below 1.
        orderDetails.setProductNum((if (preSaleNUm < 1) valueBean?.procureLowNum ?: 1 else preSaleNUm).coerceAtLeast(1))
        orderDetails.setStock(productValue?.stock ?: 0)
        list.add(orderDetails)
        preSaleOrderData.setOrderDetails(list)
        preSaleOrderData.setPreOrderType("buyNow")
        preSaleOrderData.setAddressId(ProductDetails.userAddress?.id ?: 0)
        preSaleOrderData.sourceId = roomId
        if (ProductDetails.type != null && ProductDetails.type == 8) {
            // Copies the spec values into a nullable-element array for the dialog, or passes null
            // when there is no sku.
            val dialog = PreSaleOrdersDialog(context, preSaleOrderData, ss?.let { arrayOf<String?>(*it) })
            dialog.setAddress(ProductDetails.userAddress)
            dialog.show()
        } else {
            // The dialog is only created here. Showing it is left to the caller's callback.
            prepareOrderInfoBottomDialog(
                PrepareOrderInfoBottomDialog.create(
                    context,
                    preSaleOrderData,
                    null,
                    2
                ),
            )
        }
    }

    //判断是否开启GPS定位
    private fun isGovSubsidyGps(productDetails: ProductDetails): Boolean {
        //是否补贴拦截
        if (productDetails.isGovSubsidy) {
            // This check only applies to subsidised products. With location services on, the
            // result is true only if both fine and coarse location are granted. With them off, a
            // toast is shown and the result is false.
            if (PermissionHelper.isLocationServiceEnabled(UtilsBlackJ.getApp())) {
                return UtilsBlackJ.getApp().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && UtilsBlackJ.getApp().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            } else {
                ToastUtils2.showBottomToastOnce("检测到您设备还没打开GPS定位，请您先打开GPS定位，再来使用吧！")
                return false
            }
        }
        return true
    }

    private fun getBean(productDetails: ProductDetails?): ProductValueBean? {
        // Joins the engine's initial chosen keys with commas, so ["red", "XL"] becomes "red,XL".
        // That key is looked up in productValueList first and then in the productValue map.
        val skuHelper = SkuSpecEngine(ProductDetailsSkuSource(productDetails!!))
        val selectValue = skuHelper.initialState().chooseKeys
        val key = selectValue.joinToString(",")
        val bean = productDetails.productValueList?.firstOrNull { it.sku == key }
        if (bean != null) return bean
        return productDetails.productValue?.get(key)
    }

    private fun getProductValue(sku: String?, productDetails: ProductDetails?): ProductValueBean? {
        // Matches the sku string exactly. A null sku matches only beans whose sku is also null.
        return productDetails?.productValueList?.firstOrNull { it.sku == sku }
    }


}
