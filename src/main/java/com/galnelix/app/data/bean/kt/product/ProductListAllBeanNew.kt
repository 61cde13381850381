/*
 * Wraps a single product list page in one nullable property that can be reassigned.
 */
package com.galnelix.app.data.bean.kt.product

data class ProductListAllBeanNew(
    var page: ProductListBeanNew? = null,
)
