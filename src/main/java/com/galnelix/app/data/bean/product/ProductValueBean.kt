/*
 * Holds one SKU's price, stock, discount, coupon and subsidy values for a product; each field
 * except skuId defaults to null or false.
 */
package com.galnelix.app.data.bean.product

/**
 * skuId is the only required field. As a data class, equality and hash cover every field, so
 * changing a var such as stock or isShow changes both.
 */
data class ProductValueBean(
    val discountPrice: Double? = null,
    var discountPriceDesc: String? = null, //折扣
    val productId: Long? = null,
    var image: String? = null,
    var isShow: Boolean? = false,
    val isShowDiscountPrice: Boolean? = false,
    val price: String? = null,
    val skuId: Long,
    var stock: Int? = null,
    val sales: Int? = null,
    val cost: String? = null,
    val barCode: String? = null,
    val otPrice: String? = null,
    val type: Int? = null,
    val expand: String? = null,
    val attrList: List<String>? = null,
    val sku: String? = null,
    var isCreditAttr: Boolean = false,
    var id: Long? = null,
    var procureLowNum: Int? = null,
    var procurePrice: String? = null,
    //领取优惠券最高可抵金额
    var maxDiscountAmount: Double? = null,
    //最高可抵金额描述
    var maxDiscountAmountDesc: String? = null,
    //是否可以领取会员折扣优惠券
    var isReceive: Boolean? = null,
    var cid: String? = null,
    var governmentSubsidy: Double? = null,
    var subsidyName: String? = null,
)
