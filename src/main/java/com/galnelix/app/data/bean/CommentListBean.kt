package com.galnelix.app.data.bean

/** One page of a product's comments. */
data class CommentListBean(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<CommentInfo>? = null,
)
