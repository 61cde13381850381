package com.galnelix.app.data.bean

/** Query of one special subsidy coupon in a region. */
data class SpecialSubsidyDetailRequestBean(
    var couponId: String? = null,
    var regionId: String? = null,
)
