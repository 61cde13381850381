package com.galnelix.app.data.bean

/** The vouchers (uploaded picture urls, comma separated) of an order paid offline. */
data class OfflinePayReq(var orderNo: String? = null, var voucherImages: String? = null)
