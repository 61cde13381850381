package com.galnelix.app.data.bean

/** Query of reward (integral) records and promoted people, one page at a time. */
data class IntegralDetailRequestBean(
    var keyword: String? = null,
    var incomeResource: String? = null,
    var dateLimit: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var type: Int = 0,
    var page: Int = 0,
    var limit: Int = 0,
)
