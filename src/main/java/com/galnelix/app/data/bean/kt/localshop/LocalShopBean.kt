/*
 * Holds one shop record; every property has a default, so an instance can be built empty and
 * filled later.
 */
package com.galnelix.app.data.bean.kt.localshop

/**
 * Counts and flags such as followerNum and isCollect are kept as nullable strings, not numbers.
 */
data class LocalShopBean(
    var id: Long = 0,
    var avatar: String? = null,
    var backImage: String? = null,
    var categoryId: String? = null,
    var followerNum: String? = null,
    var isCollect: String? = null,
    var isSelf: String? = null,
    var pcGoodStoreCoverImage: String? = null,
    var pcLogo: String? = null,
    var name: String? = null,
    var rectangleLogo: String? = null,
    var starLevel: Double = 0.0,
    var typeId: Double = 0.0,
    var proList: List<ProductItemBean>? = null,
    var addressDetail: String? = null
)
