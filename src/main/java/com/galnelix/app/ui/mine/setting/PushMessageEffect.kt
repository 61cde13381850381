/*
 * One-off outputs for the push-message screen: a text message, opening notification settings, or a
 * close-all dialog.
 */
package com.galnelix.app.ui.mine.setting

sealed interface PushMessageEffect {
    data class ShowMessage(val message: String) : PushMessageEffect

    object OpenNotificationSettings : PushMessageEffect

    object ShowCloseAllDialog : PushMessageEffect
}
