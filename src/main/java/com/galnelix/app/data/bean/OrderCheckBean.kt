package com.galnelix.app.data.bean

/** The state of an order after a payment attempt. */
data class OrderCheckBean(
    var orderNo: String? = null,
    var orderStatus: Int = 0,
    var deliveryEndTime: String? = null,
    var isNotAllExchangeMoneyPaid: Boolean = false,
)
