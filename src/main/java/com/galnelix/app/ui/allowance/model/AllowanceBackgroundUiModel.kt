/*
 * Holds background and top header picture addresses for the allowance screen.
 */
package com.galnelix.app.ui.allowance.model

data class AllowanceBackgroundUiModel(
    val backgroundPic: String,
    val topHeaderPic: String
) {
    fun hasImage(): Boolean = backgroundPic.isNotBlank() || topHeaderPic.isNotBlank()
}
