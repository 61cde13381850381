package com.galnelix.app.data.bean

import com.galnelix.app.ui.yunvip.data.YunCaiCategoryBean

/** One page of member-goods categories. */
data class YunCaiCategoryListBean(
    var page: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<YunCaiCategoryBean>? = null,
)
