/*
 * Holds one merchant order as a data class where every property is nullable with a null default,
 * so partly filled instances are valid.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.bean

/**
 * MerchantOrder() with no arguments is legal, and any omitted field reads as null, so callers must
 * null-check. Prices, counts and postage are Strings and need parsing before any sum or
 * comparison. The Any? fields carry no type guarantee, so reading them needs a cast. equals,
 * hashCode and copy cover every property. orderInfoList is a val, but its MutableList can still be
 * changed in place.
 */
data class MerchantOrder(
    val couponId: String? = null,
    val couponPrice: String? = null,  // 优惠券面额
    val dateSchedules: Any? = null,
    val deliveryEndTime: Any? = null,
    val deliveryServices: Any? = null,
    val deliveryStartTime: Any? = null,
    val deliveryType: String? = null,
    val gainStringegral: String? = null,
    val StringegralPrice: String? = null,
    val isCloudSelfDelivery: Boolean? = null,
    val isSelf: Boolean? = null,
    val merAddressDetail: Any? = null,
    val merCity: Any? = null,
    val merCityId: Any? = null,
    val merDistrict: Any? = null,
    val merDistrictId: Any? = null,
    val merId: String? = null,//商户id
    val merLatitude: Any? = null,
    val merLongitude: Any? = null,
    val merName: String? = null,//商户名称
    val merPhone: Any? = null,
    val merProvince: Any? = null,
    val merProvinceId: Any? = null,
    val noEncryptUserPhone: Any? = null,
    val orderInfoList: MutableList<OrderInfo>? = null,
    val payPostage: String? = null,
    val payPrice: String? = null,
    val poStringLat: Any? = null,
    val poStringLng: Any? = null,
    val proTotalPrice: String? = null,
    val realName: String? = null,
    val receiveType: Any? = null,
    val shippingType: String? = null,//配送方式
    val street: String? = null,
    val streetId: String? = null,
    val totalNum: String? = null,//购买商品总数量
    val totalPostage: String? = null,//总邮费
    val totalPrice: String? = null,
    val useStringegral: String? = null,
    val userAddress: String? = null,//收货地址
    val userAddressDetail: String? = null,
    val userPhone: String? = null,//联系方式
    val userRemark: String? = null,
    val verifyCode: String? = null
)
