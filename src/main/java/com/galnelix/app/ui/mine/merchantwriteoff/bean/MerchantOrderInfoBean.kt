/*
 * Holds one order record as a flat set of read-only nullable values, with no behaviour beyond what
 * a Kotlin data class generates: structural equals, hashCode, toString, copy and componentN
 * functions. Prices, counts and ids are stored as strings and flags as Boolean, while the fields
 * typed Any? accept a value of any type.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.bean

/**
 * Every parameter defaults to null, so MerchantOrderInfoBean() builds an instance with all fields
 * null, and copy(status = "x") changes one field and keeps the rest. Amounts such as finalPrice
 * are strings, so callers must parse them before doing arithmetic.
 */
data class MerchantOrderInfoBean (
    val afterSaleFlow: Any? = null,
    val afterSalesType: Any? = null,
    val cancelStatus: String? = null,
    val cancelTime: Any? = null,
    val couponPrice: String? = null,
    val createTime: String? = null,
    val deliveryEndTime: Any? = null,
    val deliveryTime: Any? = null,
    val deliveryType: String? = null,
    val finalPrice: String? = null,
    val finishTime: Any? = null,
    val hxCoin: String? = null,
    val id: String? = null,
    val StringegralPrice: String? = null,
    val isCashOnDelivery: Boolean? = null,
    val isHaveBill: Boolean? = null,
    val isReply: Boolean? = null,
    val isShowRefund: Boolean? = null,
    val merCouponPrice: String? = null,
    val merId: String? = null,
    val merRefundContact: Any? = null,
    val merchantOrder: MerchantOrder? = null,
    val merchantOrderList: Any? = null,
    val newStatus: String? = null,
    val orderDetailId: String? = null,
    val orderFrontDetailUserRefundResponse: Any? = null,
    val orderNo: String? = null,
    val orderPlatformNo: Any? = null,
    val orderSubsidy: Any? = null,
    val paid: Boolean? = null,
    val payPostage: String? = null,
    val payPrice: String? = null,
    val payTime: String? = null,
    val payType: String? = null,
    val platCouponPrice: String? = null,
    val proTotalPrice: String? = null,
    val productCategory: Any? = null,
    val refundReason: Any? = null,
    val refundStatus: String? = null,
    val status: String? = null,
    val totalNum: String? = null,
    val totalPostage: String? = null,
    val totalPrice: String? = null,
    val totalSubsidy: String? = null,
    val type: String? = null,
    val uid: String? = null,
    val useStringegral: String? = null,
    val isVerified: Boolean? = null
)
