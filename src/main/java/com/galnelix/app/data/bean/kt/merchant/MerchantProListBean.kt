/*
 * Pairs a keyword list with one product page, both null until set.
 */
package com.galnelix.app.data.bean.kt.merchant

import java.io.Serializable

data class MerchantProListBean (
    var keywords: List<KeywordsBean>? = null,
    var productPage: ProductListBean? = null
) : Serializable
