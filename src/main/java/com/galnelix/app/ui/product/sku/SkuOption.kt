/*
 * One value within a SkuGroup: name, nullable image and price, stock, and state flags.
 */
package com.galnelix.app.ui.product.sku

data class SkuOption(
    val name: String,
    val imageUrl: String?,
    val stock: Int,
    val isShow: Boolean,
    val price: String?,
    val showTitleType: Int,
    val isChoose: Boolean,
    val available: Boolean
)
