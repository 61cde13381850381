/*
 * One product line of an order being prepared; every field is nullable, only payNum can be changed
 * after creation, and Serializable lets instances be written with Java serialization.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

data class OrderProductInfo(
    val attrValueId: String?,
    val buyLimitMax: Int?,
    val buyLimitMin: Int?,
    val image: String?,
    val isCreditAttr: Boolean?,
    val locationUnderTitle: List<LocationUnderTitle>?,
    var payNum: Int?,
    val payPrice: String?,
    val pickType: String?,
    val price: String?,
    val productId: String?,
    val productName: String?,
    val shipping: Shipping?,
    val sku: String?,
    val isPriceChanged: Boolean?,
    val oldPayPrice: String?,
) : Serializable
