/*
 * Runs SMS-code sign-in by phone number. The number is validated and the protocol must be
 * accepted, then a server precheck passes a valid, non-virtual number to a puzzle dialog. The
 * dialog's result requests the code, and the code is submitted to log in. Clicks call
 * LoginViewModel, and its result flows, collected in doObserverData, drive the UI, the dialogs and
 * the 60-second resend timer. State shared across these steps is the loading popup, the
 * isCountDown flag, the timer and the dialog references. On success the page stores config, sends
 * events and finishes after binding a push alias; a pending cancellation opens a reminder page
 * first.
 */
package com.galnelix.app.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.jpush.android.api.JPushInterface
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.ApplicationViewModel
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.LoginPhoneCheckData
import com.galnelix.app.data.bean.SendMsgResultData
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.data.bean.VerificationCodeRequestBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityPhoneLoginBinding
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.domain.request.ActiveRequester
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.dialog.BlockPuzzleDialog
import com.galnelix.app.ui.login.dialog.CodeConfirmDialog
import com.galnelix.app.ui.login.model.LoginViewModel
import com.galnelix.app.ui.page.mine.verify.CancelLoginReminderActivity
import com.galnelix.app.ui.splash.model.SplashViewModel
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.PushAliasUtils
import com.galnelix.app.widget.ClickTextSpan
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

class LoginActivity : BaseMvvmActivity<ActivityPhoneLoginBinding, LoginViewModel>() {

    /**
     * 短信登录
     */
    private var isCountDown = false
    /**
     * Built only when the precheck reports a valid, non-virtual number; its listener turns a
     * non-empty result string into the third argument of smsSend.
     */
    private var blockPuzzleDial: BlockPuzzleDialog? = null
    /**
     * Kept between emissions so that, while it is showing, a fresh image goes to setRetry instead
     * of opening a second dialog.
     */
    private var confirmDialog: CodeConfirmDialog? = null

    /**
     * loading
     */
    private var loading: BasePopupView? = null

    /**
     * Holds the latest VerificationCodeBean received, stored even when its image is empty.
     */
    private var mVerification: VerificationCodeBean? = null

    /**
     * Taken from application scope, so every page gets the same PageMessenger; it is created
     * lazily on the first sendEvent.
     */
    private val mMessenger: PageMessenger by lazy {
        (ViewModelScope().getApplicationScopeViewModel<PageMessenger>(
            PageMessenger::class.java
        ))
    }

    /**
     * Created on first use, which is the activeListResult observer set up during initialize.
     */
    private val activeRequester: ActiveRequester by lazy {
        getViewModel<ActiveRequester>(ActiveRequester::class.java)
    }

    private val splashViewModel: SplashViewModel by lazy {
        getViewModel<SplashViewModel>(SplashViewModel::class.java)
    }

    /**
     * Stays null until doSetCountDownTimer runs; every caller uses ?. so a start before then does
     * nothing.
     */
    private var timeCount: CountDownTimer? = null

    private val applicationViewModel: ApplicationViewModel by lazy {
        (
                ViewModelScope()
                    .getApplicationScopeViewModel<ApplicationViewModel>(ApplicationViewModel::class.java)
                )
    }

    /**
     * Fills the phone field from the "intent_source" extra; initialize posts to it with a 300 ms
     * delay only when that extra is non-empty, and the message content is ignored.
     */
    private val setHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            viewBinding.etName.setText(intent.getStringExtra("intent_source"))
            super.handleMessage(msg)
        }
    }

    /**
     * Dismisses the loading popup if no result arrives: login() posts what=0 after 10 s and
     * onPause removes any pending what=0.
     */
    private val timeOut: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            loading?.dismiss()
            super.handleMessage(msg)
        }
    }

    /**
     * Passes true and a callback to LoginSucceedHandler; the user id the callback is given goes to
     * bindJpushAlias, which ends by finishing this page.
     */
    fun sendEvent(uin: UserInfoNew) {
        LoginSucceedHandler.onSendEvent(
            uin, true,
            splashViewModel, mMessenger
        ) { userId -> this.bindJpushAlias(userId) }
    }

    /**
     * Hands LoginSucceedHandler a selector for userType plus the timeout handler, requester and
     * application model; both login branches call it.
     */
    fun setLocalConfigs(uin: UserInfoNew) {
        LoginSucceedHandler.onLocalConfig(
            uin, { data: UserInfoNew -> data.userType },
            timeOut, activeRequester, applicationViewModel
        )
    }

    /**
     * Records the alias through PushAliasUtils, then registers it with JPush, whose result
     * callback only logs the code and alias.
     */
    private fun bindJpushAlias(userId: String) {
        PushAliasUtils.onAliasBound(applicationContext, userId)
        JPushInterface.setAlias(
            applicationContext,
            userId
        ) { code, alias, tags ->
            LogUtil.e(
                TAG,
                "gotResult: ---------->$userId------>$alias----->$code"
            )
        }
        // The finish is posted on a view 300 ms later, so it does not wait for the alias callback.
        viewBinding.btLogin.postDelayed({ finish() }, 300)
    }

    /**
     * The selected state of ivProtocol is the agreement flag; getCode and login both refuse to
     * proceed while it is false.
     */
    private fun checkProtocol() {
        viewBinding.ivProtocol.isSelected = !viewBinding.ivProtocol.isSelected
    }

    /**
     * Each flow is collected in its own coroutine and runs while the page is at least CREATED.
     * Call this once, from initialize, or every result would be handled twice.
     */
    private fun doObserverData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A code was sent: the button stays disabled until the timer's onFinish or zero
                // tick enables it again.
                viewModel.smsSendResultCall.collect({ result: SendMsgResultData -> // 直接执行成功逻辑，无需参数绑定， 亦无加载弹窗
                    viewBinding.btCode.isEnabled = false
                    timeCount?.start()
                })
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.smsSendResultFailCall.collect({ data: FailedData ->
                    ToastUtils2.showBottomToastOnce(data.message)
                })
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.phonePrecheckCall.collect({ data: LoginPhoneCheckData ->
                    loading?.dismiss()
                    // Only a valid, non-virtual number goes on. Any other combination, such as
                    // isValid=true with isVirtual=true, or a null flag, just ends with the loading
                    // popup dismissed and no message.
                    if (data.isValid != null && data.isVirtual != null) {
                        if (data.isValid == true && data.isVirtual == false) {
                            blockPuzzleDial = BlockPuzzleDialog(
                                this@LoginActivity,
                                viewBinding.etName.text.toString(),
                                true
                            )
                            blockPuzzleDial?.setOnResultsListener(BlockPuzzleDialog.OnResultsListener { data1: String ->
                                if (!StringUtils.isEmpty(data1)) {
                                    // The phone text is read when the puzzle completes, so edits
                                    // made after the precheck are what gets sent, with purpose
                                    // "LOGIN".
                                    viewModel.smsSend(
                                        viewBinding.etName.text.toString(),
                                        "LOGIN",
                                        data1
                                    )
                                }
                            })
                        }
                    }
                })
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.phonePrecheckFailCall.collect({ data: FailedData ->
                    loading?.dismiss()
                    ToastUtils2.showBottomToastOnce(data.message)
                })
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.userLoginCall.collect({ uin: UserInfoNew -> // 直接执行成功逻辑
                    loading?.dismiss()
                    // For a "PENDING" cancellation the config is stored but sendEvent is skipped,
                    // so the page does not finish itself. onActivityResult takes over when the
                    // reminder returns.
                    if (uin.cancellationStatus == "PENDING") {
                        setLocalConfigs(uin)
                        startActivityForResult(
                            Intent(this@LoginActivity, CancelLoginReminderActivity::class.java),
                            REQUEST_CANCEL_REMINDER
                        )
                    } else {
                        setLocalConfigs(uin)
                        sendEvent(uin)
                        // Posted after sendEvent, with 0 as the payload.
                        EventBusUtils.post("reset_login", 0)
                    }
                })
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.userLoginFailCall.collect({ data: FailedData ->
                    loading?.dismiss()
                    ToastUtils2.showBottomToastOnce(data.message)
                })
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verificationCodeCall.collect({ data2: VerificationCodeBean ->
                    loading?.dismiss()
                    mVerification = data2
                    // An empty image stops here after storing the bean, so no dialog opens.
                    if (TextUtils.isEmpty(data2.imageByte)) {
                        return@collect
                    }
                    // A dialog already on screen is reused for a retry image.
                    if (confirmDialog != null && confirmDialog!!.isShow) {
                        confirmDialog?.setRetry(data2.imageByte, data2.randomChart)
                    } else {
                        confirmDialog = CodeConfirmDialog.create(
                            this@LoginActivity, data2.imageByte, data2.randomChart,
                            { value ->
                                if (!isCountDown) {
                                    val requestBean =
                                        VerificationCodeRequestBean()
                                    requestBean.requestId = (data2.requestId)
                                    requestBean.setSiteList(value)
                                    timeCount?.start()
                                }
                            }) {
                            val phone: String =
                                viewBinding.etName.text
                                    .toString()
                            viewModel.verificationCodeImage(phone)
                        }
                    }
                })
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verificationCodeFailCall.collect({ data: FailedData ->
                    loading?.dismiss()
                    ToastUtils2.showBottomToastOnce(data.message)
                })
            }
        }

        // Only a successful response with a non-null result updates Configs.activeInfo; failures
        // and null results are ignored.
        activeRequester.activeListResult.observe(this, { resp ->
            if (resp.responseStatus.isSuccess) {
                resp.result?.let {
                    Configs.activeInfo.set(it)
                }
            }
        })
    }

    private fun doSetCountDownTimer() {
        // 60 s total, ticking each second. For example, 42,700 ms left gives second = 42 and the
        // label "42s重新获取".
        timeCount = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                viewBinding.btCode.setEnabled(true)
                viewBinding.btCode.setText("重新获取")
                isCountDown = false
            }

            override fun onTick(millisUntilFinished: Long) {
                // Set on every tick, so it reads true from the first tick until onFinish or the
                // zero branch clears it.
                isCountDown = true
                val second = millisUntilFinished / 1000
                if (second > 0) {
                    viewBinding.btCode.setText("${second}s" + "重新获取")
                } else {
                    // Below 1000 ms left, second is 0, so the button resets here as onFinish
                    // would.
                    viewBinding.btCode.setEnabled(true)
                    viewBinding.btCode.setText("重新获取")
                    isCountDown = false
                }
            }
        }
    }

    /**
     * Both text watchers apply one rule: btLogin is selected only when the trimmed phone is a
     * valid mobile and the trimmed code is non-empty. Watching both fields keeps it current when
     * either changes.
     */
    private fun doSetUpListener() {
        viewBinding.ivClose.setCheckLoginClickListener { finish() }
        viewBinding.btLogin.setCheckLoginClickListener { login() }
        viewBinding.btCode.setCheckLoginClickListener { getCode() }
        viewBinding.ivProtocol.setCheckLoginClickListener { checkProtocol() }
        viewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val test = viewBinding.etName.text.toString().trim()
                val code = viewBinding.etCode.text.toString().trim()
                viewBinding.btLogin.isSelected =
                    CommonUtils.isValidMobile(test) && !TextUtils.isEmpty(code)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        viewBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val test = viewBinding.etName.text.toString().trim()
                val code = viewBinding.etCode.text.toString().trim()
                viewBinding.btLogin.isSelected =
                    CommonUtils.isValidMobile(test) && !TextUtils.isEmpty(code)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Every finish, including the delayed one after login, plays the exit slide that pairs with
     * the enter slide in start().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * The protocol starts unchecked on each creation. Observers and listeners are attached before
     * the timer is built, but all three run synchronously, so no collected result can reach the
     * timer before it exists.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.ivProtocol.isSelected = false
        doObserverData()
        doSetUpListener()
        doSetCountDownTimer()
        if (!TextUtils.isEmpty(intent.getStringExtra("intent_source"))) {
            setHandler.sendEmptyMessageDelayed(0, 300)
        }
        applicationViewModel.fetchStartConfig()
        setProtocolText()
    }

    private fun getCode() {
        // Checks the untrimmed phone text and then the agreement; only then is the loading popup
        // shown, and the precheck result or its failure dismisses it.
        if (!CommonUtils.isValidMobile(viewBinding.etName.text.toString())) {
            ToastUtils2.showBottomToastOnce("请输入正确的手机号码")
            return
        }
        val agree = viewBinding.ivProtocol.isSelected
        if (!agree) {
            ToastUtils2.showBottomToastOnce(getString(R.string.agree_protocol))
            return
        }
        initLoading()
        viewModel.phonePrecheck(viewBinding.etName.text.toString())
    }

    /**
     * Each call builds and shows a new popup and stores it here, so the collectors always dismiss
     * the newest one.
     */
    private fun initLoading() {
        loading = XPopup.Builder(this)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .asLoading("")
            .show()
    }

    private fun login() {
        // While the popup is showing, repeat taps are ignored, so a login in flight is not sent
        // twice.
        if (loading != null && loading!!.isShow) {
            return
        }
        val username = viewBinding.etName.text.toString()
        val password = viewBinding.etCode.text.toString()
        if (!CommonUtils.isValidMobile(username)) {
            ToastUtils2.showBottomToastOnce("请输入正确的手机号码")
            return
        }
        // An empty code is rejected here before the agreement check.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            ToastUtils2.showBottomToastOnce(getString(R.string.username_or_pwd_incomplete))
            return
        }
        val agree = viewBinding.ivProtocol.isSelected
        if (!agree) {
            ToastUtils2.showBottomToastOnce(getString(R.string.agree_protocol))
            return
        }
        initLoading()
        // If no login result arrives within 10 s, the timeOut handler removes the popup.
        timeOut.sendEmptyMessageDelayed(0, 10000)
        // Logs in with mode "sms", the phone and the SMS code; the last three arguments are null.
        viewModel.login("sms", username, password, null, null, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any result code once the reminder page returns: the mine page is flagged to
        // refresh and the stored user info is cleared.
        if (requestCode == REQUEST_CANCEL_REMINDER) {
            Configs.mineRefresh.set(true)
            LiveConfigManager.getInstance().clearUserInfo()
        }
    }

    override fun onDestroy() {
        // Cancelled so no tick touches the views after destruction.
        timeCount?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        CommonUtils.hideKeyboard(baseContext, viewBinding.etName)
        CommonUtils.hideKeyboard(baseContext, viewBinding.etCode)
        // Drops a pending timeout so it cannot fire while the page is in the background.
        timeOut.removeMessages(0)
    }

    /**
     * Builds the protocol line from protocols_value and attaches three click spans, each opening
     * an agreement page with its title.
     */
    private fun setProtocolText() {
        val spanned = SpannableStringBuilder()
        val agree = resources.getString(R.string.protocols_value)
        spanned.append(agree)
        val phoneSpannable = ClickTextSpan(
            "", baseContext
        ) { text: String? ->
            PageRouter.toProtocolPage(
                this,
                "/h5/agreement/merLoginAgreement",
                "用户协议"
            )
        }
        val smsSpannable = ClickTextSpan(
            "", baseContext
        ) { text: String? ->
            PageRouter.toProtocolPage(
                this,
                "/h5/agreement/userPrivacyAgreement",
                "隐私政策"
            )
        }
        val userSpannable = ClickTextSpan(
            "", baseContext
        ) { text: String? ->
            PageRouter.toProtocolPage(
                this, "/h5/agreement/userBzqyAgreement", "消费者权益保障措施说明"
            )
        }
        // The first span begins right after "已阅读并同意", whose 6 characters give the +6, and covers
        // the length of user_title. The other two spans are found by searching for their own
        // titles.
        val phoneIndex = agree.indexOf("已阅读并同意") + 6
        val phoneLengthIndex = getString(R.string.user_title)
        val smsLengthIndex = getString(R.string.private_title)
        val smsIndex = agree.indexOf(smsLengthIndex)
        val userLengthIndex = getString(R.string.user_right)
        val userIndex = agree.indexOf(userLengthIndex)
        spanned.setSpan(
            phoneSpannable, phoneIndex, phoneIndex + phoneLengthIndex.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanned.setSpan(
            smsSpannable, smsIndex, smsIndex + smsLengthIndex.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanned.setSpan(
            userSpannable, userIndex, userIndex + userLengthIndex.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        viewBinding.tvProtocol.text = spanned
        // Without this movement method the text view would not pass taps on to clickable spans.
        viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the return from the cancellation reminder.
         */
        const val REQUEST_CANCEL_REMINDER: Int = 1001

        @JvmStatic
        fun start(context: Context, extras: Intent?) {
            val starter = Intent()
            starter.setClass(context, LoginActivity::class.java)
            if (extras != null) {
                starter.putExtras(extras)
            }
            context.startActivity(starter)
            (context as Activity).overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        /**
         * Used as the log tag for the alias result.
         */
        private const val TAG = "AliLogin"
    }

    /** Text states of the old activity_phone_login data binding: the code, the password and the phone. */
    class LoginStates : StateHolder() {
        @JvmField val codeShow = State("")
        @JvmField val password = State("")
        @JvmField val name = State("")
    }

    /** Clicks of the old activity_phone_login data binding, doing what this page's own listeners do. */
    inner class LoginHandler {
        fun onCloseImageClick() = finish()
        /**
         * Runs login(), the same action as the btLogin listener.
         */
        fun onPhoneEditClick() = login()
        fun onSendCodeClick() = getCode()
        fun onProtocolClick() = checkProtocol()
    }
}
