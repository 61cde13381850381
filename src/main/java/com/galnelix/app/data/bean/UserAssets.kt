/*
 * Holds a user's money, integral and order counts; every field is nullable, defaulting to null.
 */
package com.galnelix.app.data.bean

data class UserAssets(
    val exchangeMoney: String? = null,
    val nowMoney: String? = null,
    val restIntegral: String? = null,
    val refundingCount: Int? = null,
    val waitReceiptCount: Int? = null,
    val waitShippingCount: Int? = null


)
