/*
 * Mutable request data for a write-off: codes and IDs default to empty strings, the coordinates to
 * 0.0 and writeType to 1.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.bean

data class MerchantWriteOffRequestData(
    var authCode: String = "",
    var couponCode: String = "",
    var merchantId: String = "",
    var orderNo: String = "",
    var pointLng: Double = 0.0,
    var pointLat: Double = 0.0,
    var writeType: Int = 1, // 核销类型
)
