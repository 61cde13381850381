package com.galnelix.app.data.bean

/** One page of the user's subsidies. */
data class SubsidyListBean(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<SubsidyBean>? = null,
)
