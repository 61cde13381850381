/*
 * Settings screen state; every field stays false or empty until SettingViewModel fills it.
 */
package com.galnelix.app.ui.mine.setting

data class SettingUiState(
    val isLoggedIn: Boolean = false,
    val personalizationClosed: Boolean = false,
    val notificationEnabled: Boolean = false,
    val versionText: String = "",
    val showGrayExpTag: Boolean = false,
    val showHistoryVersion: Boolean = false
)
