package com.galnelix.app.ui.mine.merchantwriteoff.bean

import androidx.compose.runtime.internal.StabilityInferred

/**
 * 订单信息
 */
@StabilityInferred(parameters = 0)
data class MerchantOrderInfo(
    var couponCode: String = "",
    var merchantId: String = "",
    var orderNo: String = "",
    var realName: String = "",
    var productName: String = "",
    var hasIdCard: Boolean = false
)
