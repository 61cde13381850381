/*
 * Declares the one-shot effects an address screen can emit, here messages.
 */
package com.galnelix.app.ui.mine.address.model

sealed interface AddressEffect {
    data class ShowMessage(val message: String) : AddressEffect
}
