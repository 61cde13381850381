/*
 * Holds one region record linked to a coupon, with every field nullable.
 */
package com.galnelix.app.ui.mine.subsidy.data

data class UseRegion(
    val id: String?,
    val regionType: Int?,
    val couponId: String?,
    val regionCode: Int?,
    val regionName: String?,
    val createTime: String?
)
