package com.galnelix.app.ui.allowance.model

/**
 * 待领取信息。
 */
data class PendingReceive(
    val couponKey: String,
    val receiveId: String,
    val type: AllowanceReceiveType
)
