/*
 * Events a push-message settings screen sends: resume with notification state, toggle by index,
 * all-switch tap, keep-important.
 */
package com.galnelix.app.ui.mine.setting

sealed interface PushMessageAction {
    data class OnResume(val notificationEnabled: Boolean) : PushMessageAction

    data class ToggleItem(val index: Int) : PushMessageAction

    object ClickAllSwitch : PushMessageAction

    object KeepImportant : PushMessageAction
}
