/*
 * Result of a scan payment: plain success, or failure with an optional message.
 */
package com.galnelix.app.ui.scan.model

sealed interface ScanPayEffect{

    data class Failure(val message: String?) : ScanPayEffect

    data object Success : ScanPayEffect

}
