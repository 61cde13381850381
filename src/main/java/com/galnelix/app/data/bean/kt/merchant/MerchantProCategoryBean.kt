/*
 * Holds one product category; childList nests more instances of the same type, so categories can
 * form a tree.
 */
package com.galnelix.app.data.bean.kt.merchant

import java.io.Serializable

data class MerchantProCategoryBean(
    var icon: String? = null,
    var id: Int = 0,
    var isShow: Boolean = false,
    var level: Int = 0,
    var name: String? = null,
    var pid: Int = 0,
    var sort: Int = 0,
    var childList: MutableList<MerchantProCategoryBean>? = null
) : Serializable
