/*
 * Backs the push message settings screen. The UI sends actions to onAction, whose handlers call
 * the repository through launchRequest and then either update the uiState StateFlow or send
 * one-shot effects through a buffered channel. OnResume stores whether system notifications are
 * allowed, sends "ENABLE" or "CLOSE" to the server and reloads the item list. Tapping an item
 * while notifications are off remembers its index and asks the UI to open system settings, and a
 * later reload applies that toggle.
 */
package com.galnelix.app.ui.mine.setting

import com.galnelix.app.data.repository.kt.PushSettingRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class PushMessageViewModel : BaseMvvmViewModel() {
    private val repository = PushSettingRepository()
    private var listJob: Job? = null
    /**
     * Index the user tapped while notifications were off. loadList reads it, and only a successful
     * submitPushState clears it.
     */
    private var pendingPermissionIndex: Int? = null

    private val _uiState = MutableStateFlow(PushMessageUiState())
    val uiState: StateFlow<PushMessageUiState> = _uiState

    /**
     * Buffered, so effects sent with trySend while no collector is active wait in the channel
     * instead of being dropped, and each effect is received once.
     */
    private val _effect = Channel<PushMessageEffect>(Channel.BUFFERED)
    val effect: Flow<PushMessageEffect> = _effect.receiveAsFlow()

    override fun start() {
    }

    fun onAction(action: PushMessageAction) {
        when (action) {
            is PushMessageAction.OnResume        -> refresh(action.notificationEnabled)
            is PushMessageAction.ToggleItem      -> toggleItem(action.index)
            PushMessageAction.ClickAllSwitch     -> clickAllSwitch()
            PushMessageAction.KeepImportant      -> keepImportant()
        }
    }

    private fun clickAllSwitch() {
        // With notifications allowed, the switch asks the user to confirm closing them all.
        // Otherwise it sends the user to system settings to turn them on.
        if (_uiState.value.notificationEnabled) {
            _effect.trySend(PushMessageEffect.ShowCloseAllDialog)
        } else {
            _effect.trySend(PushMessageEffect.OpenNotificationSettings)
        }
    }

    private fun keepImportant() {
        // After the importance setting succeeds, the list is reloaded so the items match the
        // server. Business errors are shown as a message.
        launchRequest(
            false,
            false,
            request = { repository.setPushImportance() },
            onSuccess = { _ -> loadList() },
            onBusinessError = { _, msg -> _effect.trySend(PushMessageEffect.ShowMessage(msg)) },
        )
    }

    /**
     * Reloads the items from the server. Any earlier list request is cancelled first, so only the
     * latest response replaces the items. A pending permission index is applied once the new items
     * arrive and notifications are allowed. It stays set until that submit succeeds, so a failed submit is tried again on the
     * next load.
     */
    private fun loadList() {
        listJob?.cancel()
        listJob = launchRequest(
            false,
            false,
            request = { repository.getPushMsgTypes() },
            onSuccess = { bean ->
                val authorized = _uiState.value.notificationEnabled
                val items = bean.data.orEmpty().map { PushMessageViewModelKt.toUiItem(it, authorized) }
                _uiState.update { it.copy(items = items) }
                // 如果刚从系统权限弹窗回来，自动切换对应 item
                pendingPermissionIndex?.takeIf { authorized }?.let { index ->
                    items.getOrNull(index)?.let { item ->
                        submitPushState(item, true)
                    }
                }
            },
        )
    }

    private fun refresh(notificationEnabled: Boolean) {
        // Stored before loadList so that its onSuccess reads the new permission when building
        // items and deciding on the pending index.
        _uiState.update { it.copy(notificationEnabled = notificationEnabled) }
        launchRequest(
            false,
            false,
            request = { repository.setCloseAllPush(if (notificationEnabled) "ENABLE" else "CLOSE") },
            onSuccess = { _ -> },
        )
        loadList()
    }

    private fun submitPushState(item: PushMessageItemUi, enabled: Boolean) {
        launchRequest(
            false,
            false,
            request = { repository.setPushState(PushMessageViewModelKt.toRequestBody(item, enabled)) },
            onSuccess = { _ ->
                _uiState.update { state ->
                    state.copy(items = state.items.map { current ->
                        if (current.categoryId == item.categoryId && current.settingId == item.settingId) {
                            current.copy(enabled = enabled)
                        } else {
                            current
                        }
                    })
                }
                pendingPermissionIndex = null
            },
        )
    }

    private fun toggleItem(index: Int) {
        val items = _uiState.value.items
        val item = items.getOrNull(index) ?: return

        // Example: with notifications off, tapping index 2 stores 2 and opens settings. OnResume
        // with true then reloads the list, and item 2 is submitted as enabled.
        if (!_uiState.value.notificationEnabled) {
            pendingPermissionIndex = index
            _effect.trySend(PushMessageEffect.OpenNotificationSettings)
            return
        }

        // Flips the current value, but the item only changes in uiState after the server accepts
        // it.
        submitPushState(item, !item.enabled)
    }
}
