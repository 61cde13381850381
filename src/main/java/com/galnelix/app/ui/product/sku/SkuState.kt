package com.galnelix.app.ui.product.sku

/**
 * Immutable SKU selection state.
 */
data class SkuState(
    val groups: List<SkuGroup>,
    val chooseKeys: List<String>,          // chosen value per group, in group order
    val stock: Int,                        // current sku stock, 0 when no matching sku
    val canBuy: Boolean,                   // stock > 0 && isShow
    val currentValue: SkuValue?,           // null when the combination has no sku value
    val firstImageUrl: String?
)
