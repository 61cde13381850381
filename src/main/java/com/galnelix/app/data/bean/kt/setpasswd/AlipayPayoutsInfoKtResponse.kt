/*
 * Pairs a payout order id with a password check result; either value may be null.
 */
package com.galnelix.app.data.bean.kt.setpasswd

data class AlipayPayoutsInfoKtResponse(
    var orderId: Int? = null,

    var checkPasswordResponse: CheckPasswordKtData? = null
)
