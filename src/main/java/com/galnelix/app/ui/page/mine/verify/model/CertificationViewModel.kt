/*
 * Runs the face-verification server calls through launchRequest and turns each outcome into a
 * one-shot CertificationEffect, which the UI collects from effect. verifyStart and verifyBind
 * share the loading flag: each returns at once while it is true, sets it before the request and
 * clears it in onFinish, so a repeated tap is dropped. verifyNotice and verifyInterrupt do not
 * check or touch the flag, so they can run alongside either of them.
 */
package com.galnelix.app.ui.page.mine.verify.model

import com.galnelix.app.data.repository.kt.FaceVerifyRepository
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 人脸认证 ViewModel
 *
 * 各请求结果通过 [effect] 回传。
 */
class CertificationViewModel : BaseMvvmViewModel() {

    companion object {
        private const val TAG = "CertificationViewModel"
        /** 未知错误码（响应中缺少 certifyId 时使用） */
        private const val CODE_UNKNOWN = 0
    }

    private val repository by lazy { FaceVerifyRepository() }

    /** 标记进行中，防止连击 */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /** 带缓冲的一次性 Effect 通道 */
    private val _effect = Channel<CertificationEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each effect to only one collector, and only once; effects sent while
     * nothing collects wait in the buffer.
     */
    val effect: Flow<CertificationEffect> = _effect.receiveAsFlow()

    /** 非阻塞发送 Effect，失败表示通道已满/已关闭 */
    private fun emitEffect(effect: CertificationEffect) {
        // trySend never suspends, so when the buffer is full the effect is dropped and only
        // logged.
        val result = _effect.trySend(effect)
        if (result.isFailure) {
            LogUtil.e(TAG, "Effect 发送失败（通道已满或已关闭）: $effect")
        }
    }

    /**
     * 绑定认证结果
     */
    fun verifyBind(certifyId: String, idCardNo: String, realName: String) {
        // Checking and then setting the flag is only a guard against repeated calls; onFinish
        // below is what clears it again.
        if (_loading.value) return
        _loading.value = true
        launchRequest(
            false,
            false,
            request = { repository.verifyBind(certifyId, idCardNo, realName) },
            onSuccess = { emitEffect(CertificationEffect.BindSuccess) },
            onBusinessError = { code, msg -> emitEffect(CertificationEffect.BindFailed(code, msg)) },
            onFinish = { _loading.value = false }
        )
    }

    /**
     * 扫脸结束上报
     */
    fun verifyNotice(certifyId: String, sdkSuccess: Boolean) {
        // The server response is not read here. Once the report succeeds, the local SDK result
        // decides the outcome.
        launchRequest(
            false,
            false,
            request = { repository.verifyNotice(certifyId) },
            onSuccess = {
                // 以本地 SDK 结果为准
                emitEffect(CertificationEffect.VerifyFinished(
                    sdkSuccess, if (sdkSuccess) "认证成功" else "刷脸验证失败"
                ))
            },
            onBusinessError = { _, msg ->
                // 上报失败时按验证失败回传
                val fallback = if (msg.isNullOrBlank()) "刷脸验证失败" else msg
                emitEffect(CertificationEffect.VerifyFinished(false, fallback))
            }
        )
    }

    /**
     * 上报人脸验证中断
     */
    fun verifyInterrupt(certifyId: String, errorCode: Int, reasonCode: String?) {
        launchRequest(
            false,
            false,
            request = { repository.verifyInterrupt(certifyId, errorCode, reasonCode) },
            onSuccess = { data ->
                val msg = data?.message?.takeIf { it.isNotBlank() } ?: "刷脸验证失败"
                emitEffect(CertificationEffect.VerifyFinished(false, msg))
            },
            onBusinessError = { _, msg ->
                val fallback = if (msg.isBlank()) "刷脸验证失败" else msg
                emitEffect(CertificationEffect.VerifyFinished(false, fallback))
            }
        )
    }

    /**
     * 开启人脸核身
     */
    fun verifyStart(metaInfo: String, certName: String, certNo: String) {
        if (_loading.value) return
        _loading.value = true
        launchRequest(
            false,
            false,
            request = { repository.verifyStart(metaInfo, certName, certNo) },
            onSuccess = { data ->
                val certifyId = data?.data?.certifyId
                if (!certifyId.isNullOrBlank()) {
                    emitEffect(CertificationEffect.StartSuccess(certifyId))
                } else {
                    emitEffect(CertificationEffect.StartFailed(CODE_UNKNOWN, null))
                }
            },
            onBusinessError = { code, msg -> emitEffect(CertificationEffect.StartFailed(code, msg)) },
            onFinish = { _loading.value = false }
        )
    }
}
