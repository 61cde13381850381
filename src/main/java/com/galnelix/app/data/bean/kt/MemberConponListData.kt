/*
 * Holds one member coupon entry as a mutable data class. Every field is nullable and defaults to
 * null, so an instance can be built with no arguments and filled in later, while equals and
 * hashCode follow the current field values.
 */
package com.galnelix.app.data.bean.kt

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MemberConponListData (
    /**
     * 优惠券id
     */
    var id: String? = null,

    /**
     * 优惠券使用id
     */
    var couponUserId: String? = null,

    /**
     * 券名称
     */
    var couponName: String? = null,

    /**
     * 优惠金额
     */
    var discountAmount: Double? = null,

    /**
     * 补贴比例
     */
    var subsidyRatio: Double? = null,

    /**
     * 使用门槛
     */
    var thresholdAmount: Double? = null,

    /**
     * 是否已领取
     */
    var claimed: Boolean? = null,

    /**
     * 是否仅限实名
     */
    var realNameFlag: Int? = null,

    /**
     * 是否可用(有效期内)
     */
    var canUseTime: Boolean? = null,

    /**
     * 使用开始时间
     */
    var useStartTime: String? = null,

    /**
     * 使用结束时间
     */
    var useEndTime: String? = null,
)
