/*
 * Closed set of effects: show a message, open login with a message, or navigate to the next step.
 */
package com.galnelix.app.ui.page.mine.verify.model

sealed interface CommonInfoVerifyEffect {
    data class ShowMessage(val message: String) : CommonInfoVerifyEffect

    data class OpenLogin(val message: String) : CommonInfoVerifyEffect

    data object NavigateNext : CommonInfoVerifyEffect
}
