package com.galnelix.app.data.bean

/** One page of products recommended after adding to cart. */
data class ProductAddCartListBean(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<ProductAddCartItemBean>? = null,
)
