package com.galnelix.app.data.bean.kt.invoice

/**
 *@ClassName: InvoiceKtBean
 *@Description: kt 发票bean
 */
data class InvoiceKtBean (
        var billId: String? = null,
        var billPrice: String? = null,
        var billType: Int = 0,
        var createTime: String? = null,
        var headerName: String? = null,
        var headerType: Int = 0,
        var id: Long = 0L,
        var isPass: Boolean = false,
        var merAvatar: String? = null,
        var merId: Long = 0L,
        var merName: String? = null,
        var orderNo: String? = null,
        var orderPrice: String? = null,
        var productImage: String? = null,
        var productName: String? = null,
        var reason: String? = null,
        var email:String? = null
)
