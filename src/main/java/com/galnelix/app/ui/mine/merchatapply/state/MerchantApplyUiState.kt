/*
 * Holds the merchant application screen's category list, which starts empty when no categories are
 * given.
 */
package com.galnelix.app.ui.mine.merchatapply.state

import com.galnelix.app.data.bean.MerchantCategoryBean

data class MerchantApplyUiState(
    val categories: List<MerchantCategoryBean> = emptyList(),
)
