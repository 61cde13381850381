/*
 * Handles a real-name verification submission and turns its result into UI state and one-time
 * effects. A `submitting` flag in `uiState` blocks a second call while a request is in flight.
 * Both result callbacks clear that flag before they emit an effect. Effects go into a buffered
 * channel exposed as `effect`, so each one reaches a single collector only once.
 */
package com.galnelix.app.ui.page.mine.verify.model

import com.galnelix.app.data.repository.kt.CancellationRepository
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * 实名认证页面的 ViewModel。
 */
class RealNameVerifyViewModel : BaseMvvmViewModel() {

    private val repository = CancellationRepository()

    private val _uiState = MutableStateFlow(RealNameVerifyUiState())
    val uiState: StateFlow<RealNameVerifyUiState> = _uiState

    // 配置 capacity=Channel.BUFFERED，通过 receiveAsFlow 供消费者收取
    private val _effect = Channel<RealNameVerifyEffect>(Channel.BUFFERED)
    /**
     * `receiveAsFlow` hands each effect to one collector only, so several collectors split the
     * effects between them instead of each seeing all of them.
     */
    val effect: Flow<RealNameVerifyEffect> = _effect.receiveAsFlow()

    private fun emitEffect(effect: RealNameVerifyEffect) {
        // `trySend` never suspends, and on a buffered channel it fails only when the buffer is
        // full or the channel is closed, in which case the effect is logged and dropped.
        val result = _effect.trySend(effect)
        if (result.isFailure) {
            LogUtil.e(TAG, "Effect 发送失败（通道已满或已关闭）: $effect")
        }
    }

    /**
     * 发起实名认证请求。
     *
     * 防抖：如果上一次请求还没有返回，忽略本次触发。
     */
    fun realNameVerify(realName: String, idCardNo: String) {
        // This relies on the flag being cleared in `onSuccess` or `onBusinessError`.
        if (_uiState.value.submitting) return

        _uiState.update { it.copy(submitting = true) }
        launchRequest(
            handleGlobalError = false,
            showLoading = false,
            request = { repository.verifyNameId(realName, idCardNo) },
            onSuccess = { response ->
                _uiState.update { it.copy(submitting = false) }
                when {
                    // The login-expired check runs before the 200 check, so a code that matched
                    // both would open login rather than navigate.
                    isLoginExpiredCode(response.code) -> emitEffect(RealNameVerifyEffect.OpenLogin(response.message))
                    response.code == 200 -> emitEffect(RealNameVerifyEffect.NavigateNext)
                    else -> emitEffect(RealNameVerifyEffect.ShowMessage(response.message))
                }
            },
            onBusinessError = { code, message ->
                _uiState.update { it.copy(submitting = false) }
                when {
                    isLoginExpiredCode(code) -> emitEffect(RealNameVerifyEffect.OpenLogin(message))
                    else -> emitEffect(RealNameVerifyEffect.ShowMessage(message))
                }
            }
        )
    }

    companion object {
        private const val TAG = "RealNameVerifyViewModel"
    }
}
