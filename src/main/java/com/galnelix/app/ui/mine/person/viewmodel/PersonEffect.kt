/*
 * Sealed set of one-off events for the person screen: a general message, a nickname-update
 * message, and a data-free signal that user deletion succeeded.
 */
package com.galnelix.app.ui.mine.person.viewmodel

sealed interface PersonEffect {
    data class ShowMessage(val message: String) : PersonEffect
    data class NicknameUpdated(val message: String) : PersonEffect
    data object DeleteUserSuccess : PersonEffect
}
