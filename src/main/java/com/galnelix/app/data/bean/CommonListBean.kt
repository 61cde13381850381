package com.galnelix.app.data.bean

/** One page of records of any kind. */
data class CommonListBean<T>(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<T>? = null,
)
