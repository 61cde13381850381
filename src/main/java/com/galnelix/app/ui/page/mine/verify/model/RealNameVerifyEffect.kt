/*
 * Closed set of one-off effects: show a message, open login with a message, or navigate next.
 */
package com.galnelix.app.ui.page.mine.verify.model

sealed interface RealNameVerifyEffect {
    data class ShowMessage(val message: String) : RealNameVerifyEffect
    data class OpenLogin(val message: String) : RealNameVerifyEffect
    data object NavigateNext : RealNameVerifyEffect
}
