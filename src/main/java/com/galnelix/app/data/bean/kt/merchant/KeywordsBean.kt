/*
 * Serializable keyword record carrying a merchant id; every property defaults to null or zero.
 */
package com.galnelix.app.data.bean.kt.merchant

import java.io.Serializable

data class KeywordsBean(
        var createTime: String? = null,
        var id: Int = 0,
        var keyword: String? = null,
        var merId: Int = 0,
        var times: Int = 0,
        var updateTime: String? = null
) : Serializable
