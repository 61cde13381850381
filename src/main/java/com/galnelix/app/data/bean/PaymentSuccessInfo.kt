/*
 * Groups one merchant's id and name with its purchased products.
 */
package com.galnelix.app.data.bean

data class PaymentSuccessInfo(
    val merId: Int,
    val merName: String,
    val productList: List<SuccessProduct>
)
