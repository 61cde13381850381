/*
 * Screen state; by default notifications count as off and the row list is empty.
 */
package com.galnelix.app.ui.mine.setting

data class PushMessageUiState(
    val notificationEnabled: Boolean = false,
    val items: List<PushMessageItemUi> = emptyList(),
)
