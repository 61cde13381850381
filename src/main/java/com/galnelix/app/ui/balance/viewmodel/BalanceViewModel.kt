/*
 * Holds the balance screen's state in a StateFlow and sends one-off UI effects through a buffered
 * channel. loadBalance fetches the balance detail; when that detail shows withdraw sections, it
 * chains into checkAuthentication. Each of these two requests keeps a job and a generation
 * counter, so a newer call cancels and overrides an older one. exchange submits a code and reloads
 * the balance on success, while openWithdraw and openBalanceList only read the current state and
 * emit effects.
 */
package com.galnelix.app.ui.balance.viewmodel

import com.galnelix.app.data.repository.kt.BalanceRepository
import com.galnelix.app.ui.balance.model.BalanceDetailUiModel
import com.galnelix.app.ui.balance.model.toBalanceDetailUiModel
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class BalanceViewModel(
    private val repository: BalanceRepository = BalanceRepository(),
) : BaseMvvmViewModel() {
    private val _uiState = MutableStateFlow(BalanceUiState())
    val uiState: StateFlow<BalanceUiState> = _uiState.asStateFlow()

    /**
     * trySend never suspends, so an effect is dropped if the buffer is full; receiveAsFlow hands
     * each effect to one collector only.
     */
    private val _effects = Channel<BalanceEffect>(Channel.BUFFERED)
    val effects: Flow<BalanceEffect> = _effects.receiveAsFlow()

    private var balanceJob: Job? = null
    private var authenticationJob: Job? = null

    // Bumped on every new request so callbacks of superseded requests are ignored.
    private var balanceGeneration = 0L
    /**
     * Plays the same role for authentication requests, and acceptBalance also bumps it to void an
     * in-flight check.
     */
    private var authenticationGeneration = 0L

    fun loadBalance() {
        // Example: two quick calls set generation to 1 and then 2, so every callback of the first
        // request sees 1 != 2 and does nothing.
        val generation = ++balanceGeneration
        balanceJob?.cancel()
        // loading is cleared only by the latest generation's onFinish, so it stays true while a
        // superseded request winds down.
        _uiState.update { it.copy(loading = true) }
        balanceJob =
            launchRequest(
                false,
                false,
                request = { repository.getBalance() },
                onSuccess = {
                    if (generation != balanceGeneration) return@launchRequest
                    val detail = it.data?.toBalanceDetailUiModel()
                    if (detail == null) {
                        // The previously accepted detail is kept, and authentication is not
                        // rechecked.
                        _effects.trySend(BalanceEffect.ShowMessage("余额数据暂不可用"))
                    } else {
                        acceptBalance(detail)
                    }
                },
                onBusinessError = { _, message ->
                    if (generation == balanceGeneration) {
                        _effects.trySend(BalanceEffect.ShowMessage(message))
                    }
                },
                onFinish = {
                    if (generation == balanceGeneration) finishBalanceLoading()
                },
            )
    }

    private fun acceptBalance(detail: BalanceDetailUiModel) {
        _uiState.update { it.copy(detail = detail) }
        if (detail.showWithdrawSections) {
            checkAuthentication()
        } else {
            // The bump makes late callbacks of a cancelled check ignored even if they still
            // arrive.
            authenticationGeneration++
            authenticationJob?.cancel()
            _uiState.update { it.copy(authenticated = false) }
        }
    }

    private fun finishBalanceLoading() {
        balanceJob = null
        _uiState.update { it.copy(loading = false) }
    }

    fun checkAuthentication() {
        val generation = ++authenticationGeneration
        authenticationJob?.cancel()
        authenticationJob =
            launchRequest(
                false,
                false,
                request = { repository.isAuthenticated() },
                onSuccess = {
                    if (generation == authenticationGeneration) {
                        // A missing auth flag is treated like a business error: authenticated
                        // becomes false and a fixed message is shown.
                        it.data?.let(::acceptAuthentication)
                            ?: acceptAuthenticationFailure("认证信息暂不可用")
                    }
                },
                onBusinessError = { _, message ->
                    if (generation == authenticationGeneration) acceptAuthenticationFailure(message)
                },
                onFinish = {
                    if (generation == authenticationGeneration) authenticationJob = null
                },
            )
    }

    private fun acceptAuthentication(authenticated: Boolean) {
        _uiState.update { it.copy(authenticated = authenticated) }
        if (!authenticated) {
            // The tip is pushed automatically here, and also whenever openWithdraw is tapped while
            // not authenticated.
            _effects.trySend(BalanceEffect.ShowWithdrawTip)
        }
    }

    private fun acceptAuthenticationFailure(message: String) {
        _uiState.update { it.copy(authenticated = false) }
        _effects.trySend(BalanceEffect.ShowMessage(message))
    }

    fun openWithdraw() {
        _effects.trySend(
            if (_uiState.value.authenticated) {
                BalanceEffect.OpenWithdraw
            } else {
                BalanceEffect.ShowWithdrawTip
            },
        )
    }

    fun openBalanceList() {
        // Emits nothing until a balance detail has been accepted.
        _uiState.value.detail?.let {
            _effects.trySend(BalanceEffect.OpenBalanceList(it.userId))
        }
    }

    fun exchange(code: String) {
        // Ignores repeat taps while a submission is pending, because submitting stays true until
        // finishExchange runs.
        if (_uiState.value.submitting) return
        val trimmedCode = code.trim()
        // A code that is blank after trimming never reaches the repository.
        if (trimmedCode.isEmpty()) {
            _effects.trySend(BalanceEffect.ShowMessage("请输入正确的兑换码"))
            return
        }
        _uiState.update { it.copy(submitting = true) }
        // This job is neither stored nor cancelled, so it cannot be superseded; on success it
        // calls loadBalance, which may in turn recheck authentication.
        launchRequest(
            false,
            false,
            request = { repository.exchange(trimmedCode) },
            onSuccess = {
                _effects.trySend(BalanceEffect.ExchangeSucceeded(it.data.orEmpty()))
                loadBalance()
            },
            onBusinessError = { _, message -> _effects.trySend(BalanceEffect.ExchangeFailed(message)) },
            onFinish = { finishExchange() },
        )
    }

    private fun finishExchange() {
        _uiState.update { it.copy(submitting = false) }
    }
}
