/*
 * Holds the details of one order item as a plain value. Every property is nullable and defaults to
 * null, so an instance can be built from any subset of fields. Quantities and prices are kept as
 * strings, and several fields are typed Any? so their shape stays open.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.bean

/**
 * As a data class, equals, hashCode, toString and copy cover all 28 constructor properties. Two
 * items with the same values compare equal even if they are separate instances.
 */
data class OrderInfo(
    val applyRefundNum: String?= null,
    val attrValueId: String?= null,
    val brand: Any?= null,
    val cardSecretIds: String?= null,
    val cardSecretList: Any?= null,
    val deliveryNum: String?= null,
    val depositPayNum: Any?= null,
    val expand: String?= null,
    val id: String?= null,
    val image: String?= null,
    val isShow: Any?= null,
    val locationUnderTitle: List<LocationUnderTitle>?= null,
    val merId: String?= null,
    val payNum: String?= null,
    val payPrice: String?= null,
    val pickStatus: Any?= null,
    val preorderFinalPayment: Any?= null,
    val price: String?= null,
    val proLimitNum: Any?= null,
    val procureLowNum: Any?= null,
    val productId: String?= null,
    val productName: String?= null,
    val productPrice: Any?= null,
    val productType: String?= null,
    val refundNum: String?= null,
    val sku: String?= null,
    val stock: Any?= null,
    val supplier: Any?= null
)
