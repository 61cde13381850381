/*
 * One-off events from the merchant apply flow: plain signals for code checks, code sending and
 * submission, plus results carrying a message, recognized data or an uploaded URL.
 */
package com.galnelix.app.ui.mine.merchatapply.effect

import com.galnelix.app.data.bean.BusinessLicenseRecognizeBean

sealed interface MerchantApplyEffect {
    data object CodeValidated : MerchantApplyEffect
    data object SettledCodeSent : MerchantApplyEffect
    data object ApplySubmitted : MerchantApplyEffect
    data class ShowMessage(val message: String) : MerchantApplyEffect
    data class BusinessLicenseRecognized(val data: BusinessLicenseRecognizeBean) : MerchantApplyEffect
    /**
     * The slot tells which image field a recognition or upload result belongs to.
     */
    data class IdCardRecognized(val slot: MerchantApplyImageSlot, val data: BusinessLicenseRecognizeBean) :
        MerchantApplyEffect
    data class ImageUploaded(val slot: MerchantApplyImageSlot, val url: String) : MerchantApplyEffect
    data class RecognizeFailed(val slot: MerchantApplyImageSlot, val message: String) : MerchantApplyEffect
}
