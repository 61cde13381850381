/*
 * Pairs a refund eligibility flag with an accompanying message string.
 */
package com.galnelix.app.data.bean

data class CheckCanRefundData(
    val canRefund: Boolean,
    val msg: String
)
