package com.galnelix.app.data.bean

import java.math.BigDecimal

/** The products browsed on one day. */
data class BrowseRecordListBean(
    var date: String? = null,
    var list: List<BrowseRecordBean>? = null,
)

/** One browsed product; isShow: still on sale. */
data class BrowseRecordBean(
    var productId: Long = 0,
    var name: String? = null,
    var image: String? = null,
    var price: BigDecimal? = null,
    var isShow: Boolean = false,
)
