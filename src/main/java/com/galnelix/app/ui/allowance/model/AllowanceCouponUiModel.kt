/*
 * Holds one coupon as shown on the allowance page, with text fields already defaulted and the
 * usable state worked out when read.
 */
package com.galnelix.app.ui.allowance.model

import com.galnelix.app.domain.coupon.CouponUsableState
import com.galnelix.app.domain.coupon.CouponUsableTime

/**
 * 补贴页面使用的优惠券展示模型。
 */
data class AllowanceCouponUiModel(
    val id: String,
    val cid: String,
    val couponId: String,
    val cname: String,
    val money: String,
    val minPrice: String,
    val couponType: AllowanceType,
    val status: Boolean,
    val validityPeriod: String,
    val canUseTime: Boolean? = null,
    val usableStatePending: Boolean = false,
    val useStartTime: String? = null,
    val useEndTime: String? = null,
    val useLimitText: String,
    val realNameFlag: Int?,
    val realNameAuthStage: Int,
    val detailH5Url: String,
    val specialNote: String,
    val couponUserId: String? = null,
    val specialNoteExpanded: Boolean = false
) {
    /**
     * Recomputed on every read from canUseTime, useStartTime and useEndTime through
     * CouponUsableTime.resolve, so a copy with changed times yields a new state;
     * usableStatePending is not consulted.
     */
    val usableState: CouponUsableState
        get() = CouponUsableTime.resolve(
            usableFlag = canUseTime,
            startTime = useStartTime,
            endTime = useEndTime
        )
}
