/*
 * Offline coupon write-off record, Serializable so it can pass through Java serialization.
 */
package com.galnelix.app.data.bean

import java.io.Serializable

data class OfflineInfoBean(
    val couponCode: String,
    val orderNo: String,
    val storeName: String,
    val writeTime: String,
) : Serializable
