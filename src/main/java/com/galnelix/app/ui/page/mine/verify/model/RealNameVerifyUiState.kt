/*
 * Holds only whether a real-name submission is in progress, false by default.
 */
package com.galnelix.app.ui.page.mine.verify.model

data class RealNameVerifyUiState(
    val submitting: Boolean = false
)
