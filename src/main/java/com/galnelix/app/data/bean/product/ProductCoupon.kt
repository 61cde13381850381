/*
 * Coupon fields for the product page, each nullable, plus a derived amount text.
 */
package com.galnelix.app.data.bean.product

import com.galnelix.app.ifNullOrEmpty

/**商品页面使用的优惠券数据类*/
data class ProductCoupon(
    val amount: String?,
    val backgroundColor: String?,
    val cid: String?,
    val fontColor: String?,
    val subsidyName: String?,
    val isReceive: Boolean?
){
    /**
     * A getter, so it is recomputed from amount on every read rather than stored.
     */
    val amountStr get() = amount.ifNullOrEmpty("0")
}
