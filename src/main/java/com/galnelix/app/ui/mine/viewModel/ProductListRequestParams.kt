/*
 * Mutable query holder; every field starts null, and the paging values are kept as text.
 */
package com.galnelix.app.ui.mine.viewModel

/**
 * 商品列表请求参数（loadPage 使用）
 */
class ProductListRequestParams {
    var current: String? = null
    var size: String? = null
    var categoryId: Long? = null
    var spuName: String? = null
    var salesUserId: String? = null
}
