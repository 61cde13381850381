/*
 * Holds one page of product records with its page, size and total counts.
 */
package com.galnelix.app.data.bean.kt.product

data class ProductListBeanNew(
    val pages: Int? = 0,
    val size: Int = 0,
    val current: Int = 0,
    var records: MutableList<ProductItemBeanNew>? = null,
    val total: Int = 0
)
