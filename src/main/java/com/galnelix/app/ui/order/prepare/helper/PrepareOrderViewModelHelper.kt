/*
 * Turns the checkout page's pre-order data into UI rows, request fields and UI events. It holds no
 * state of its own: callers pass in current values and get changes back through the two result
 * classes or through callbacks such as emitEvent. buildOrderAdapterList writes the address id and
 * each merchant's remark into the PrepareOrderBean. buildOrderCreateRequest later copies those
 * remarks into OrderMerchantRemarkBean entries, so remarks reach the request only if rows were
 * built on that same bean first. submitOrder only checks input and picks the password path; the
 * pay result handlers turn a finished payment into navigation, a report and a page-finish event.
 */
package com.galnelix.app.ui.order.prepare.helper

import android.content.Context
import android.text.TextUtils
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.OrderPaySuccess
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.ProductInfo
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.bean.kt.product.CouponModel
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.ui.order.prepare.bean.OrderCreateRequestBean
import com.galnelix.app.ui.order.prepare.bean.OrderMerchantRemarkBean
import com.galnelix.app.ui.order.prepare.bean.OrderPayType
import com.galnelix.app.ui.order.prepare.bean.OrderProductInfo
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderDeliveryAddressBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderDeliveryTimeBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderInfo
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderMultiOrderBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderOfflineEventData
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderOfflineSelfPickUpBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderPayWayBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderPriceBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderShopSnCodeBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderSingleOrderBean
import com.galnelix.app.ui.order.prepare.dialog.showCouponsVerification
import com.live.module.core.event.EventBusUtils
import message.PageMessage
import java.lang.ref.WeakReference

object PrepareOrderViewModelHelper {

    /**
     * Returned by initData. The Context is wrapped weakly, so holding this result does not keep
     * the Context alive.
     */
    data class InitDataResult(
        val context: WeakReference<Context?>?,
        val productDetails: ProductDetails?,
        val currentAddress: AddressBean?,
        val currentAddressId: Int?
    )

    /**
     * Returned by buildOrderAdapterList. The caller should store these three values as its new
     * state, because the method cannot change the caller's variables.
     */
    data class BuildOrderAdapterResult(
        val commitOrderEnabled: Boolean,
        val isUpdateDeliveryTime: Boolean,
        val offlineSelfPickUpBean: PrepareOrderOfflineSelfPickUpBean
    )

    /**
     * Works on the same OrderPayType objects it receives, so selection changes show up in the
     * caller's list too. Null entries are dropped. Any item whose code matches a selected item's
     * code becomes selected. If nothing is selected, the first item is selected: [A(false),
     * B(false)] comes back with A.selected = true. Null or empty input gives an empty list.
     */
    fun refreshPayTypeList(list: List<OrderPayType?>?): List<OrderPayType> {
        if (list.isNullOrEmpty()) return emptyList()
        val currentList = list.filterNotNull().toMutableList()
        list.filterNotNull().filter { it.selected == true }.forEach { selType ->
            currentList.find { it.payTypeCode == selType.payTypeCode }?.selected = true
        }
        return when {
            currentList.any { it.selected == true } -> currentList
            else -> currentList.apply {
                if (isNotEmpty()) this.first().selected = true
            }
        }
    }

    /**
     * Only alipay, weixin, ccb and ccb_installment are renamed; ccb and ccb_installment share one
     * channel. Every other code, null included, is returned unchanged.
     */
    fun resolvePayChannel(payType: String?): String? {
        return when (payType) {
            "alipay" -> "alipayApp"
            "weixin" -> "wechatAndroid"
            "offline" -> payType
            "ccb" -> "CCB_APP"
            "ccb_installment" -> "CCB_APP"
            "JI_CAI" -> payType
            "cash_on_delivery" -> payType
            "yue" -> payType
            "flash" -> payType
            "FLASH_B2C" -> payType
            else -> payType
        }
    }

    /**
     * A non-null productDetails passes through unchanged. When it is null, a placeholder
     * ProductDetails with an empty ProductInfo is built instead.
     */
    fun initData(
        context: Context?,
        productDetails: ProductDetails?,
        requestPreOrderBean: RequestPreOrderBean?,
        quantity: Int?
    ): InitDataResult {
        val tempContext = WeakReference(context)
        var tempProductDetails = productDetails
        if (productDetails == null) {
            tempProductDetails = ProductDetails()
            val productInfo = ProductInfo()
            // The placeholder is filled from the request only when quantity is null. It then takes
            // the product id of the first order detail and is marked offline when that detail is a
            // pick-up. That first entry must be non-null because of the !! operators.
            if (quantity == null && requestPreOrderBean != null) {
                tempProductDetails.productInfo = productInfo
                if (!requestPreOrderBean.orderDetails.isNullOrEmpty()) {
                    productInfo.id = requestPreOrderBean.orderDetails!![0]!!.productId
                    if (requestPreOrderBean.orderDetails!![0]!!.isPickUp) {
                        tempProductDetails.productInfo?.pickType = "offline"
                    }
                }
            }
            tempProductDetails.productInfo = productInfo
        }
        var tempCurrentAddress =
            tempProductDetails?.userAddress?.let {
                it
            }
        // The address id comes from the product's user address when there is one, and otherwise
        // from the request's addressId. Both may be null.
        var tempCurrentAddressId =
            tempCurrentAddress?.let {
                it.id
            } ?: run { requestPreOrderBean?.addressId }
        // Resets the request's payment state on every call: the pay type goes back to weixin,
        // exchange money is switched off, and pageId becomes the current time in milliseconds as a
        // string.
        requestPreOrderBean?.payType = "weixin"
        requestPreOrderBean?.isUseExchangeMoney = false
        requestPreOrderBean?.pageId = System.currentTimeMillis().toString()
        return InitDataResult(
            context = tempContext,
            productDetails = tempProductDetails,
            currentAddress = tempCurrentAddress,
            currentAddressId = tempCurrentAddressId
        )
    }

    // 切换了商品数量，需要手动更新数量
    fun changeProductQuantity(
        quantity: Int,
        currentSkuId: String?,
        list: List<RequestPreOrderBean.OrderDetailsBean>?,
        emitEvent: (SubmitPayUiEvent) -> Unit,
        onRequestPreOrder: () -> Unit
    ) {
        // Nothing happens when the sku id is null or not numeric (for example "12a"), when the
        // list is null, or when no detail's attrValueId matches. No pre-order request is sent in
        // any of these cases.
        if (currentSkuId == null) return
        val currentSkuIdLong = currentSkuId.toLongOrNull() ?: return
        if (list == null) return
        val orderDetail = list.find { it.attrValueId == currentSkuIdLong } ?: return
        // The matching detail is changed in place before the callback runs, so a request built
        // from this list carries the new count.
        orderDetail.productNum = quantity
        onRequestPreOrder()
    }

    fun couponsVerification(
        context: Context?,
        result: PrepareOrderBean,
        emitEvent: (SubmitPayUiEvent) -> Unit,
        sendRequestPreOrder: () -> Unit
    ) {
        // The dialog is shown only when real-name coupons are present. After the dialog succeeds,
        // the emitted event carries a continuation that resends the pre-order. With an empty list
        // nothing is shown or sent.
        val needRealNameCoupons: List<CouponModel?>? = result.needRealNameCoupons
        if (!needRealNameCoupons.isNullOrEmpty()) showCouponsVerification(context) {
            // 提交实名信息成功，执行下单流程
            emitEvent.invoke(
                SubmitPayUiEvent.RequestCouponsVerification(result.userCard) {
                    sendRequestPreOrder.invoke()
                }
            )
        }
    }

    /**
     * Fills in and returns the same orderCreateRequest object it was given.
     */
    fun buildOrderCreateRequest(
        payPassword: String?,
        orderCreateRequest: OrderCreateRequestBean,
        result: PrepareOrderBean?,
        selectedPayType: OrderPayType?,
        signCode: String?,
        signContractInstallAddressId: Int?
    ): OrderCreateRequestBean {
        val orderMerchantRequestList: MutableList<OrderMerchantRemarkBean> = mutableListOf()
        // Builds one remark entry per non-null merchant: merId defaults to "0", shippingType is
        // always 1, and a null remark becomes "".
        result?.orderMerInfoList?.filterNotNull()?.forEach {
            orderMerchantRequestList.add(
                OrderMerchantRemarkBean().also { info ->
                    info.merId = it.merchantId ?: "0"
                    info.shippingType = 1
                    info.remark = it.orderRemark ?: ""
                }
            )
        }
        orderCreateRequest.orderMerchantRequestList = orderMerchantRequestList
        orderCreateRequest.password = payPassword
        // Uses preOrderNo if it is not blank, then orderNo if that is not blank, and otherwise "".
        orderCreateRequest.preOrderNo = result?.let { resolvePreOrderNo(it) } ?: ""

        // When no pay type is selected, isUseCcbInstallment and period keep whatever the passed-in
        // request already had.
        selectedPayType?.let { selPayType ->
            orderCreateRequest.isUseCcbInstallment = "ccb_installment" == selPayType.payTypeCode
            // A checked installment on the selected type wins. Only if there is none, and the code
            // is ccb_installment, does the period come from the matching entry in the pre-order's
            // pay-type list.
            orderCreateRequest.period = resolveSelectedPeriod(selPayType) ?: resolveCcbPeriod(selPayType.payTypeCode, result)
        }
        result?.let {
            if (it.needSnCode == true) {
                orderCreateRequest.snCode = signCode
            }
            // installAddressId becomes null when the install address is needed but no id was
            // given.
            if (it.needInstallAddress == true) orderCreateRequest.installAddressId = signContractInstallAddressId?.toString()
        }
        return orderCreateRequest
    }

    /**
     * Rebuilds orderAdapterList from scratch in a fixed row order: delivery address (always),
     * delivery time, offline pick-up, one row per merchant, price, pay way, and finally the SN
     * code. The returned result also says whether the order may be committed.
     */
    fun buildOrderAdapterList(
        orderAdapterList: MutableList<PrepareOrderInfo>,
        result: PrepareOrderBean,
        currentAddress: AddressBean?,
        offlineSelfPickUpBean: PrepareOrderOfflineSelfPickUpBean,
        hasOfflinePickupShop: (Boolean) -> Unit,
        isUpdateDeliveryTime: Boolean,
        selfDeliveryProductId: (Int) -> Unit,
        needPay: Boolean,
        merchantRemarkHashMap: Map<String, String?>,
        onToast: (String) -> Unit,
        onShowPriceChange: (MutableList<OrderProductInfo?>) -> Unit,
        onCouponsVerification: () -> Unit,
        onNotifyAdapterProvider: () -> Unit
    ): BuildOrderAdapterResult {
        var tempCommitOrderEnabled = true
        var tempIsUpdateDeliveryTime = isUpdateDeliveryTime
        var tempOfflineSelfPickUpBean = offlineSelfPickUpBean
        orderAdapterList.clear()
        // The order counts as offline when any product of any merchant has pickType "offline". The
        // same test is run again to report this through hasOfflinePickupShop.
        val isOffline: Boolean =
            result.orderMerInfoList?.let { list ->
                list.filterNotNull().any {
                    it.orderProductInfoList?.let {
                        it.filterNotNull().any { product ->
                            product.pickType == "offline"
                        }
                    } == true
                }
            } == true
        hasOfflinePickupShop.invoke(
            result.orderMerInfoList?.let { list ->
                list.filterNotNull().any {
                    it.orderProductInfoList?.let { list ->
                        list.filterNotNull().any { product ->
                            product.pickType ==  "offline"
                        }
                    } == true
                }
            } == true
        )
        // 收货信息
        if (currentAddress != null) {
            // Writes the chosen address id into the pre-order bean as a string, so later steps see
            // the current address.
            val userAddressId = currentAddress.getId()
            result.addressId = userAddressId.toString()
        }
        val prepareOrderDeliveryAddress =
            PrepareOrderDeliveryAddressBean(
                result,
                currentAddress,
            )
        orderAdapterList.add(
            prepareOrderDeliveryAddress
        )
        // The delivery-time row is considered only when there are no offline products and an
        // address is set.
        if (!isOffline) {
            // 不是自提商品，需要收货地址
            if (currentAddress != null) {
                // A selfDelivery product takes priority and marks the cloud case (isCloud 1).
                // Otherwise the first appointmentDelivery product is used with isCloud 0.
                var comboDistributionProduct =
                    getComboDistributionProductInfo(
                        result,
                        "selfDelivery"
                    )
                val isCloud: Int
                if (comboDistributionProduct != null) {
                    isCloud = 1
                } else {
                    comboDistributionProduct =
                        getComboDistributionProductInfo(
                            result,
                            "appointmentDelivery"
                        )
                    isCloud = 0
                }
                if (comboDistributionProduct != null) {
                    // 判断送货上门地址是否属于选择地址，是则显示时间，否则显示toast
                    selfDeliveryProductId.invoke(comboDistributionProduct.productId?.toIntOrNull() ?: 0)
                    // In the cloud case the schedules count only when isCloudSelfDelivery is true;
                    // otherwise "" is used, which makes the address undeliverable.
                    val isAddressInComboDistribution =
                        if (isCloud == 1) {
                            if (comboDistributionProduct.shipping?.isCloudSelfDelivery == true) {
                                comboDistributionProduct.shipping?.dateSchedules
                            } else {
                                ""
                            }
                        } else {
                            comboDistributionProduct.shipping?.dateSchedules
                        }
                    // Blank or missing schedules turn off commit for this build and show the
                    // toast; no time row is added.
                    if (isAddressInComboDistribution.isNullOrBlank()) {
                        tempCommitOrderEnabled = false
                        onToast.invoke("当前地址不在可配送区域")
                    } else {
                        orderAdapterList.add(
                            PrepareOrderDeliveryTimeBean(
                                result,
                                isUpdateDeliveryTime
                            )
                        )
                        // The update flag is used once: it goes into the time row and comes back
                        // as false, so the next build will not repeat it.
                        if (isUpdateDeliveryTime) tempIsUpdateDeliveryTime = false
                    }
                }
            }
        }
        if (isOffline) {
            // Offline orders get a new pick-up bean that starts with offline = true and is added
            // as its own row.
            tempOfflineSelfPickUpBean =
                PrepareOrderOfflineSelfPickUpBean(result, true)
            orderAdapterList.add(tempOfflineSelfPickUpBean)
        }
        val priceChangeProduct: MutableList<OrderProductInfo?> = mutableListOf()
        result.orderMerInfoList?.forEachIndexed { merInfoIndex, merInfo ->
            merInfo?.orderProductInfoList?.forEach { orderInfo ->
                if (orderInfo?.isPriceChanged == true) priceChangeProduct.add(orderInfo)
                // Any product that is not offline clears the flag. For example, an offline product
                // plus an express product gives a pick-up row with offline = false. In non-offline
                // orders this changes the bean the caller passed in.
                if (orderInfo?.pickType != "offline") tempOfflineSelfPickUpBean.offline = false
            }
            // 设置订单备注信息
            if (merInfo != null) {
                // Replaces the merchant's remark with the map's entry for its merchantId, or null
                // when the map has none. buildOrderCreateRequest later reads this remark.
                merInfo.orderRemark = merchantRemarkHashMap[merInfo.merchantId]
            }
            // A merchant with more than one product gets a multi row, and one with exactly one
            // product gets a single row. Merchants with no products get no row.
            if ((merInfo?.orderProductInfoList?.size ?: 0) > 1) {
                orderAdapterList.add(
                    PrepareOrderMultiOrderBean(
                        result,
                        merInfoIndex
                    )
                )
            } else if ((merInfo?.orderProductInfoList?.size ?: 0) == 1) {
                orderAdapterList.add(
                    PrepareOrderSingleOrderBean(
                        result,
                        merInfoIndex
                    )
                )
            }
        }

        // 金额信息显示
        orderAdapterList.add(PrepareOrderPriceBean(result))
        // 支付方式显示
        if (!result.orderPayTypeList.isNullOrEmpty()) {
            orderAdapterList.add(
                PrepareOrderPayWayBean(result)
            )
        }
        if (priceChangeProduct.isNotEmpty()) {
            // The banner applies when there are several merchants, or one merchant with several
            // products. For one merchant with one changed product, the banner is false and the tag
            // on the address row is shown instead.
            val needShowBanner =
                if ((result.orderMerInfoList?.size ?: 0) > 1) {
                    true
                } else if ((result.orderMerInfoList?.size ?: 0) > 0) {
                    (result.orderMerInfoList?.get(0)?.orderProductInfoList?.size ?: 0) > 1
                } else {
                    false
                }
            prepareOrderDeliveryAddress.isShowPriceChangeTag = !needShowBanner
            // The price-change callback runs only when needPay is false.
            if (!needPay && needShowBanner) {
                onShowPriceChange.invoke(priceChangeProduct)
            }
        } else {
            // Coupon verification is started only when no product price has changed.
            onCouponsVerification.invoke()
        }
        if (result.needSnCode == true) {
            orderAdapterList.add(PrepareOrderShopSnCodeBean(result))
        }
        // Runs after every row has been added, so the adapter sees the complete list.
        onNotifyAdapterProvider.invoke()
        return BuildOrderAdapterResult(
            tempCommitOrderEnabled,
            tempIsUpdateDeliveryTime,
            tempOfflineSelfPickUpBean,
        )
    }

    /**
     * The checks run in this order, and each failure emits one toast and stops: missing pre-order,
     * address not set, no pay type, then collective-purchase quota.
     */
    fun submitOrder(
        result: PrepareOrderBean?,
        canCommitOrder: Boolean,
        mInitAddressSuccess: Boolean,
        mSelectedPayType: OrderPayType?,
        emitEvent: (SubmitPayUiEvent) -> Unit,
        onSubmitOrderWithPassword: (String?) -> Unit
    ) {
        if (result == null) {
            emitEvent.invoke(SubmitPayUiEvent.Toast("订单异常，请稍后再试"))
            return
        }
        if (!mInitAddressSuccess) {
            emitEvent.invoke(SubmitPayUiEvent.Toast("请先填写收货地址"))
            return
        }
        if (mSelectedPayType == null) {
            emitEvent.invoke(SubmitPayUiEvent.Toast("请选择支付方式"))
            return
        }
        if ("JI_CAI" == mSelectedPayType.payTypeCode) {
            // Values that cannot be parsed count as 0.0. For example, a remaining quota of "50"
            // against a pay price of "80.5" fails. An unparseable quota only passes when the pay
            // price is 0.0 or cannot be parsed either.
            val lastDeductAmount = mSelectedPayType.lastDeductAmount?.toDoubleOrNull() ?: 0.0
            val payPrice = result.payPrice?.toDoubleOrNull() ?: 0.0
            if (
                lastDeductAmount < payPrice
            ) {
                emitEvent.invoke(SubmitPayUiEvent.Toast("集采额度不足，请更换支付方式"))
                return
            }
        }
        // A password is asked for only with JI_CAI or when the yue entry is selected. Every other
        // case submits right away with a null password.
        val hasExchangePayMethod = result.orderPayTypeList?.filterNotNull()?.any { it.payTypeCode == "yue" && it.selected == true } == true
        if (
            "JI_CAI" != mSelectedPayType.payTypeCode &&
            !hasExchangePayMethod
        ) {
            onSubmitOrderWithPassword.invoke(null)
            return
        }
        emitEvent.invoke(SubmitPayUiEvent.RequestPayPassword)
    }

    /**
     * Emits navigation with type 2 and an empty order number, reports the real order number with
     * false as the second argument, and then finishes the page.
     */
    fun handleCashOnDeliverySuccess(
        orderNo: String?,
        onReportPaySuccess: (OrderPaySuccess) -> Unit,
        emitEvent: (SubmitPayUiEvent) -> Unit
    ) {
        emitEvent.invoke(SubmitPayUiEvent.NavigatePayResult(
            type = 2,
            orderNo = "",
        ))
        onReportPaySuccess.invoke(
            OrderPaySuccess(orderNo, false)
        )
        emitEvent.invoke(SubmitPayUiEvent.FinishPage)
    }

    fun handlePaySuccessResult(
        result: PrepareOrderBean?,
        paymentBean: PaymentBean?,
        from: String?,
        orderNo: String?,
        appointmentDeliveryType: Int?,
        onReportPaySuccess: (OrderPaySuccess) -> Unit,
        emitEvent: (SubmitPayUiEvent) -> Unit,
        onClearContext: () -> Unit
    ) {
        // With no pre-order or no merchant list, it returns without emitting anything, so the page
        // is not finished and the context is not cleared.
        if (result == null) return
        val orderMerInfoList = result.orderMerInfoList ?: return
        // Offline payments send wait time and customer data instead of navigating: through the
        // event bus when the order came from the shopping cart, and otherwise through the
        // application-scope PageMessenger.
        if (paymentBean != null && TextUtils.equals(paymentBean.payType, "offline")) {
            if (TextUtils.equals(from, "shoppingCart")) {
                EventBusUtils.postData(PrepareOrderOfflineEventData(126, paymentBean.offlinePayWaitTime ?: "", paymentBean.customerRay ?: ""))
            } else {
                val model = ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
                (model as PageMessenger).input(PageMessage(124, paymentBean.offlinePayWaitTime, paymentBean.customerRay))
            }
        } else {
            // A single merchant with a single product navigates with the real order number and
            // reports false. Any other shape navigates with an empty order number and reports
            // true.
            if (orderMerInfoList.size == 1 && (orderMerInfoList[0]?.orderProductInfoList?.size ?: 0) == 1) {
                emitEvent.invoke(SubmitPayUiEvent.NavigatePayResult(
                    type = 1,
                    orderNo = orderNo ?: "",
                    useWriteOff = result.isUseWriteOff == true,
                    flag = appointmentDeliveryType ?: 0,
                ))
                onReportPaySuccess.invoke(
                    OrderPaySuccess(orderNo, false)
                )
            } else {
                emitEvent.invoke(SubmitPayUiEvent.NavigatePayResult(
                    type = 1,
                    orderNo = "",
                    useWriteOff = result.isUseWriteOff == true,
                    flag = appointmentDeliveryType ?: 0,
                ))
                onReportPaySuccess.invoke(
                    OrderPaySuccess(orderNo, true)
                )
            }
        }
        // Finishing the page and clearing the context happen after the offline branch as well as
        // the online one.
        emitEvent.invoke(SubmitPayUiEvent.FinishPage)
        onClearContext.invoke()
    }

    /**
     * Works like the online part of handlePaySuccessResult but with result type 0, and it does not
     * clear the context.
     */
    fun handlePayFailure(
        result: PrepareOrderBean?,
        orderNo: String?,
        appointmentDeliveryType: Int?,
        onReportPayFailure: (OrderPaySuccess) -> Unit,
        emitEvent: (SubmitPayUiEvent) -> Unit
    ) {
        if (result == null) return
        val orderMerInfoList = result.orderMerInfoList ?: return
        // Applies the same single-merchant, single-product test that handlePaySuccessResult uses.
        val isOnlyOne = orderMerInfoList.size == 1 && (orderMerInfoList[0]?.orderProductInfoList?.size ?: 0) == 1
        if (isOnlyOne) {
            emitEvent.invoke(SubmitPayUiEvent.NavigatePayResult(
                type = 0,
                orderNo = orderNo ?: "",
                useWriteOff = result.isUseWriteOff == true,
                flag = appointmentDeliveryType ?: 0,
            ))
            onReportPayFailure.invoke(
                OrderPaySuccess(orderNo, false)
            )
        } else {
            emitEvent.invoke(SubmitPayUiEvent.NavigatePayResult(
                type = 0,
                orderNo = "",
                useWriteOff = result.isUseWriteOff == true,
                flag = appointmentDeliveryType ?: 0,
            ))
            onReportPayFailure.invoke(
                OrderPaySuccess(orderNo, true)
            )
        }
        emitEvent.invoke(SubmitPayUiEvent.FinishPage)
    }

    /**
     * The list is normalised first, so the first entry may be auto-selected. Yue is never
     * returned: for [yue(selected), weixin] nothing is auto-selected and the result is null.
     */
    fun getSelectedPayType(payTypeList: List<OrderPayType?>?): OrderPayType? {
        return refreshPayTypeList(payTypeList).firstOrNull { it.selected == true && it.payTypeCode != "yue" }
    }

    /**
     * Clears the pay type first and then sets it again. If no entry matches, the pay type stays
     * "". setUseCcbInstallment is called exactly once, at the end.
     */
    fun handlePayTypeChanged(
        payTypeCode: String,
        useExchangeMoney: Boolean,
        payTypeList: List<OrderPayType?>?,
        setPayType: (String) -> Unit,
        setUseExchangeMoney: (Boolean) -> Unit,
        setUseCcbInstallment: (Boolean) -> Unit
    ) {
        setPayType.invoke("")
        setUseExchangeMoney.invoke(useExchangeMoney)
        var tempUseCcbInstallment = false
        if ("yue" == payTypeCode) {
            // When yue was toggled, every selected entry that passes the test overwrites the pay
            // type and the installment flag in turn, so the last one wins.
            payTypeList?.filterNotNull()?.forEach {
                if (it.selected == true && ("yue" != it.payTypeCode || "焕新币支付" != it.payTypeName)) {
                    setPayType.invoke(it.payTypeCode ?: "")
                    tempUseCcbInstallment =
                        ("ccb_installment" == it.payTypeCode ||
                            "建设银行信用卡" == it.payTypeName)
                }
            }
        } else {
            setPayType.invoke(payTypeCode)
            tempUseCcbInstallment = "ccb_installment" == payTypeCode
            // Any other code becomes the pay type. The exchange-money flag is then overridden by
            // the yue entry's own selected state, replacing the value set at the top.
            payTypeList?.filterNotNull()?.forEach {
                if ("yue" == it.payTypeCode ||
                    "焕新币支付" == it.payTypeName
                ) {
                    setUseExchangeMoney.invoke(it.selected ?: false)
                }
            }
        }
        setUseCcbInstallment.invoke(tempUseCcbInstallment)
    }

    /**
     * Returns the first product across all merchants, in list order, whose pickType equals type,
     * or null.
     */
    private fun getComboDistributionProductInfo(
        result: PrepareOrderBean,
        type: String
    ): OrderProductInfo? {
        return result.orderMerInfoList?.filterNotNull()
            ?.map { it.orderProductInfoList?.filterNotNull() ?: emptyList() }
            ?.flatten()
            ?.find {
            it.pickType == type
        }
    }

    /**
     * Returns the period of the first checked installment, or null when none is checked.
     */
    private fun resolveSelectedPeriod(selectedPayType: OrderPayType): String? {
        return selectedPayType.installment?.filterNotNull()?.find { it.checked }?.period
    }

    /**
     * Returns null for any code other than ccb_installment. Otherwise the entry is found by its
     * code or by its bank-card name.
     */
    private fun resolveCcbPeriod(
        selectedPayTypeCode: String?,
        result: PrepareOrderBean?,
    ): String? {
        if ("ccb_installment" != selectedPayTypeCode) {
            return null
        }
        return result
            ?.orderPayTypeList
            ?.filterNotNull()
            ?.firstOrNull {
                "ccb_installment" == it.payTypeCode ||
                    "建设银行信用卡" == it.payTypeName
            }
            ?.installment
            ?.filterNotNull()
            ?.firstOrNull { it.checked }
            ?.period
    }

    private fun resolvePreOrderNo(
        result: PrepareOrderBean,
    ): String? {
        return result.preOrderNo?.takeIf { it.isNotBlank() }
            ?: result.orderNo?.takeIf { it.isNotBlank() }
    }
    
}
