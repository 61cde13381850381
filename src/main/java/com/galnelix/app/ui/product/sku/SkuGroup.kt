/*
 * Holds a titled list of SkuOption entries with an isImage flag.
 */
package com.galnelix.app.ui.product.sku

data class SkuGroup(
    val title: String,
    val isImage: Boolean,
    val options: List<SkuOption>
)
