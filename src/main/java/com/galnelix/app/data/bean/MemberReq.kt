package com.galnelix.app.data.bean

/** Query of member goods in one category, one page at a time. */
data class MemberReq(
    var cid: String? = null,
    var categoryId: String? = null,
    var page: Int = 0,
    var limit: Int = 0,
)
