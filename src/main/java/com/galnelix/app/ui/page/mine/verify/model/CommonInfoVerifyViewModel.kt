/*
 * Runs a security-question check: it loads questions from CancellationRepository into a StateFlow,
 * records one chosen value per question, and submits the answers. Screen data lives in uiState,
 * and one-shot reactions (open login, show a message, go to the next step) go out through a
 * buffered channel. Both requests route a login-expired code to OpenLogin before any other non-200
 * code. The submitting flag is set before the request and cleared in both result callbacks, so a
 * second submit is refused until one of them runs.
 */
package com.galnelix.app.ui.page.mine.verify.model

import com.galnelix.app.data.bean.CancellationSecurityAnswer
import com.galnelix.app.data.repository.kt.CancellationRepository
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class CommonInfoVerifyViewModel : BaseMvvmViewModel() {

    private val repository = CancellationRepository()

    private val _uiState = MutableStateFlow(CommonInfoVerifyUiState())
    val uiState: StateFlow<CommonInfoVerifyUiState> = _uiState

    /**
     * The buffer lets effects queue while nobody collects; receiveAsFlow hands each effect to one
     * collector only.
     */
    private val _effect = Channel<CommonInfoVerifyEffect>(Channel.BUFFERED)
    val effect: Flow<CommonInfoVerifyEffect> = _effect.receiveAsFlow()

    /** 统一通过此函数发射 Effect，内部处理 channel 已满/已关闭的场景 */
    private fun emitEffect(effect: CommonInfoVerifyEffect) {
        // trySend never suspends, so a failed send loses the effect and only logs it.
        val result = _effect.trySend(effect)
        if (result.isFailure) {
            LogUtil.e(TAG, "Effect 发送失败（通道已满或已关闭）: $effect")
        }
    }

    override fun start() {
        loadQuestions()
    }

    fun selectAnswer(questionId: String, value: String) {
        // Map plus replaces an earlier value for the same key, so picking "B" after "A" for q1
        // leaves q1 to "B".
        _uiState.update { state ->
            state.copy(selectedAnswers = state.selectedAnswers + (questionId to value))
        }
    }

    fun submitAnswers() {
        // 不可提交或正在提交时直接返回，防止重复提交
        val currentState = _uiState.value
        if (!currentState.canSubmit || currentState.submitting) return

        // 立即置 submitting=true，请求返回前阻止再次提交
        _uiState.update { it.copy(submitting = true) }

        // Answers follow question order and skip unanswered questions, so three questions with two
        // selections send two answers; selections for ids not in the list are never sent.
        val answers = currentState.questions.mapNotNull { question ->
            val value = currentState.selectedAnswers[question.qid] ?: return@mapNotNull null
            CancellationSecurityAnswer(question.qid, value)
        }

        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = {
                repository.verifySecurityQuestion(answers)
            },
            onSuccess = { bean ->
                _uiState.update { it.copy(submitting = false) }
                when {
                    // This check comes before the generic non-200 branch so an expired session
                    // opens login instead of showing a message.
                    isLoginExpiredCode(bean.code) -> emitEffect(CommonInfoVerifyEffect.OpenLogin(bean.message))
                    bean.code != 200 -> emitEffect(CommonInfoVerifyEffect.ShowMessage(bean.message))
                    else -> emitEffect(CommonInfoVerifyEffect.NavigateNext)
                }
            },
            onBusinessError = { code, message ->
                _uiState.update { it.copy(submitting = false) }
                if (isLoginExpiredCode(code)) {
                    emitEffect(CommonInfoVerifyEffect.OpenLogin(message))
                } else {
                    emitEffect(CommonInfoVerifyEffect.ShowMessage(message))
                }
            }
        )
    }

    fun loadQuestions() {
        launchRequest(
            showLoading = true,
            handleGlobalError = false,
            request = {
                repository.securityQuestions()
            },
            onSuccess = { listBean ->
                if (listBean.code != 200) {
                    // On a non-200 code the effect is emitted and the existing question list is
                    // left unchanged.
                    if (isLoginExpiredCode(listBean.code)) {
                        emitEffect(CommonInfoVerifyEffect.OpenLogin(listBean.message))
                    } else {
                        emitEffect(CommonInfoVerifyEffect.ShowMessage(listBean.message))
                    }
                    return@launchRequest
                }
                val mappedQuestions = listBean.data.orEmpty().mapNotNull { question ->
                    val qid = question.qid ?: return@mapNotNull null
                    CommonInfoQuestion(
                        qid = qid,
                        title = question.title.orEmpty(),
                        options = question.options.orEmpty()
                    )
                }
                _uiState.update { state ->
                    state.copy(questions = mappedQuestions)
                }
            },
            onBusinessError = { code, message ->
                if (isLoginExpiredCode(code)) {
                    emitEffect(CommonInfoVerifyEffect.OpenLogin(message))
                } else {
                    emitEffect(CommonInfoVerifyEffect.ShowMessage(message))
                }
            }
        )
    }

    companion object {
        private const val TAG = "CommonInfoVerifyViewModel"
    }
}
