/*
 * Four independent visibility flags for phone verification steps, all false by default.
 */
package com.galnelix.app.ui.page.mine.verify.model

data class PhoneVerifyUiState(
    val showPayPwd: Boolean = false,
    val showCommonInfoVerify: Boolean = false,
    val showIdentityVerify: Boolean = false,
    val showFaceVerify: Boolean = false
)
