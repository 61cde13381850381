package com.galnelix.app.data.bean

/** Request of an order's detail, or of its refund's detail when isRefund. */
data class OrderDetaiReq(
    var orderNo: String? = null,
    var isRefund: Boolean = false,
    var refundOrderNo: String? = null,
)
