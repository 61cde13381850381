package com.galnelix.app.ui.product.sku

/**
 * Supplies SKU attributes, their values and a lookup keyed by SKU string. initialSku may be
 * null, so callers must handle having no starting SKU.
 */
interface SkuSpecSource {
    val attrs: List<SkuAttr>
    val values: List<SkuValue>
    val valuesBySku: Map<String, SkuValue>
    val initialSku: String?
}
