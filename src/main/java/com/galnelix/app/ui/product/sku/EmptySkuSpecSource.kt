/*
 * Supplies a SkuSpecSource with no initial SKU, attributes, values or SKU lookup entries.
 */
package com.galnelix.app.ui.product.sku

class EmptySkuSpecSource : SkuSpecSource {
    override val initialSku: String? = null
    override val attrs: List<SkuAttr>       = emptyList()
    override val values: List<SkuValue>     = emptyList()
    override val valuesBySku: Map<String, SkuValue> = emptyMap()
}
