package com.galnelix.app.data.bean

/** One page of RecycleDispatchItemBean. */
data class RecycleDispatchListBean(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<RecycleDispatchItemBean>? = null,
)
