/*
 * Events the merchant write-off screen reacts to, kept apart from the page state; each case
 * carries only the data it needs.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.effect

import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOrderInfo

sealed interface MerchantWriteOffEffect {
    data class ShowVerifyDialog(val orderInfo: MerchantOrderInfo) : MerchantWriteOffEffect

    data class WriteOffSuccess(val message: String) : MerchantWriteOffEffect

    data class WriteOffFailed(val message: String) : MerchantWriteOffEffect

    /**
     * Holds the address of the exported file, passed as a plain string.
     */
    data class ExportFile(val url: String) : MerchantWriteOffEffect

    data class ShowMessage(val message: String) : MerchantWriteOffEffect
}
