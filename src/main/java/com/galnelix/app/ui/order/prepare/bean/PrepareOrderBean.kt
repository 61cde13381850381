/*
 * Holds an order preview as one Serializable value: address, prices and coupon text as strings,
 * lists of coupons, discounts, merchants and pay types, and flags for sale, area limits, real-name
 * coupons, install address and SN code. Only orderNo, userCard and isUseWriteOff have defaults
 * (null, null, false), so callers may omit them.
 */
package com.galnelix.app.ui.order.prepare.bean

import com.galnelix.app.data.bean.PersonInfoBean
import com.galnelix.app.data.bean.kt.product.CouponModel
import java.io.Serializable

/**
 * Only addressId is var, so it alone can be reassigned after construction; prices are strings and
 * must be parsed before any arithmetic.
 */
data class PrepareOrderBean(
    var addressId: String?,
    val deliveryPrice: String?,// 商家配送费
    val freight: String?,
    val isCreditAttr: Boolean?,//积分兑换优惠券折扣
    val isProductAreaRestrict: Boolean?,
    val orderCouponInfo: String?,
    val orderCouponInfoList: List<OrderCouponInfo>?,
    val orderCouponInfoShort: String?,
    val orderCouponPrice: String?,
    val orderDiscountInfoList: List<OrderCouponInfo>?,
    val orderMerInfoList: List<OrderMerInfo>?,
    val orderPayTypeList: List<OrderPayType>?,
    val orderTotalPrice: String?,
    val payCouponInfo: String?,
    val payCouponPrice: String?,
    val payPrice: String?,
    val payType: PayTypeBean?,
    val preOrderNo: String?,
    val orderNo: String? = null,
    val userCard: PersonInfoBean? = null,//会员权益（模组model）;
    val isUseWriteOff: Boolean? = false,
    val receiveCouponTips: String?,
    val totalExchangeMoney: String?,//总抵扣金额（积分财富值等抵扣之后的总金额）
    val canBeSale: Boolean?,//产品是否支持销售
    val needRealNameCoupons: List<CouponModel>?,//实名优惠券需要的信息
    val needInstallAddress: Boolean?,//安装地址
    val needSnCode: Boolean?//SN码
) : Serializable
