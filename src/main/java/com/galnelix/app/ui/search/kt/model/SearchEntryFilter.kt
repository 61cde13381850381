package com.galnelix.app.ui.search.kt.model

/**
 * Entry-scoped filters from outer pages.
 * 用户主动选择的运行态筛选条件放在 [SearchQuery]。
 */
data class SearchEntryFilter(
    val categoryId: String? = null,
    val brandId: String? = null,
    val cid: String? = null,
    val merId: String? = null,
    val semLabelId: String? = null,
    val semProduct: String? = null,
    val couponType: Int = 0,
    val couponId: String? = null
)
