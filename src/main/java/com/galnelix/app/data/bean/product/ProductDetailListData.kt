/*
 * Pairs an item view type with optional payloads: product details, a comment summary, a comment
 * list or a product list.
 */
package com.galnelix.app.data.bean.product

import com.galnelix.app.data.bean.CommentInfo
import com.galnelix.app.data.bean.ProductComment
import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * Only productDetails is val; every other field can be reassigned after construction.
 */
data class ProductDetailListData(
    var itemViewType: ItemViewType? = null,
    // 产品信息
    val productDetails: ProductDetails? = null,
    var productComment: ProductComment? = null,
    var productCommentList: List<CommentInfo>? = null,
    var productList: List<BaseMoreAdapterData>? = null,
)
