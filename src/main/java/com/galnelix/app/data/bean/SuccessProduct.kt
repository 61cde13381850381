/*
 * Six required non-null fields; payNum is a String, price a Double.
 */
package com.galnelix.app.data.bean

data class SuccessProduct(
    val deliveryType: String,
    val image: String,
    val payNum: String,
    val price: Double,
    val productName: String,
    val skuName: String
)
