/*
 * Resolves an AllowanceType from a numeric code and an optional name string.
 */
package com.galnelix.app.ui.allowance.model

object AllowanceSearchEntryParams {
    const val COUPON_TYPE_EXTRA = "CouponType"

    const val PLATFORM_COUPON_TYPE = 1
    const val GOVERNMENT_COUPON_TYPE = 2

    fun resolveCouponType(
        couponTypeCode: Int,
        couponTypeName: String?,
    ): AllowanceType {
        // The name beats the code, so "coupon" with code 2 gives PLATFORM, and an unknown name
        // with an unknown code such as 0 also gives PLATFORM.
        return when {
            couponTypeName == "coupon_government" -> AllowanceType.GOVERNMENT
            couponTypeName == "coupon" -> AllowanceType.PLATFORM
            couponTypeCode == GOVERNMENT_COUPON_TYPE -> AllowanceType.GOVERNMENT
            couponTypeCode == PLATFORM_COUPON_TYPE -> AllowanceType.PLATFORM
            else -> AllowanceType.PLATFORM
        }
    }
}
