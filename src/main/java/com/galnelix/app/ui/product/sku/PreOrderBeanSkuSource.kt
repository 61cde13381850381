/*
 * Adapts a PreOrderBean into SkuSpecSource attributes and SKU values, both as a list and keyed by
 * SKU string, with an optional preselected SKU taken from chooseKey. Each collection is built
 * lazily once and then reused.
 */
package com.galnelix.app.ui.product.sku

import com.galnelix.app.data.bean.PreOrderBean
import com.galnelix.app.data.bean.ProductDetails

class PreOrderBeanSkuSource(
    private val bean: PreOrderBean,
    private val chooseKey: Array<String>?,
) : SkuSpecSource {

    override val attrs: List<SkuAttr> by lazy {
        // Values split on commas with blanks dropped, so "Red,,Blue" gives [Red, Blue], and only
        // the first attribute is flagged isImage.
        bean.productAttr?.mapIndexed { index, attr ->
            SkuAttr(
                title = attr.attrName.orEmpty(),
                values = attr.attrValues?.split(",")?.filter { it.isNotBlank() }.orEmpty(),
                isImage = index == 0,
            )
        }.orEmpty()
    }

    /**
     * A null or empty chooseKey gives null, and otherwise [Red, L] becomes "Red,L".
     */
    override val initialSku: String?
        get() = chooseKey?.takeIf { it.isNotEmpty() }?.let { keys -> keys.joinToString(",") }

    override val values: List<SkuValue> by lazy {
        bean.productValueList?.map { it.toSkuValue() }.orEmpty()
    }

    override val valuesBySku: Map<String, SkuValue> by lazy {
        bean.productValue?.entries?.associate { (k, v) -> k to v.toSkuValue() }.orEmpty()
    }

    /**
     * Null stock maps to 0 and null sku to an empty string.
     */
    private fun ProductDetails.ProductValueBean.toSkuValue(): SkuValue = SkuValue(
        sku = sku.orEmpty(),
        id = id,
        stock = stock ?: 0,
        isShow = isShow,
        price = price,
        discountPrice = discountPrice,
        procurePrice = procurePrice,
        isCreditAttr = isCreditAttr,
        procureLowNum = procureLowNum,
        image = image,
        otPrice = otPrice,
    )
}
