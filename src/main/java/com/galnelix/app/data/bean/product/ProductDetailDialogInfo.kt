/*
 * Bundles the current price and discount values, all kept as text, with a receive flag and cid in
 * one mutable holder.
 */
package com.galnelix.app.data.bean.product

/**
 * Every field has a default; isReceive starts as false but can still be set to null.
 */
data class ProductDetailDialogInfo(
    // 当前购买的
    var currentPrice: String? = null,
    var currentMaxDiscountAmount: String? = null,
    var currentMaxDiscountAmountDesc: String? = null,
    var currentOtPrice: String? = null,
    var currentDiscountPrice: String? = null,
    var currentDiscountPriceDesc: String? = null,
    var currentAllowPrice: String? = null,
    var isReceive: Boolean? = false,
    var cid: String? = null,
    var currentAllowName: String? = null,
)
