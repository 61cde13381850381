/*
 * Holds one subsidy coupon detail record as an immutable value with no logic; every field is
 * nullable and may be absent.
 */
package com.galnelix.app.ui.mine.subsidy.data

/**
 * Amounts, times and flags stay strings and type codes plain Int values, so callers do any
 * parsing, arithmetic or code lookup.
 */
data class SubsidyGovernmentDetailsData(
    val id: String?,
    val couponName: String?,
    val couponId: String?,
    val couponType: Int?,
    val thresholdAmount: String?,
    val discountAmount: String?,
    val thresholdAmountNew: String?,
    val discountAmountNew: String?,
    val subsidyWay: Int?,
    val receiveType: Int?,
    val useType: Int?,
    val subsidyWayName: String?,
    val receiveTime: String?,
    val useStartTimeAndEndTime: String?,
    val useEndTime: String?,
    val useStartTime: String?,
    val useTimeType: Int?,
    val applyGoodsType: Int?,
    val applyGoodsTypeName: String?,
    val couponDesc: String?,
    val useRegionNames: String?,
    val useRegions: List<UseRegion>?,
    val useRegistrations: String?,
    val balance: String?,
    val validityPeriod: String?,
    val fixedNum: String?,
    val fixedUnit: String?,
    val realNameFlag: String?,
    val canUseTime: Boolean?,
    val activityRegulations: String?
)
