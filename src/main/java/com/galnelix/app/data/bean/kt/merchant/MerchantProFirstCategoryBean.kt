/*
 * Holds a category's id and text fields; id is Long and defaults to zero.
 */
package com.galnelix.app.data.bean.kt.merchant

data class MerchantProFirstCategoryBean (
    var id: Long = 0,
    var name: String? = null,
    var shortName: String? = null,
    var info: String? = null
)
