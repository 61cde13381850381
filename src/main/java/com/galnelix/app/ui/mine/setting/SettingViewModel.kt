/*
 * Keeps the settings screen state and its one-off messages. start reads the login flag, the stored
 * personalization flag and the gray-group flag. refresh updates login, version text and the
 * notification status the caller passes in. Toggling personalization saves the value under the
 * same key that start reads. Messages pass through a buffered channel read as a flow, so each one
 * goes to a single collector.
 */
package com.galnelix.app.ui.mine.setting

import com.galnelix.app.data.config.Configs
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.MmkvUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SettingViewModel : BaseMvvmViewModel() {

    private val _uiState = MutableStateFlow(SettingUiState())
    val uiState: StateFlow<SettingUiState> = _uiState

    private val _effect = Channel<SettingEffect>(Channel.BUFFERED)
    val effect: Flow<SettingEffect> = _effect.receiveAsFlow()

    override fun start() {
        _uiState.update {
            it.copy(
                isLoggedIn = Configs.isLogin.get(),
                personalizationClosed = MmkvUtils.getBoolean("key_setting_individuation", false),
                showGrayExpTag = "gray" == Configs.userGroup.get(),
                showHistoryVersion = false
            )
        }
    }

    fun onPersonalizationToggled(closed: Boolean) {
        // Skips a toggle that matches the current state, so nothing is written and no message is
        // sent.
        if (closed == _uiState.value.personalizationClosed) return
        _uiState.update { it.copy(personalizationClosed = closed) }
        MmkvUtils.putBoolean("key_setting_individuation", closed)
        // trySend never suspends; it fails only if the channel buffer is full.
        _effect.trySend(
            SettingEffect.ShowMessage(
                if (closed) "关闭个性化推荐成功" else "开启个性化推荐成功"
            )
        )
    }

    fun refresh(versionText: String, notificationEnabled: Boolean) {
        _uiState.update {
            it.copy(
                isLoggedIn = Configs.isLogin.get(),
                notificationEnabled = notificationEnabled,
                versionText = versionText
            )
        }
    }

}
