package com.galnelix.app.data.bean

/** One page of RecycleItemBean. */
data class RecycleListBean(
    var page: Int = 0,
    var pageNum: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<RecycleItemBean>? = null,
)
