/*
 * Verifies the signed-in user by SMS code, plus a pay password when the view model's state asks
 * for one, then opens ConfirmAssetActivity. initialize reads the phone number from Configs, shows
 * it masked, wires the inputs and clicks, and then starts one collector per view model flow.
 * Sending a code goes through a slider captcha: the tap requests captcha data, the dialog's result
 * calls sendCode, and a success event starts a 60-second resend countdown. The input listeners
 * write smsCode and payPassword, and refreshNextButtonState and the Next click read them, so both
 * follow what the user typed.
 */
package com.galnelix.app.ui.page.mine.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.galnelix.app.R
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityPhoneVerifyLogoutBinding
import com.galnelix.app.finishAllAndStartLoginPage
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.dialog.BlockPuzzleDialogV2
import com.galnelix.app.ui.page.mine.verify.model.PhoneVerifyUiState
import com.galnelix.app.ui.page.mine.verify.model.PhoneVerifyViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import com.live.module.core.view.PasswordNewView

import kotlinx.coroutines.launch

class PhoneVerifyLogoutActivity : BaseMvvmActivity<ActivityPhoneVerifyLogoutBinding, PhoneVerifyViewModel>() {
    companion object {
        /**
         * The Next button stays disabled, and a click is refused, while the code is shorter than
         * this; longer codes are accepted.
         */
        private const val MIN_SMS_CODE_LENGTH = 4
        /**
         * The enabled state of Next needs exactly this many characters when the pay password
         * section is shown.
         */
        private const val PAY_PASSWORD_LENGTH = 6

        fun start(context: Context) {
            context.startActivity(Intent(context, PhoneVerifyLogoutActivity::class.java))
        }
    }

    /**
     * Built on the first captcha emission and reused afterwards, so its result listener is
     * attached only once.
     */
    private var blockPuzzleDial: BlockPuzzleDialogV2? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from a successful send until the timer's onFinish; while it is true, taps on the send
     * button do nothing.
     */
    private var isCountDown = false
    /**
     * Stays empty when there is no user info or no realPhone; sendVerifyCode then stops with a
     * toast and requests no captcha.
     */
    private var phone: String = ""
    private var smsCode: String = ""
    private var payPassword: String = ""

    private fun doSetUpListener() {
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvSendCode.setCheckLoginClickListener {
            if (isCountDown) return@setCheckLoginClickListener
            sendVerifyCode()
        }
        viewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the length checks never see null.
                smsCode = s?.toString().orEmpty()
                refreshNextButtonState()
            }
        })
        viewBinding.tvNext.setCheckLoginClickListener {
            // The click repeats the length checks on the stored values; the pay password only
            // matters when the current uiState shows it.
            if (smsCode.length < MIN_SMS_CODE_LENGTH) {
                ToastUtils2.show("请输入验证码")
                return@setCheckLoginClickListener
            }
            val showPayPwd = viewModel.uiState.value.showPayPwd
            if (showPayPwd && payPassword.length < PAY_PASSWORD_LENGTH) {
                ToastUtils2.show("请输入支付密码")
                return@setCheckLoginClickListener
            }
            // The verifyResultCall collector dismisses this loading dialog on both success and
            // failure.
            showLoadingDialog("验证中...")
            if (showPayPwd) {
                viewModel.checkSmsPayPwd(phone, smsCode, payPassword)
            } else {
                viewModel.checkSms(phone, smsCode)
            }
        }
        //常用信息验证
        viewBinding.llAlternativeCommonInfo.setCheckLoginClickListener {
            CommonInfoVerifyActivity.start(this)
        }
        //身份验证：人脸认证或实名认证
        viewBinding.llAlternativeIdentity.setCheckLoginClickListener {
            // The target is chosen at tap time from the current state, so a later state change
            // affects only later taps.
            if (viewModel.uiState.value.showFaceVerify) {
                FaceCertificationActivity.start(this)
            } else {
                RealNameVerifyActivity.start(this)
            }
        }
    }

    private fun initDataObserve() {
        // Each flow needs its own coroutine because collect suspends for as long as it runs;
        // repeatOnLifecycle(CREATED) stops collection when the activity drops below CREATED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sendCodeSuccessCall.collect {
                    dismissLoadingDialog()
                    ToastUtils2.show(it.msg ?: "验证码已发送")
                    startCountDown()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sendCodeFailCall.collect {
                    dismissLoadingDialog()
                    ToastUtils2.show(it.message)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // showPayPwd can change what Next requires, so every state emission updates the
                // section visibility and the button together.
                viewModel.uiState.collect {
                    refreshVerifySection(it)
                    refreshNextButtonState()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verifyOptionsFailCall.collect {
                    // Without verify options the screen cannot continue, so it closes; a null or
                    // blank message falls back to the default text.
                    ToastUtils2.show(it.message.orEmpty().ifBlank { "获取验证方式失败，请稍后重试" })
                    finish()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verifyResultCall.collect {
                    dismissLoadingDialog()
                    if (it.success) {
                        // The code is taken from the state at result time: "SMS_PAY_PWD" when the
                        // pay password was shown, otherwise "SMS".
                        val code = if (viewModel.uiState.value.showPayPwd)
                            "SMS_PAY_PWD" else "SMS"
                        ConfirmAssetActivity.start(this@PhoneVerifyLogoutActivity, code)
                    } else {
                        ToastUtils2.show(it.msg ?: "验证失败")
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.captchaGetDataCall.collect {
                    // Later emissions, such as the one after onRefresh calls captchaGet, update
                    // the existing dialog in place.
                    if (blockPuzzleDial == null) {
                        blockPuzzleDial = BlockPuzzleDialogV2(this@PhoneVerifyLogoutActivity, it, true)
                            .apply {
                                setOnResultsListener(object : BlockPuzzleDialogV2.OnResultsListener {
                                    override fun onRefresh() {
                                        viewModel.captchaGet()
                                    }

                                    override fun onResultsClick(token: String, results: String) {
                                        // The dialog's token and results are sent with the phone
                                        // number; the send success and fail collectors close this
                                        // loading dialog.
                                        showLoadingDialog("发送中...")
                                        viewModel.sendCode(phone, token, results)
                                    }
                                })
                            }
                    } else {
                        blockPuzzleDial?.setUiData(it)
                    }
                    blockPuzzleDial?.show()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.captchaGetFailCall.collect {
                    ToastUtils2.show(it.message ?: "获取滑动验证码失败，请稍后重试")
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loginExpiredCall.collect {
                    // The lambda passed to onLoginExpired is finishAllAndStartLoginPage on this
                    // activity.
                    onLoginExpired(it) { this@PhoneVerifyLogoutActivity.finishAllAndStartLoginPage() }
                }
            }
        }
    }

    private fun initPayPasswordInput() {
        viewBinding.psView.setOnResultListener(object : PasswordNewView.PasswordInputListener {
            // finish and typing both store the current input, so the button state follows every
            // keystroke and not just completion.
            override fun finish(result: String) {
                payPassword = result
                refreshNextButtonState()
            }

            override fun typing(result: String) {
                payPassword = result
                refreshNextButtonState()
            }
        })
    }

    /**
     * Only 11-character numbers are masked, e.g. "13812345678" becomes "138****5678"; any other
     * length, including empty, is returned unchanged.
     */
    private fun maskPhoneNumber(phone: String): String {
        if (phone.length != 11) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    private fun refreshNextButtonState() {
        // Example: code "1234" with showPayPwd true and password "12345" gives false; with
        // "123456" it gives true; with showPayPwd false the password is ignored.
        val canSubmit = smsCode.length >= MIN_SMS_CODE_LENGTH
                && (!viewModel.uiState.value.showPayPwd || payPassword.length == PAY_PASSWORD_LENGTH)
        viewBinding.tvNext.isEnabled = canSubmit
        viewBinding.tvNext.setTextColor(
            ContextCompat.getColor(
                this,
                if (canSubmit) R.color.white else R.color.color_CBCED4
            )
        )
        viewBinding.tvNext.setBackgroundResource(if (canSubmit) R.drawable.bg_ff2020_r8 else R.drawable.bg_f2f4f7_r8)
    }

    private fun refreshVerifySection(state: PhoneVerifyUiState) {
        viewBinding.tvPayPasswordTitle.visibility = if (state.showPayPwd) View.VISIBLE else View.GONE
        viewBinding.psView.visibility = if (state.showPayPwd) View.VISIBLE else View.GONE

        //备选验证提示及常用信息验证、身份验证入口
        val showAlternative = state.showCommonInfoVerify || state.showIdentityVerify
        viewBinding.tvAlternativeTip.visibility = if (showAlternative) View.VISIBLE else View.GONE
        viewBinding.llAlternativeCommonInfo.visibility =
            if (state.showCommonInfoVerify) View.VISIBLE else View.GONE
        viewBinding.llAlternativeIdentity.visibility =
            if (state.showIdentityVerify) View.VISIBLE else View.GONE
    }

    private fun sendVerifyCode() {
        if (phone.isEmpty()) {
            ToastUtils2.show("手机号不存在，请联系客服")
            return
        }
        // The code itself is requested later, from the captcha dialog's result callback.
        viewModel.captchaGet()
    }

    private fun startCountDown() {
        isCountDown = true
        // Any running timer is cancelled before it is replaced, so two timers never write to the
        // button at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 59,400 ms left shows "59s".
                viewBinding.tvSendCode.text = "重新发送(${millisUntilFinished / 1_000}s)"
                viewBinding.tvSendCode.setTextColor(
                    ContextCompat.getColor(this@PhoneVerifyLogoutActivity, R.color.color_CBCED4)
                )
                viewBinding.tvSendCode.setBackgroundResource(R.drawable.bg_f2f4f7_r5)
            }

            // Only here does the send button accept taps again.
            override fun onFinish() {
                isCountDown = false
                viewBinding.tvSendCode.text = "重新获取"
                viewBinding.tvSendCode.setTextColor(
                    ContextCompat.getColor(this@PhoneVerifyLogoutActivity, R.color.white)
                )
                viewBinding.tvSendCode.setBackgroundResource(R.drawable.bg_ff2020_r6)
            }
        }
        countDownTimer?.start()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Missing user info or a missing phone gives an empty string rather than null.
        phone = Configs.userInfoNew.get()?.realPhone.orEmpty()
        viewBinding.tvPhone.text = maskPhoneNumber(phone)
        initPayPasswordInput()
        doSetUpListener()
        // Collectors start last, after the listeners and the password input are set up.
        initDataObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from touching the binding after destruction; nulling drops the
        // reference to the timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
