package com.galnelix.app.data.bean

/** One page of the user's invoices. */
data class InvoiceListBean(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<InvoiceBean>? = null,
)
