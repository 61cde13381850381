/*
 * Pairs a spec title with its value strings and an isImage flag.
 */
package com.galnelix.app.ui.product.sku

data class SkuAttr(
    val title: String,
    val values: List<String>,
    val isImage: Boolean
)
