/*
 * Immutable product record with stock, sold count and prices kept as exact BigDecimal values.
 */
package com.sydedex.livecommon.bean

import java.math.BigDecimal

data class HxProductItemBean(
    val id: Int,
    val image: String,
    val name: String,
    val index: Int,
    val stock: Int,
    val discountPrice: BigDecimal,
    val price: BigDecimal,
    val soldCount: Int
)
