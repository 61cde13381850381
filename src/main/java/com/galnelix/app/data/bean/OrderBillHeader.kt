package com.galnelix.app.data.bean

/** A saved invoice header of the user. */
data class OrderBillHeader(
    var id: Int = 0,
    var headerName: String? = null,
    var taxId: String? = null,
    var mailbox: String? = null,
    var isDefault: Boolean = false,
)
