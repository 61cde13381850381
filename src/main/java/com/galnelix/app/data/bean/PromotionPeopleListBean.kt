package com.galnelix.app.data.bean

/** One page of promoted people or reward records. */
data class PromotionPeopleListBean(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<PromotionPeopleBean>? = null,
)

/** One promoted person, or one reward record (type 2: paid out, else earned). */
data class PromotionPeopleBean(
    var avatar: String? = null,
    var nickname: String? = null,
    var phone: String? = null,
    var unHidePhone: String? = null,
    var status: String? = null,
    var integralCountString: String? = null,
    var integralCountColor: Int = 0,
    var title: String? = null,
    var createTime: String? = null,
    var integralCount: String? = null,
    var type: Int = 0,
)
