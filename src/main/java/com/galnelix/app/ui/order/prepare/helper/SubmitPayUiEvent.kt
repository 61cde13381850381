/*
 * Defines the closed set of UI events for submitting and paying an order: singleton objects signal
 * actions that need no data, while data classes carry the message, payment bean, password result
 * or order details the receiver needs. Because the class is sealed, a when over these events can
 * be exhaustive without an else branch.
 */
package com.galnelix.app.ui.order.prepare.helper

import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.data.bean.PersonInfoBean
import com.galnelix.app.data.bean.kt.setpasswd.CheckPasswordKtData

sealed class SubmitPayUiEvent {
    object NavigateToLogin : SubmitPayUiEvent()
    object ShowSubmitLoading : SubmitPayUiEvent()
    object DismissSubmitLoading : SubmitPayUiEvent()
    object ShowPayTypeSwitchLoading : SubmitPayUiEvent()
    object RequestPayPassword : SubmitPayUiEvent()
    object DismissPasswordLoading : SubmitPayUiEvent()
    object DismissPasswordDialog : SubmitPayUiEvent()
    object FinishPage : SubmitPayUiEvent()
    object ClearOfflinePickupPhone : SubmitPayUiEvent()
    object DismissFlashDialog : SubmitPayUiEvent()

    data class Toast(val message: String) : SubmitPayUiEvent()
    data class ToastAndFinishPage(val message: String) : SubmitPayUiEvent()
    data class SeckillFinish(val message: String, val resId: Int) : SubmitPayUiEvent()
    data class ShowPasswordError(val data: CheckPasswordKtData) : SubmitPayUiEvent()
    data class LaunchThirdPartyPay(val paymentBean: PaymentBean) : SubmitPayUiEvent()
    data class LaunchYunScanPay(val paymentBean: PaymentBean) : SubmitPayUiEvent()
    data class ShowCashOnDeliveryUnpaidDialog(
        val content: String,
        val state: String
    ) : SubmitPayUiEvent()
    /**
     * Bundles a nullable user card with the callback to run once verification succeeds, so both
     * reach the receiver together.
     */
    data class RequestCouponsVerification(
        val userCard: PersonInfoBean?,
        val onVerified: () -> Unit
    ) : SubmitPayUiEvent()
    /**
     * useWriteOff and flag default to false and 0, so callers may supply only type and orderNo.
     */
    data class NavigatePayResult(
        val type: Int,
        val orderNo: String,
        val useWriteOff: Boolean = false,
        val flag: Int = 0
    ) : SubmitPayUiEvent()
}
