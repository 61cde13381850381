/*
 * Carries one coupon's nullable id, name, type, price and text fields with its ProductSubsidy
 * list.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

/**
 * Serializing an instance also needs ProductSubsidy to be serializable.
 */
data class OrderCouponInfo(
    val couponIcon: String?,
    val couponId: String?,
    val couponInfo: String?,
    val couponInfoShort: String?,
    val couponName: String?,
    val couponPrice: String?,
    val couponType: String?,
    val productSubsidyList: List<ProductSubsidy>?
):Serializable
