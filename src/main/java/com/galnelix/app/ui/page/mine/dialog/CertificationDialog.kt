/*
 * A bottom popup that collects a real name and an ID number, runs face verification through
 * ZIMFacade and sends the results to CertificationViewModel. Building the dialog shows it.
 * onCreate prepares the SDK and its metaInfos, wires the click listeners and starts collecting the
 * view model's loading and effect flows. A verifyStart tap leads to StartSuccess, which stores
 * certifyId and opens face verification, and the SDK result goes back as verifyNotice or
 * verifyInterrupt. Success dismisses the dialog, and onDismiss cancels the scope and fires the
 * dismiss callback.
 */
package com.galnelix.app.ui.page.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.base.BaseVbBottomPopupDialog
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogCertificationBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.page.mine.verify.model.CertificationEffect
import com.galnelix.app.ui.page.mine.verify.model.CertificationViewModel
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CertificationDialog(
    context: Context
) : BaseVbBottomPopupDialog<DialogCertificationBinding>(context) {

    /**
     * Result codes read by showBindError and showStartError to pick which tip view shows the
     * message; any other code falls back to the ID-card tip.
     */
    companion object {
        const val FAIL_CODE = 100001
        const val LIMIT_CODE = 100002
        const val USED_CODE = 100003
        const val NAME_ERROR_CODE = 100004
        const val ID_CARD_ERROR_CODE = 100005
    }

    private val viewModel: CertificationViewModel by lazy { CertificationViewModel() }
    /**
     * Main.immediate lets collectors touch views with no extra dispatch when already on the main
     * thread. SupervisorJob keeps one failing collector from cancelling the other. The scope is
     * cancelled in onDismiss, and nothing launched on it after that will run.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var loadingPopupView: LoadingPopupView? = null
    private var zimFacade: ZIMFacade? = null
    /**
     * Stays empty until a StartSuccess effect arrives; startVerify refuses a blank value, and
     * verifyBind receives whatever is stored.
     */
    private var certifyId: String = ""
    private val extParams: HashMap<String, String> = HashMap()
    /**
     * Filled by getZIMFacadeInfo during onCreate, before any click can send it to verifyStart.
     */
    private var metaInfos: String = ""
    var onDismissCallback: (() -> Unit)? = null
    var verifyConfirmCallback: VerifyConfirmCallback? = null

    /**
     * Showing from init means building the dialog is enough to display it; the callbacks are read
     * only later, when effects or dismissal arrive.
     */
    init {
        XPopup.Builder(context)
            .asCustom(
                this
            )
            .show()
    }

    /**
     * Clearing the field makes showLoading build a fresh popup next time.
     */
    private fun dismissLoading() {
        loadingPopupView?.dismiss()
        loadingPopupView = null
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DialogCertificationBinding {
        return DialogCertificationBinding.inflate(inflater, parent, false)
    }

    private fun doSetUpListener() {
        // 协议
        binding.ivProtocol.setCheckLoginClickListener {
            binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
        }
        // 关闭弹窗
        binding.ivClose.setCheckLoginClickListener { dismiss() }
        // 校验并提交实名信息
        binding.tvDeactivate.setCheckLoginClickListener {
            val nameStr = binding.editName.text.toString().trim()
            // The trimmed name must be 2 to 20 characters long, so a one-character name shows
            // tvNameTip and stops the submit.
            if (nameStr.isEmpty() || nameStr.length > 20 || nameStr.length < 2) {
                binding.tvNameTip.visibility = View.VISIBLE
                return@setCheckLoginClickListener
            } else {
                binding.tvNameTip.visibility = View.GONE
            }

            val idCardStr = binding.editIdCard.text.toString().trim()
            // Only the length is checked: exactly 18 characters, so a 17-character entry shows
            // tvIdCardTip.
            if (idCardStr.isEmpty() || idCardStr.length != 18) {
                binding.tvIdCardTip.visibility = View.VISIBLE
                return@setCheckLoginClickListener
            } else {
                binding.tvIdCardTip.visibility = View.GONE
            }
            // The agreement check comes last, so field tips appear before this toast.
            if (!binding.ivProtocol.isSelected) {
                ToastUtils2.showBottomToastOnce("请先勾选实名认证服务协议")
                return@setCheckLoginClickListener
            }
            // Sends the certifyId from the last StartSuccess, or an empty string if none has
            // arrived.
            viewModel.verifyBind(
                certifyId = certifyId,
                idCardNo = binding.editIdCard.text.toString().trim(),
                realName = binding.editName.text.toString().trim()
            )
        }
        // 实名认证服务协议
        binding.tvProtocols.setCheckLoginClickListener {
            PageRouter.toProtocolPage(
                context,
                "/h5/agreement/identityVerification",
                "实名认证协议"
            )
        }
        // 重新发起认证
        binding.llCertification.setCheckLoginClickListener {
            // The answer comes back through the effect flow as StartSuccess or StartFailed.
            viewModel.verifyStart(
                metaInfo = metaInfos,
                certName = binding.editName.text.toString().trim(),
                certNo = binding.editIdCard.text.toString().trim()
            )
        }
        // 投诉申报
        binding.tvComplaint.setCheckLoginClickListener {
            val h5DomainUrl = AppSettings.startConfig?.h5DomainUrl
            if (h5DomainUrl.isNullOrBlank()) {
                ToastUtils2.showBottomToastOnce("页面暂不可用，请稍后重试")
                return@setCheckLoginClickListener
            }
            // Trailing slashes are trimmed, so a base ending in "/" gives one slash before the
            // path, not two.
            val complaintUrl = "${h5DomainUrl.trimEnd('/')}/h5/real-name/precheck"
            PageRouter.toCommonWebViewPage(complaintUrl, "", context)
        }
    }

    private fun getZIMFacadeInfo() {
        // install runs before getMetaInfos and create, and the facade built here is the one
        // startVerify uses.
        ZIMFacade.install(context)
        metaInfos = ZIMFacade.getMetaInfos(context)
        @Suppress("SpellCheckingInspection")
        extParams["ext_params_key_use_video"] = "false"
        zimFacade = ZIMFacadeBuilder.create(context)
    }

    /**
     * A null VerifyFinished message becomes a default toast. The callback gets the result either
     * way, but only success dismisses, so the user can try again.
     */
    private fun handleEffect(effect: CertificationEffect) {
        when (effect) {
            is CertificationEffect.StartSuccess -> {
                certifyId = effect.certifyId
                startVerify()
            }

            is CertificationEffect.StartFailed -> {
                showStartError(effect.code, effect.message)
            }

            is CertificationEffect.BindSuccess -> {
                verifyConfirmCallback?.onVerifyStatus(true)
                // dismiss runs onDismiss, which cancels the scope and fires onDismissCallback.
                dismiss()
            }

            is CertificationEffect.BindFailed -> {
                showBindError(effect.code, effect.message)
            }

            is CertificationEffect.VerifyFinished -> {
                ToastUtils2.showBottomToastOnce(effect.message ?: "刷脸验证失败")
                verifyConfirmCallback?.onVerifyStatus(effect.success)
                if (effect.success) {
                    dismiss()
                }
            }
        }
    }

    /**
     * collect suspends until its flow ends, so each flow needs its own coroutine to be observed at
     * the same time.
     */
    private fun observeViewModel() {
        uiScope.launch {
            viewModel.loading.collect { isLoading ->
                if (isLoading) showLoading() else dismissLoading()
            }
        }
        uiScope.launch {
            viewModel.effect.collect(::handleEffect)
        }
    }

    /**
     * Shows the message as is, even when null. LIMIT and USED share the phone tip.
     */
    private fun showBindError(code: Int, message: String?) {
        when (code) {
            FAIL_CODE -> {
                binding.llCertification.visibility = View.VISIBLE
                binding.tvCertificationFail.text = message
            }

            LIMIT_CODE, USED_CODE -> {
                binding.tvPhoneTip.visibility = View.VISIBLE
                binding.tvPhoneTip.text = message
            }

            NAME_ERROR_CODE -> {
                binding.tvNameTip.visibility = View.VISIBLE
                binding.tvNameTip.text = message
            }

            ID_CARD_ERROR_CODE -> {
                binding.tvIdCardTip.visibility = View.VISIBLE
                binding.tvIdCardTip.text = message
            }

            else -> {
                binding.tvIdCardTip.visibility = View.VISIBLE
                binding.tvIdCardTip.text = message
            }
        }
    }

    /**
     * Same mapping as showBindError, but a null message is replaced by per-code default text, and
     * LIMIT and USED have separate defaults.
     */
    private fun showStartError(code: Int, message: String?) {
        when (code) {
            FAIL_CODE -> {
                binding.llCertification.visibility = View.VISIBLE
                binding.tvCertificationFail.text = message ?: "三要素认证失败"
            }

            LIMIT_CODE -> {
                binding.tvPhoneTip.visibility = View.VISIBLE
                binding.tvPhoneTip.text = message ?: "当前账号已达认证上限，请联系客服申诉处理！"
            }

            USED_CODE -> {
                binding.tvPhoneTip.visibility = View.VISIBLE
                binding.tvPhoneTip.text = message ?: "身份信息已被使用"
            }

            NAME_ERROR_CODE -> {
                binding.tvNameTip.visibility = View.VISIBLE
                binding.tvNameTip.text = message ?: "姓名格式异常"
            }

            ID_CARD_ERROR_CODE -> {
                binding.tvIdCardTip.visibility = View.VISIBLE
                binding.tvIdCardTip.text = message ?: "身份证格式异常"
            }

            else -> {
                binding.tvIdCardTip.visibility = View.VISIBLE
                binding.tvIdCardTip.text = message ?: "未知异常，请联系客服处理"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Shows an empty string when there is no stored user info.
        binding.tvPhone.text = Configs.userInfoNew.get()?.realPhone ?: ""
        // SDK setup comes first so metaInfos is ready before listeners can use it.
        getZIMFacadeInfo()
        doSetUpListener()
        observeViewModel()
    }

    private fun startVerify() {
        // The local copy means the SDK callback reports the id this verification began with, even
        // if certifyId changes later.
        val currentCertifyId = certifyId
        if (currentCertifyId.isBlank()) {
            ToastUtils2.showBottomToastOnce("获取认证信息失败，请稍后重试")
            return
        }
        // If zimFacade has been nulled by onDismiss, the safe call skips verification entirely.
        zimFacade?.verify(currentCertifyId, true, extParams) { response: ZIMResponse? ->
            LogUtil.e("verify", "response: ${response?.code}----${response?.reason}")
            response?.let {
                // Code 1000 counts as success. Codes 1000 and 2006 go to verifyNotice, with
                // success true or false. Any other code goes to verifyInterrupt with its reason,
                // and a null response is ignored.
                val success = 1000 == response.code
                if (success || 2006 == response.code) {
                    viewModel.verifyNotice(currentCertifyId, success)
                } else {
                    viewModel.verifyInterrupt(currentCertifyId, response.code, response.reason)
                }
            }
            true
        }
    }

    private fun showLoading() {
        // One popup is reused across loading toggles until dismissLoading clears it.
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(context).asLoading()
        }
        loadingPopupView?.show()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling stops both collectors, so no late effect touches the dismissed views.
        uiScope.cancel()
        dismissLoading()
        zimFacade = null
        onDismissCallback?.invoke()
        // Clearing after the call makes the callback fire at most once.
        onDismissCallback = null
    }

    /**
     * A fun interface, so callers can assign a lambda.
     */
    fun interface VerifyConfirmCallback {
        fun onVerifyStatus(success: Boolean)
    }

}
