/*
 * Adapts ProductDetails into SkuSpecSource the same way as the pre-order source. The difference is
 * that the preselected SKU is read from skuField on every access rather than cached.
 */
package com.galnelix.app.ui.product.sku

import com.galnelix.app.data.bean.ProductDetails

class ProductDetailsSkuSource(
    private val details: ProductDetails,
) : SkuSpecSource {

    override val attrs: List<SkuAttr> by lazy {
        // Values split on commas with blanks dropped, and only the attribute at index 0 is flagged
        // isImage.
        details.productAttr?.mapIndexed { index, attr ->
            SkuAttr(
                title = attr.attrName.orEmpty(),
                values = attr.attrValues?.split(",")?.filter { it.isNotBlank() }.orEmpty(),
                isImage = index == 0,
            )
        }.orEmpty()
    }

    override val initialSku: String?
        get() = details.skuField.get()

    override val values: List<SkuValue> by lazy {
        details.productValueList?.map { it.toSkuValue() }.orEmpty()
    }

    override val valuesBySku: Map<String, SkuValue> by lazy {
        details.productValue?.entries?.associate { (k, v) -> k to v.toSkuValue() }.orEmpty()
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
