package com.galnelix.app.data.bean

/** What the pay result page shows: state 0 failed, 1 paid; a pick-up order also shows its code. */
data class PayResultData(
    var state: Int = 0,
    var pickup: Boolean? = null,
    var qrBean: QrCodeActivateResultBean? = null,
    var successInfo: PaymentSuccessInfo? = null,
) {
    fun isPickup(): Boolean = pickup == true
}
