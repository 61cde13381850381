/*
 * Lists the phases of loading allowance data: idle, loading, shown, empty, or failed with a
 * message.
 */
package com.galnelix.app.ui.allowance.state

sealed interface AllowanceLoadState {
    data object Idle : AllowanceLoadState
    data object Loading : AllowanceLoadState
    data object Content : AllowanceLoadState
    data object Empty : AllowanceLoadState
    data class Failure(val message: String) : AllowanceLoadState
}
