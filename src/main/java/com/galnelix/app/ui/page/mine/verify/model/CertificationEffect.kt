/*
 * Sealed set of outcomes for binding, starting and finishing a certification, so an exhaustive
 * when can handle each case.
 */
package com.galnelix.app.ui.page.mine.verify.model

sealed interface CertificationEffect {
    data class BindFailed(val code: Int, val message: String?) : CertificationEffect
    data object BindSuccess : CertificationEffect
    data class StartFailed(val code: Int, val message: String?) : CertificationEffect
    /**
     * Only a successful start carries the certifyId.
     */
    data class StartSuccess(val certifyId: String) : CertificationEffect
    data class VerifyFinished(val success: Boolean, val message: String?) : CertificationEffect
}
