package com.galnelix.app.data.bean

/** Query of promoted people, one page at a time. */
data class PromotionPeopleRequestBean(
    var keyword: String? = null,
    var dateLimit: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var type: Int = 0,
    var page: Int = 0,
    var limit: Int = 0,
)
