/*
 * Plain data holder for one product, with every field nullable and defaulting to null, plus
 * helpers that turn sales into a display label, parse prices into doubles, and derive a pickup
 * flag from pickType.
 */
package com.galnelix.app.data.bean.product

import com.live.module.core.utils.StringUtils

data class ProductInfo(
    val defaultSkuId: Int? = null,
    val flatPattern: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val intro: String? = null,
    val name: String? = null,
    val otPrice: String? = null,
    val otPriceDesc: String? = null,
    val price: String? = null,
    val procurePrice: String? = null,
    val priceDesc: String? = null,
    val sales: Int? = null,
    val sliderImage: String? = null,
    val videoLink: String? = null,
    val videoCoverImage: String? = null,
    val stock: Int? = null,
    val unitName: String? = null,
    val content: String? = null,
    var pickType: String?=null,
) {
    fun getSaleString() = sales?.let {
        // The sales count is rounded down to its leading digit per band, e.g. 2345 becomes
        // "已售2000+" and 45000 becomes "已售4W+". A null sales value gives an empty string.
        if (sales < 100)
            "已售${sales}"
        else if (sales < 1000)
            "已售${sales / 100}00+"
        else if (sales < 10000)
            "已售${sales / 1000}000+"
        else if (sales < 100000000)
            "已售${sales / 10000}W+"
        else "已售${sales / 100000000}亿+"
    } ?: ""

    /**
     * A null or unparseable price yields 0.0 instead of throwing.
     */
    fun priceToDouble() = try {
        price?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }

    fun otPriceToDouble() = try {
        otPrice?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }

    /**
     * True only when pickType is exactly "offline".
     */
    val isPickUp:Boolean
        get() = !StringUtils.isEmpty(pickType)&& "offline"==pickType
}
