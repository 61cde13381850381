/*
 * Drives the merchant settlement application screen: each public operation checks its input
 * locally, calls the repository through launchRequest, and reports the outcome either by updating
 * the category list in uiState or by sending a one-shot effect. Image uploads chain into
 * recognition: onImageUploaded first emits the upload result, then picks business-license or
 * ID-card recognition by slot. Drafts are kept both in the Configs.merchantApply cache and on the
 * server; saveDraft and submitApply write the cache before their request, so draft() returns the
 * latest bean even when the call fails. categoryIdOf only finds IDs after loadCategories has
 * filled the list.
 */
package com.galnelix.app.ui.mine.merchatapply.viewmodel

import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.MerchantApplyRepository
import com.galnelix.app.ui.mine.merchatapply.effect.MerchantApplyEffect
import com.galnelix.app.ui.mine.merchatapply.effect.MerchantApplyImageSlot
import com.galnelix.app.ui.mine.merchatapply.state.MerchantApplyUiState
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * 商家入驻 ViewModel。
 *
 * 复用 [BaseMvvmViewModel] 的 launchRequest 发起接口请求。
 * 页面层仅订阅：
 * - [uiState]：页面状态（主营类目列表）
 * - [effects]：一次性副作用（提示、上传结果、识别结果等）
 *
 * 提供的操作：
 * - 类目加载：[loadCategories]
 * - 验证码发送：[sendSettledCode]
 * - 验证码校验：[validateCode]
 * - 图片上传成功后执行识别：[onImageUploaded]
 * - 提交申请：[submitApply]
 */
class MerchantApplyViewModel(
    private val repository: MerchantApplyRepository = MerchantApplyRepository(),
) : BaseMvvmViewModel() {

    /**
     * Only the category list lives here; changes go through update with copy, so collectors always
     * see a whole new state object.
     */
    private val _uiState = MutableStateFlow(MerchantApplyUiState())
    val uiState: StateFlow<MerchantApplyUiState> = _uiState

    /**
     * A buffered channel keeps effects sent while no collector is active until the page starts
     * collecting, and receiveAsFlow hands each effect to a single collector, so a message is shown
     * once rather than replayed like StateFlow.
     */
    private val _effects = Channel<MerchantApplyEffect>(Channel.BUFFERED)
    val effects: Flow<MerchantApplyEffect> = _effects.receiveAsFlow()

    /**
     * trySend does not suspend, so effects can be sent from the plain request callbacks; its
     * result is ignored.
     */
    private fun emitEffect(effect: MerchantApplyEffect) {
        _effects.trySend(effect)
    }

    /**
     * 识别上传的营业执照图片。
     * 识别成功发送识别结果，无数据或失败时发送识别失败。
     */
    private fun recognizeBusinessLicense(url: String) {
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.recognizeBusinessLicense(url) },
            onSuccess = { response ->
                val data = response.data
                if (data == null) {
                    // Success without data is treated like a recognition failure, so the page
                    // still gets a message for the license slot.
                    emitEffect(MerchantApplyEffect.RecognizeFailed(
                        slot = MerchantApplyImageSlot.BUSINESS_LICENSE,
                        message = FALLBACK_RECOGNIZE_FAILED
                    ))
                } else {
                    emitEffect(MerchantApplyEffect.BusinessLicenseRecognized(data))
                }
            },
            onBusinessError = { _, msg ->
                emitEffect(
                    MerchantApplyEffect.RecognizeFailed(
                        slot = MerchantApplyImageSlot.BUSINESS_LICENSE,
                        message = msg.ifBlank { FALLBACK_RECOGNIZE_FAILED }
                    )
                )
            })
    }

    /**
     * 识别上传的身份证正面或反面照片。
     * 识别结果与失败信息都带上对应的图片位置。
     */
    private fun recognizeIdCard(slot: MerchantApplyImageSlot, url: String) {
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.recognizeIdCard(url) },
            onSuccess = { response ->
                val data = response.data
                if (data == null) {
                    // The caller's slot is passed through unchanged, letting the page tell a
                    // front-side failure from a back-side one.
                    emitEffect(MerchantApplyEffect.RecognizeFailed(
                        slot = slot,
                        message = FALLBACK_RECOGNIZE_FAILED
                    ))
                } else {
                    emitEffect(MerchantApplyEffect.IdCardRecognized(slot, data))
                }
            },
            onBusinessError = { _, msg ->
                emitEffect(
                    MerchantApplyEffect.RecognizeFailed(
                        slot = slot,
                        message = msg.ifBlank { FALLBACK_RECOGNIZE_FAILED }
                    )
                )
            })
    }

    /** 通过展示名反查类目 ID，找不到时返回空串。 */
    fun categoryIdOf(name: String?): String {
        // Null or blank names return the empty string without searching the list.
        if (name.isNullOrBlank()) return ""
        // Matching is on the exact name and the first match wins; e.g. with categories [{id=3,
        // name="A"}], "A" gives "3" and "B" gives "" through orEmpty. Before loadCategories
        // succeeds the list is empty, so every lookup gives "".
        return _uiState.value.categories.firstOrNull { it.name == name }?.id?.toString().orEmpty()
    }

    /** 读取本地缓存的草稿，没有时返回新的空申请对象。 */
    fun draft(): MerchantSettledApplyRequestBean = Configs.merchantApply.get()
        ?: MerchantSettledApplyRequestBean()

    /**
     * 加载主营类目列表，已加载过则直接返回。
     * 接口成功：把非空的分类列表缓存到 uiState；失败：发送提示。
     */
    fun loadCategories() {
        // The guard skips the request only once categories are stored; a failed or empty fetch
        // leaves the list empty, so the next call retries.
        if (_uiState.value.categories.isNotEmpty()) return
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.getCategories() },
            onSuccess = { response ->
                val datas = response.data ?: emptyList()
                if (datas.isNotEmpty()) {
                    // An empty response is not stored, which keeps the retry path above open.
                    _uiState.update { it.copy(categories = datas) }
                }
            },
            onBusinessError = { _, msg ->
                emitEffect(MerchantApplyEffect.ShowMessage(msg.ifBlank { FALLBACK_CATEGORY_FAILED }))
            })
    }

    /**
     * 图片上传回调：
     * URL 为空时提示重新选择；否则发送上传结果，
     * 并按图片位置触发营业执照或身份证识别。
     */
    fun onImageUploaded(slot: MerchantApplyImageSlot, url: String) {
        // A blank URL sends no ImageUploaded effect and starts no recognition.
        if (url.isBlank()) {
            emitEffect(MerchantApplyEffect.ShowMessage(FALLBACK_UPLOAD_FAILED))
            return
        }
        // The upload result is emitted before recognition starts, so the page receives the URL
        // ahead of any recognition effect for the same slot.
        emitEffect(MerchantApplyEffect.ImageUploaded(slot, url))
        // Dispatches on all three slots named here; an added slot must get its own branch.
        when (slot) {
            MerchantApplyImageSlot.BUSINESS_LICENSE -> recognizeBusinessLicense(url)
            MerchantApplyImageSlot.ID_CARD_FRONT,
            MerchantApplyImageSlot.ID_CARD_BACK -> recognizeIdCard(slot, url)
        }
    }

    /**
     * 保存草稿。
     * 先写入 [Configs.merchantApply] 本地缓存，再调用保存草稿接口，接口结果不做处理。
     */
    fun saveDraft(bean: MerchantSettledApplyRequestBean) {
        // The cache write is synchronous and happens first, so the local draft is kept regardless
        // of the request's outcome.
        Configs.merchantApply.set(bean)
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.saveDraft(bean) },
            onSuccess = { },
            onBusinessError = { _, _ -> })
    }

    /**
     * 发送进驻申请验证码。
     * 手机号去除首尾空白后为空时直接提示，不发起请求。
     *
     * @param phone 当前输入框内的手机号文本。
     */
    fun sendSettledCode(phone: String) {
        // The trimmed number is both the value checked and the value sent.
        val normalized = phone.trim()
        if (normalized.isBlank()) {
            emitEffect(MerchantApplyEffect.ShowMessage("请输入手机号"))
            return
        }
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.sendSettledCode(normalized) },
            onSuccess = { emitEffect(MerchantApplyEffect.SettledCodeSent) },
            onBusinessError = { _, msg ->
                emitEffect(MerchantApplyEffect.ShowMessage(msg.ifBlank { FALLBACK_CODE_FAILED }))
            })
    }

    /** 提交商家进驻申请。保存本地草稿并调用申请接口。 */
    fun submitApply(bean: MerchantSettledApplyRequestBean) {
        // As in saveDraft, the cache is written before the request, so a failed submit still
        // leaves the bean for draft().
        Configs.merchantApply.set(bean)
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.submitApply(bean) },
            onSuccess = { emitEffect(MerchantApplyEffect.ApplySubmitted) },
            onBusinessError = { _, msg ->
                emitEffect(MerchantApplyEffect.ShowMessage(msg.ifBlank { FALLBACK_SUBMIT_FAILED }))
            })
    }

    /**
     * 校验进驻验证码。
     * 校验通过：发 [MerchantApplyEffect.CodeValidated]；
     * 校验失败：发 [MerchantApplyEffect.ShowMessage] 提示。
     */
    fun validateCode(phone: String, captcha: String) {
        // Both inputs are trimmed, and the trimmed values are sent; a blank value in either one
        // stops the request.
        val normalizedPhone = phone.trim()
        val normalizedCaptcha = captcha.trim()
        if (normalizedPhone.isBlank() || normalizedCaptcha.isBlank()) {
            emitEffect(MerchantApplyEffect.ShowMessage("请输入手机号和验证码"))
            return
        }
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.validateCode(normalizedPhone, normalizedCaptcha) },
            onSuccess = { emitEffect(MerchantApplyEffect.CodeValidated) },
            onBusinessError = { _, msg ->
                emitEffect(MerchantApplyEffect.ShowMessage(msg.ifBlank { "验证码错误，请重新输入" }))
            })
    }

    /**
     * Fallback texts, used through ifBlank whenever the server's business error message is blank.
     */
    private companion object {
        const val FALLBACK_CATEGORY_FAILED = "获取主营类目失败，请稍后重试"
        const val FALLBACK_RECOGNIZE_FAILED = "系统识别失败，请上传更清晰的图片或手动输入相应信息"
        const val FALLBACK_UPLOAD_FAILED = "图片上传失败，请重新选择"
        const val FALLBACK_SUBMIT_FAILED = "提交失败，请稍后重试"
        const val FALLBACK_CODE_FAILED = "验证码发送失败，请稍后重试"
    }
}
