/*
 * Events for the coupon scan flow: either show a message or show a received coupon.
 */
package com.galnelix.app

import com.galnelix.app.data.bean.ScanBean

sealed interface ScanCouponEffect {
    data class ShowMessage(val message: String?) : ScanCouponEffect
    data class ShowReceiveSuccess(val bean: ScanBean) : ScanCouponEffect
}
