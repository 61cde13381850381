/*
 * Holds one loaded page of local shop entries together with its page number.
 */
package com.galnelix.app.ui.page.localshop.model

import com.galnelix.app.data.bean.kt.localshop.LocalShopBean

data class LocalShopPageData(
    val page: Int,
    val list: List<LocalShopBean>
)
