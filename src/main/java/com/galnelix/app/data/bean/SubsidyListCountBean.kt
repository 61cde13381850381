package com.galnelix.app.data.bean

/**
 * 补贴列表数量Bean
 */
data class SubsidyListCountBean(
    val govCouponCount: Int,
    val platformCouponCount: Int
)
