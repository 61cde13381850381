/*
 * Sends an SMS verification code to the logged-in user's phone and checks the code the user types
 * before moving on to setting a payment password. On start it reads the phone from Configs, shows
 * it masked and starts the 60-second resend countdown. Tapping resend runs a phone precheck on
 * LoginViewModel. A valid, non-virtual number opens a puzzle dialog whose result triggers smsSend,
 * and a successful send restarts the countdown. A complete code is checked by SetPasswdViewModel:
 * success opens InputPasswordActivity with the code, and failure shows the error and clears the
 * input.
 */
package com.galnelix.app.ui.paypassword.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.R
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivitySendCaptchaBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.dialog.BlockPuzzleDialog
import com.galnelix.app.ui.login.model.LoginViewModel
import com.galnelix.app.ui.paypassword.model.SetPasswdViewModel
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import com.live.module.core.view.PasswordNewView
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class SendCaptchaActivity : BaseMvvmActivity<ActivitySendCaptchaBinding, SetPasswdViewModel>() {

    //Model
    private val loginModel by lazy {
        // Created lazily and used only for the phone precheck and SMS sending. Code checking goes
        // through viewModel.
        getViewModel(LoginViewModel::class.java)
    }
    /**
     * Kept so onDestroy can dismiss it. A new dialog replaces it on each accepted precheck result.
     */
    var blockPuzzleDial: BlockPuzzleDialog? = null

    //用户手机号
    private var phone: String = ""

    private var mCountDownTimer: CountDownTimer? = null

    private fun initView() {
        val userInfoNew = Configs.userInfoNew.get()
        // With no stored user info, phone stays empty and is still passed to the precheck and the
        // code check.
        phone = userInfoNew?.realPhone ?: ""
        // Clears any code left in the view model, so nothing is checked before the user types a
        // full code.
        viewModel.userInputCaptcha = null
        viewBinding.apply {
            tvOk.isEnabled = false
            tvPhone.text = CommonUtils.maskPhoneMiddle(phone)
            psView.setOnResultListener(object : PasswordNewView.PasswordInputListener {
                override fun typing(typing: String) {
                    // Hides the previous error once the user starts retyping. OK stays disabled
                    // until the input is complete.
                    if (llCaptcha.visibility == View.VISIBLE && typing.isNotEmpty()) {
                        llCaptcha.visibility = View.GONE
                    }
                    tvOk.isEnabled = false
                    tvOk.setBackgroundResource(R.drawable.shape_ffb2b2_16px)
                }

                // Stores the code and checks it at once. The OK button only re-submits the same
                // stored code.
                override fun finish(result: String) {
                    viewModel.userInputCaptcha = result
                    //可以提交
                    tvOk.isEnabled = true
                    tvOk.setBackgroundResource(R.drawable.shape_ff2020_16px)

                    //校验验证码
                    doConfirmCode()
                }
            })
        }
        //发送验证码倒计时
        countdown()
    }

    private fun initListener() {
        viewBinding.apply {
            ivBreak.setOnClickListener {
                finish()
            }
            tvSendCaptcha.setCheckLoginClickListener {
                getVerificationCodeImage()
            }
            tvOk.setCheckLoginClickListener {
                doConfirmCode()
            }
        }
    }

    private fun initObserve() {
        lifecycleScope.launch {
            // The collectors run while the activity is at least CREATED and are cancelled when it
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    loginModel.smsSendResultCall.collect {
                        //发送成功，开启60秒倒计时
                        countdown()
                    }
                }
                launch {
                    loginModel.smsSendResultFailCall.collect {
                        ToastUtils2.showBottomToastOnce(it.message)
                    }
                }
                launch {
                    loginModel.phonePrecheckCall.collect {
                        val valid = it.isValid
                        val virtual = it.isVirtual
                        // The dialog opens only if both flags are present and the number is valid
                        // and not virtual. Every other result is ignored without any message.
                        if (null != valid && null != virtual) {
                            if (valid && !virtual) {
                                //走短信通道
                                blockPuzzleDial = BlockPuzzleDialog(
                                    this@SendCaptchaActivity,
                                    viewBinding.tvPhone.text.toString(), true
                                )
                                // An empty puzzle result skips the send. "PAY_PASSWORD" is passed
                                // to smsSend as the purpose of the code.
                                blockPuzzleDial?.setOnResultsListener { secondValidate ->
                                    if (!StringUtils.isEmpty(secondValidate)) {
                                        loginModel.smsSend(phone, "PAY_PASSWORD",secondValidate)
                                    }
                                }
                                blockPuzzleDial?.show()
                            }
                        }
                    }

                }
                launch {
                    loginModel.phonePrecheckFailCall.collect {
                        ToastUtils2.showBottomToastOnce(it.message)
                    }
                }
            }

        }

        //确认验证码结果监听
        viewModel.checkCaptchaCall.observe(this) {
            viewBinding.llCaptcha.visibility = View.GONE
            // 跳转到输入密码界面
            InputPasswordActivity.startActivity(this, viewModel.userInputCaptcha)
            finish()
        }
        viewModel.checkCaptchaFailCall.observe(this) {
            viewBinding.llCaptcha.visibility = View.VISIBLE
            viewBinding.tvErrorText.text = it
            // Clearing the input lets the user type a new code, and the next full entry is checked
            // again.
            viewBinding.psView.clear()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserve()
    }

    /**
     * 确认短信验证码
     * */
    private fun doConfirmCode() {
        viewModel.checkCaptcha(phone, viewModel.userInputCaptcha)
    }

    private fun getVerificationCodeImage() {
        loginModel.phonePrecheck(phone)
    }

    private fun countdown() {
        // Cancels any running timer, so repeated sends do not leave two timers writing to the same
        // label.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        viewBinding.tvSendCaptcha.visibility = View.GONE
        viewBinding.tvSendCaptchaTime.visibility = View.VISIBLE
        viewBinding.tvSendCaptchaTime.text = "60秒后可重发"
        mCountDownTimer = object : CountDownTimer(
            60000, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 42,700 ms remaining shows as 42 seconds.
                val timeStr = (millisUntilFinished / 1000).toString() + "秒后可重发"
                viewBinding.tvSendCaptchaTime.text = timeStr
            }

            // When time runs out, the resend button returns in place of the countdown label.
            override fun onFinish() {
                viewBinding.tvSendCaptcha.visibility = View.VISIBLE
                viewBinding.tvSendCaptchaTime.visibility = View.GONE
            }
        }
        mCountDownTimer?.start()
    }

    override fun onDestroy() {
        // Stops the timer so no tick updates views after the screen is gone, and dismisses the
        // dialog so it does not outlive the activity.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        blockPuzzleDial?.dismiss()
        blockPuzzleDial = null
        super.onDestroy()
    }

    companion object {
        /**
         * 启动界面
         *
         * @param context 上下文
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, SendCaptchaActivity::class.java)
            // An Application context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
