/*
 * Wraps one page of LocalShopBean records with its paging counts; list may be null.
 */
package com.galnelix.app.data.bean.kt.localshop

data class LocalShopListBean(
    var limit: Int = 0,
    var page: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<LocalShopBean>? = null
)
