package com.galnelix.app.ui.product.sku

/** One specific SKU/combination. */
data class SkuValue(
    val sku: String,
    val id: Long?,
    val stock: Int,
    val isShow: Boolean,
    val price: String?,
    val discountPrice: String?,
    val procurePrice: String?,
    val isCreditAttr: Boolean,
    val procureLowNum: Int,
    val image: String?,
    val otPrice: String?
)
