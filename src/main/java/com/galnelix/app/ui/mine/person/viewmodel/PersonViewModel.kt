/*
 * Holds the state for a profile screen. loadUserInfo fetches the aggregated user data through the
 * repository, stores it in uiState and records the verified flag in Configs. Nickname edits,
 * avatar edits and account deletion send requests and report their outcome as one-off effects. A
 * successful edit triggers a reload, so uiState shows what the server now holds.
 */
package com.galnelix.app.ui.mine.person.viewmodel

import com.galnelix.app.data.bean.EditeRequestBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.PersonRepository
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * The repository defaults to a fresh PersonRepository, so callers may pass a different one.
 */
class PersonViewModel(
    private val repository: PersonRepository = PersonRepository(),
) : BaseMvvmViewModel() {
    private val _uiState = MutableStateFlow(PersonUiState())
    val uiState: StateFlow<PersonUiState> = _uiState

    /**
     * With BUFFERED capacity, effects sent while nobody collects wait in the buffer, and
     * receiveAsFlow hands each one to a single collector.
     */
    private val _effects = Channel<PersonEffect>(Channel.BUFFERED)
    val effects: Flow<PersonEffect> = _effects.receiveAsFlow()

    /**
     * Makes start run the first load only once per instance, while loadUserInfo can still be
     * called directly to refresh.
     */
    private var started = false

    /** The profile load still on its way: a newer load cancels it, so an older answer (read before a change) never lands after the newer one. */
    private var profileLoad: Job? = null

    override fun start() {
        if (started) return
        started = true
        loadUserInfo()
    }

    fun loadUserInfo() {
        profileLoad?.cancel()
        profileLoad = launchRequest(
            false,
            false,
            { repository.getPolymerizeData() },
            { response ->
                val data = response.data
                // When the body has no data, a message is shown and both uiState and the Configs
                // flag keep their previous values.
                if (data == null) {
                    emitEffect(PersonEffect.ShowMessage("用户信息为空，请稍后重试"))
                    return@launchRequest
                }
                _uiState.update { it.copy(data) }
                // A null verified counts as false.
                Configs.isUserVerify.set(data.verified == true)
            },
            { _, message ->
                emitEffect(PersonEffect.ShowMessage(message.ifBlank { "获取用户信息失败，请稍后重试" }))
            },
        )
    }

    fun editNickname(nickname: String) {
        // Trimming sends " Tom " as "Tom", and a whitespace-only name is rejected before any
        // request is made.
        val normalizedNickname = nickname.trim()
        if (normalizedNickname.isBlank()) {
            emitEffect(PersonEffect.ShowMessage("昵称不能为空"))
            return
        }
        val request = EditeRequestBean().apply {
            this.nickname = normalizedNickname
        }
        launchRequest(
            false,
            false,
            {
                repository.editNickname(
                    CommonUtils.toJsonRequestBody(request),
                )
            },
            { response ->
                emitEffect(PersonEffect.NicknameUpdated(textOrFallback(response.data, "昵称修改成功")))
                // The reload goes through loadUserInfo, so it cancels any load already in flight
                // and the new nickname ends up in uiState.
                loadUserInfo()
            },
            { _, message ->
                emitEffect(PersonEffect.ShowMessage(message.ifBlank { "保存失败，请稍后重试" }))
            },
        )
    }

    fun editAvatar(avatar: String) {
        // The avatar value is not trimmed; only a blank value is rejected.
        if (avatar.isBlank()) {
            emitEffect(PersonEffect.ShowMessage("头像地址无效，请重新选择"))
            return
        }
        val request = EditeRequestBean().apply {
            this.avatar = avatar
        }
        launchRequest(
            false,
            false,
            {
                repository.editAvatar(
                    CommonUtils.toJsonRequestBody(request),
                )
            },
            { response ->
                emitEffect(PersonEffect.ShowMessage(textOrFallback(response.data, "头像修改成功")))
                loadUserInfo()
            },
            { _, message ->
                emitEffect(PersonEffect.ShowMessage(message.ifBlank { "保存失败，请稍后重试" }))
            },
        )
    }

    fun deleteUser() {
        launchRequest(
            false,
            false,
            { repository.deleteUser() },
            {
                // The response body is ignored here, and no profile reload follows.
                emitEffect(PersonEffect.DeleteUserSuccess)
            },
            { _, message ->
                emitEffect(PersonEffect.ShowMessage(message.ifBlank { "注销失败，请稍后重试" }))
            },
        )
    }

    private fun emitEffect(effect: PersonEffect) {
        // trySend does not suspend, so this works from the non-suspending callbacks passed to
        // launchRequest.
        _effects.trySend(effect)
    }

    private fun textOrFallback(text: String?, fallback: String): String {
        // For example, null or "  " gives the fallback, while "Done" gives "Done".
        return text?.takeIf { it.isNotBlank() } ?: fallback
    }

    private companion object {
        const val FALLBACK_NICKNAME_SUCCESS = "昵称修改成功"
        const val FALLBACK_AVATAR_SUCCESS = "头像修改成功"
        const val FALLBACK_DELETE_ERROR = "注销失败，请稍后重试"
        const val FALLBACK_USER_INFO_ERROR = "获取用户信息失败，请稍后重试"
        const val FALLBACK_USER_INFO_EMPTY = "用户信息为空，请稍后重试"
        const val FALLBACK_SAVE_ERROR = "保存失败，请稍后重试"
    }
}
