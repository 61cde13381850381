/*
 * One-shot events from the settings view model; ShowMessage carries text to show.
 */
package com.galnelix.app.ui.mine.setting

/** 单次事件。 */
sealed interface SettingEffect {
    data class ShowMessage(val message: String) : SettingEffect
}
