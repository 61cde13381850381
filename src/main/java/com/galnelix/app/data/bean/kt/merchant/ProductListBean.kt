/*
 * Carries one page of product items with paging counts, an integer handleType and optional text
 * content.
 */
package com.galnelix.app.data.bean.kt.merchant

import java.io.Serializable

/**
 * Every field defaults to zero or null, so an instance can be built without arguments.
 */
data class ProductListBean(
    var limit: Int = 0,
    var list: MutableList<ProductItemBean>? = null,
    var page: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var handleType: Int = 0,
    var content:String? = null,
) : Serializable
