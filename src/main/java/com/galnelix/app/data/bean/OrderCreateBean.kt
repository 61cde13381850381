package com.galnelix.app.data.bean

import com.galnelix.app.data.bean.kt.setpasswd.CheckPasswordKtData

/** The server's answer to an order creation: the order to pay next, or a refused pay password. */
data class OrderCreateBean(
    var orderNo: String? = null,
    var isMoreMerOrder: Boolean = false,
    var checkPasswordResponse: CheckPasswordKtData? = null,
)
