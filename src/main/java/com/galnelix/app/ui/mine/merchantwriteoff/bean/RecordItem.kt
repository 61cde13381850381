/*
 * Holds one record as immutable data whose seventeen nullable fields all default to null, so a
 * record can be built from any subset of them.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.bean

/**
 * The generated equals, hashCode and copy cover every field, and times and status stay as raw
 * strings with no parsing or checks.
 */
data class RecordItem(
    val authCode: String? = null,
    val couponCode: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val delFlag: Boolean? = null,
    val description: String? = null,
    val id: String? = null,
    val merchantId: String? = null,
    val orderNo: String? = null,
    val productName: String? = null,
    val productNo: String? = null,
    val productPic: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val writeStatus: String? = null,
    val writeTime: String? = null,
    val writeUserId: String? = null
)
