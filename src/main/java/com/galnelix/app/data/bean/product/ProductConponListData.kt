/*
 * A product's coupon list and maximum discount, both defaulting to null.
 */
package com.galnelix.app.data.bean.product

data class ProductConponListData(
    /** 本商品可减最大金额 */
    val maxDiscountAmount: Double? = null,
    /** 优惠券列表 */
    val coupons: List<CouponItemData>? = null
)
