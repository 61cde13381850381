/*
 * Mutable order-creation input: pre-order number, delivery schedule, string coordinates, merchant
 * remarks and installment choices.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

/**
 * Every field has a default, giving empty strings, an empty list and false flags; password,
 * period, snCode and installAddressId also accept null.
 */
data class OrderCreateRequestBean(
    var preOrderNo: String = "",
    var password: String? = "",
    var dateSchedules: String = "",
    var deliveryStartTime: String = "",
    var deliveryEndTime: String = "",
    var pointLng: String = "",
    var pointLat: String = "",
    var isCloudSelfDelivery: Boolean = false,
    var orderMerchantRequestList: List<OrderMerchantRemarkBean> = listOf(),
    var isUseCcbInstallment: Boolean = false,
    var period: String? = "",
    var snCode: String? = "",
    var installAddressId: String? = "",
) : Serializable
