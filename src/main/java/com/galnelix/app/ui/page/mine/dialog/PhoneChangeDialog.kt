/*
 * Bottom popup that either binds a phone number to a WeChat-login account or changes the already
 * bound number; the mode is set by which callback the constructor received. Tapping the code
 * button validates the number and runs a phone precheck through LoginViewModel. The precheck
 * result opens a block puzzle, and the puzzle token triggers an SMS send whose success starts a
 * 60-second countdown. Tapping save validates the number and code, then calls bindPhone or
 * bindHadPhone; the result observers update the cached user info, show a toast, notify the
 * callback and close the dialog. A separate image-captcha path (verificationCodeResult,
 * CodeConfirmDialog, then bindWechat or bindPhoneNumber) is started again when those binds fail.
 * The steps share mPhone, changePhoneType, mVerification and isCountDown, and dismiss tears down
 * the child popups and the timer.
 */
package com.galnelix.app.ui.page.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable
import com.kunminx.architecture.data.response.DataResult
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.kunminx.architecture.ui.state.State
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.BindHadPhoneBean
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.LoginPhoneCheckData
import com.galnelix.app.data.bean.SendMsgResultData
import com.galnelix.app.data.bean.SiteXYBean
import com.galnelix.app.data.bean.UserInfo
import com.galnelix.app.data.bean.UserInfoBean
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.data.bean.VerificationCodeRequestBean
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogChangePhoneBinding
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.domain.request.AccountRequester
import com.galnelix.app.domain.request.UserRequester
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.dialog.BlockPuzzleDialog
import com.galnelix.app.ui.login.dialog.CodeConfirmDialog
import com.galnelix.app.ui.login.model.LoginViewModel
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import message.PageMessage

/**
 * Each constructor sets exactly one of phoneCallback or wechatCallBack, and onCreate, the click
 * handlers and the observers branch on whichever is non-null.
 */
class PhoneChangeDialog : BaseBottomPopupDialog<DialogChangePhoneBinding> {

    /**
     * Application-scoped holder whose UserInfoBean gets the new phone written into it after a
     * successful bind or change.
     */
    private var mStates: PersonStates? = null
    private var phoneCallback: PhoneBindCallback? = null
    private var wechatCallBack: WechatBindCallback? = null
    private var loginModel: LoginViewModel? = null
    private var mUserRequester: UserRequester? = null
    private var mAccountRequester: AccountRequester? = null
    /**
     * Latest image-captcha response; showCodeVer reads it and so does codeConfirm when it builds
     * the request.
     */
    private var mVerification: VerificationCodeBean? = null
    private var timeCount: CountDownTimer? = null
    var loading: BasePopupView? = null
    var blockPuzzleDial: BlockPuzzleDialog? = null
    /**
     * True while the countdown is ticking; the code button returns early while it is set, so no
     * second SMS flow can start.
     */
    private var isCountDown: Boolean = false
    // 0: bind a phone (WeChat flow), 1: change the bound phone
    var changePhoneType = 0
    /**
     * Number captured on the last validated click of save or code. Observers write it into user
     * info, and retry uses it to fetch a new captcha image. Nothing clears it.
     */
    private var mPhone: String? = null
    companion object {
        @JvmStatic
        fun create(context: Context, callback: PhoneBindCallback): PhoneChangeDialog {
            val dialog = PhoneChangeDialog(context, callback)
            XPopup.Builder(context).asCustom(dialog).show()
            return dialog
        }

        @JvmStatic
        fun create(context: Context, callback: WechatBindCallback): PhoneChangeDialog {
            val dialog = PhoneChangeDialog(context, callback)
            XPopup.Builder(context).asCustom(dialog).show()
            return dialog
        }
    }

    constructor(context: Context, callback: WechatBindCallback) : super(context) {
        wechatCallBack = callback
    }

    constructor(context: Context, callback: PhoneBindCallback) : super(context) {
        phoneCallback = callback
    }

    private var confirmDialog: CodeConfirmDialog? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_phone
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate() {
        super.onCreate()
        // The requesters, states and login model are fetched from application scope, not per
        // dialog; their result streams are observed below with this dialog as the owner.
        mUserRequester = ViewModelScope().getApplicationScopeViewModel(UserRequester::class.java)
        mAccountRequester = ViewModelScope().getApplicationScopeViewModel(AccountRequester::class.java)
        mStates = ViewModelScope().getApplicationScopeViewModel(PersonStates::class.java)
        loginModel = ViewModelScope().getApplicationScopeViewModel(LoginViewModel::class.java)
        binding.vClose.visibility = View.VISIBLE
        binding.tvCancel.visibility = View.GONE
        binding.vClose.setOnClickListener {
            dismiss()
            // Closing with the X also posts PageMessage(80) to the application-scoped
            // PageMessenger; dismiss alone does not.
            ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
                .input(PageMessage(80))
        }
        // Change mode shows the current bound number, masked by CommonUtils.maskPhoneMiddle, in
        // etFront. If no user info is cached, etFront is left as is.
        if (phoneCallback != null) {
            binding.tvTitle.text = "修改绑定"
            val userInfo: UserInfo? = Configs.userInfoNew.get()
            if (userInfo != null) {
                binding.etFront.setText(
                    CommonUtils.maskPhoneMiddle(userInfo!!.phone)
                )
            }
        } else if (wechatCallBack != null) {
            // Bind mode sets etFront's height to 0, but only when its params are
            // ConstraintLayout.LayoutParams.
            var slideParams = binding.etFront.layoutParams
            if (slideParams is ConstraintLayout.LayoutParams){
                slideParams.height = 0
                binding.etFront.layoutParams = slideParams
            }
            binding.tvTitle.text = "绑定手机"
        }
        // initTimer runs before the observers are registered, so when an SMS success arrives
        // timeCount is already built. With a null timer, timeCount?.start() would do nothing and
        // no countdown would run.
        doSetUpListener()
        initTimer()
        doObserverData()
    }

    private fun doObserverData() {
        loginModel?.let {
            lifecycleScope.launch {
                // The collectors run while the lifecycle is at least CREATED; they are cancelled
                // below that state and relaunched when it is reached again.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        it.smsSendResultCall.collect(object :
                            FlowCollector<SendMsgResultData> {
                            override suspend fun emit(value: SendMsgResultData) {
                                // An SMS send success only starts the countdown; the tick
                                // callbacks then set isCountDown and the button label.
                                timeCount?.start()
                            }
                        })
                    }

                    launch {
                        it.smsSendResultFailCall.collect(object :
                            FlowCollector<FailedData> {
                            override suspend fun emit(value: FailedData) {
                                ToastUtils2.showBottomToastOnce(value.message)
                            }
                        })
                    }

                    launch {
                        it.phonePrecheckCall.collect(object : FlowCollector<LoginPhoneCheckData> {
                            override suspend fun emit(value: LoginPhoneCheckData) {
                                loading?.dismiss()
                                // The loading popup is already gone, and the flow stops here
                                // unless both flags are non-null. Their values are not checked,
                                // only their presence.
                                if (value.isValid == null || value.isVirtual == null) {
                                    return
                                }
                                val phone: String = binding.etUsername.text.toString()
                                // A new puzzle dialog is built for every precheck result and
                                // replaces the stored reference, which dismiss later closes.
                                blockPuzzleDial =
                                    BlockPuzzleDialog(context, phone, true)
                                // The number is read again from the field when the token arrives,
                                // so it can differ from the number that was prechecked.
                                // changePhoneType picks the scene: 0 sends BIND_PHONE and 1 sends
                                // CHANGE_PHONE. An empty or invalid token sends nothing.
                                blockPuzzleDial?.setOnResultsListener { token ->
                                    if (!StringUtils.isEmptyOrInvalid(token)) {
                                        val phone: String = binding.etUsername.text.toString()
                                        if (changePhoneType == 0) {
                                            it.smsSend(phone, "BIND_PHONE", token)
                                        } else {
                                            it.smsSend(phone, "CHANGE_PHONE", token)
                                        }
                                    }
                                }
                                blockPuzzleDial?.show()
                            }
                        })
                    }
                    launch {
                        it.phonePrecheckFailCall.collect(object : FlowCollector<FailedData> {
                            override suspend fun emit(value: FailedData) {
                                loading?.dismiss()
                                ToastUtils2.showBottomToastOnce(value.message)
                            }
                        })
                    }
                }
            }

            // On failure this shows a toast and resets the countdown, but still stores the result.
            // When the image bytes are empty it stops; otherwise showCodeVer either opens the
            // captcha dialog or refreshes the one already open.
            mAccountRequester?.verificationCodeResult?.observe(this,
                { result: DataResult<VerificationCodeBean?> ->
                    loading?.dismiss()
                    if (!result.getResponseStatus().isSuccess) {
                        ToastUtils2.showBottomToastOnce(result.getResponseStatus().message)
                        resetCode()
                    }
                    mVerification = result.result
                    if (TextUtils.isEmpty(mVerification?.imageByte)) {
                        return@observe
                    }
                    showCodeVer()
                })

            // Result of the bind-mode save. A success closes any open captcha dialog and writes
            // the new number into user info. Whether it succeeds or fails, the WeChat callback
            // runs and the dialog closes.
            mUserRequester?.bindPhoneStatus?.observe(this,
                { result: DataResult<Boolean> ->
                    loading?.dismiss()
                    if (result.responseStatus.isSuccess) {
                        if (confirmDialog?.isShow() == true) {
                            confirmDialog?.dismiss()
                        }
                        ToastUtils2.showBottomToastOnce("绑定手机号成功")
                        val userInfo: UserInfoBean? = mStates?.mUserInfoBean?.get()
                        var userInfoNew: KeyValueSerializable<UserInfoNew> = Configs.userInfoNew
                        var userInfoO: UserInfoNew? = userInfoNew.get()
                        // The in-memory bean gets the phone even when nothing is persisted. The
                        // persisted copy is written, and the bean pushed back into the State, only
                        // when both objects exist.
                        userInfo?.setPhone(mPhone)
                        if (userInfoO != null && userInfo != null) {
                            userInfoO.setPhone(mPhone)
                            userInfoO.setRealPhone(mPhone)
                            userInfoNew.set(userInfoO)
                            mStates?.mUserInfoBean?.set(userInfo)
                            // The bean was changed in place and set back as the same object, and
                            // notifyChange then signals observers of mUserInfoBean.
                            mStates?.mUserInfoBean?.notifyChange()
                        }

                    } else {
                        ToastUtils2.showBottomToastOnce(result.responseStatus.message)
                    }
                    wechatCallBack?.confirm()
                    dismiss()
                })

            // Captcha-path bind result. A success only closes the captcha dialog. A failure
            // fetches a fresh image for mPhone, whose result comes back through
            // verificationCodeResult and is shown through setRetry in the open dialog.
            mUserRequester?.bindWechatResult?.observe(this, { result ->
                loading?.dismiss()
                if (result.responseStatus.isSuccess) {
                    if (confirmDialog?.isShow() == true) {
                        confirmDialog?.dismiss()
                    }
                } else {
                    initLoading()
                    if (mPhone != null) mAccountRequester?.getVerificationCodeImage(mPhone!!)
                    ToastUtils2.showBottomToastOnce(result.responseStatus.message)
                }
            })

            // Change-mode captcha result. The countdown is reset before the result is checked, and
            // a success shows the server's message string as the toast.
            mUserRequester?.bindPhoneNumberResult?.observe(this,
                { result: DataResult<String> ->
                    loading?.dismiss()
                    resetCode()
                    if (result.responseStatus.isSuccess) {
                        ToastUtils2.showBottomToastOnce(result.result as String?)
                        if (confirmDialog?.isShow() == true) {
                            confirmDialog?.dismiss()
                        }
                    } else {
                        initLoading()
                        if (mPhone != null) mAccountRequester?.getVerificationCodeImage(mPhone!!)
                        ToastUtils2.showBottomToastOnce(result.responseStatus.message)
                    }
                })

            // Result of the change-mode save. It mirrors bindPhoneStatus, except that the dialog
            // closes only on success, while phoneCallback.confirm runs in both cases.
            mUserRequester?.bindHadPhoneResult?.observe(this,
                { result: DataResult<String?> ->
                    loading?.dismiss()
                    resetCode()
                    if (result.responseStatus.isSuccess) {
                        val userInfo: UserInfoBean? = mStates?.mUserInfoBean?.get()
                        var userInfoNew: KeyValueSerializable<UserInfoNew> = Configs.userInfoNew
                        var userInfoO: UserInfoNew? = userInfoNew.get()
                        userInfo?.setPhone(mPhone)
                        ToastUtils2.showBottomToastOnce("修改手机号成功")

                        if (userInfoO != null && userInfo != null) {
                            userInfoO.setPhone(mPhone)
                            userInfoO.setRealPhone(mPhone)
                            userInfoNew.set(userInfoO)
                            mStates?.mUserInfoBean?.set(userInfo)
                            mStates?.mUserInfoBean?.notifyChange()
                        }
                        dismiss()
                    } else {
                        ToastUtils2.showBottomToastOnce(result.responseStatus.message)
                    }
                    phoneCallback?.confirm()
                })
        }
    }

    private fun doSetUpListener() {
        // Save checks, in order, that the number is non-empty, that it is a valid mobile number
        // and that the code is non-empty; the first failed check shows a toast and stops.
        binding.tvSave.setCheckLoginClickListener {
            val phone = binding.etUsername.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showBottomToastOnce("请输入手机号")
                return@setCheckLoginClickListener
            }

            if (!CommonUtils.isValidMobile(phone)) {
                ToastUtils2.showBottomToastOnce("请输入正确手机号")
                return@setCheckLoginClickListener
            }

            if (TextUtils.isEmpty(code)) {
                ToastUtils2.showBottomToastOnce("请输入验证码");
                return@setCheckLoginClickListener
            }
            // mPhone is set only after every check passes, so the observers write a number that
            // was validated.
            mPhone = phone
            // Bind mode sends phone, captcha and type androidWx through bindPhone. Change mode
            // builds BindHadPhoneBean with the phone and an empty second argument, sets phone and
            // captcha, and calls bindHadPhone.
            if (wechatCallBack != null) {
                initLoading()
                var request = WechatBindRequest()
                request.phone = phone
                request.captcha = code
                request.type = "androidWx"
                mUserRequester?.bindPhone(request)
            } else if (phoneCallback != null) {
                initLoading()
                var wechatBindRequest = BindHadPhoneBean(phone, "")
                wechatBindRequest.phone = phone
                wechatBindRequest.captcha = code
                mUserRequester?.bindHadPhone(wechatBindRequest)
            }
        }

        binding.tvCode.setCheckLoginClickListener {
            val phone = binding.etUsername.getText().toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showBottomToastOnce("请输入手机号")
                return@setCheckLoginClickListener
            }
            if (!CommonUtils.isValidMobile(phone)) {
                ToastUtils2.showBottomToastOnce("请输入正确手机号")
                return@setCheckLoginClickListener
            }
            // The countdown check comes after validation, so a bad number still shows its toast
            // during the countdown.
            if (isCountDown) {
                return@setCheckLoginClickListener
            }
            mPhone = phone

            // Both modes run the same precheck. Only changePhoneType differs, and the puzzle
            // callback and codeConfirm read it later to pick their request.
            if (wechatCallBack != null) {
                changePhoneType = 0
                initLoading()
                loginModel?.phonePrecheck(phone)

            }
            if (phoneCallback != null) {
                changePhoneType = 1
                initLoading()
                loginModel?.phonePrecheck(phone)
            }
        }
    }

    /**
     * Each call shows a new non-dimming loading popup and stores it in loading, which the result
     * handlers and dismiss close.
     */
    private fun initLoading() {
        loading = XPopup.Builder(context)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .asLoading("")
            .show()
    }

    private fun initTimer() {
        // 60000 ms in total with one tick per 1000 ms. At 59400 ms left, sec is 59 and the label
        // reads "59s重新获取". Below 1000 ms, sec is 0, so the label and flag are restored before
        // onFinish runs.
        timeCount = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                binding.tvCode.text = "重新获取"
                isCountDown = false
            }

            override fun onTick(millisUntilFinished: Long) {
                isCountDown = true
                val sec = millisUntilFinished / 1000
                if (sec > 0) {
                    binding.tvCode.text = "${sec}s重新获取"
                } else {
                    binding.tvCode.text = "重新获取"
                    isCountDown = false
                }
            }
        }
    }

    /**
     * Does nothing without a captcha. When the dialog is already showing, it passes the new image
     * and randomChart to setRetry, only if both are non-null, instead of opening a second dialog.
     */
    private fun showCodeVer() {
        var verifi = mVerification ?: return
        if (confirmDialog != null && confirmDialog!!.isShow()) {
            val imageByte = verifi.imageByte
            val randomChart = verifi.randomChart
            if (imageByte != null && randomChart != null) {
                confirmDialog!!.setRetry(imageByte, randomChart)
            }
            return
        }

        confirmDialog = CodeConfirmDialog.create(activity,
            verifi.getImageByte(),
            verifi.randomChart,
            object : CodeConfirmDialog.CodeConfirmListener {
                // The branch follows changePhoneType. WeChat mode sends bindWechat and change mode
                // sends bindPhoneNumber, each with the request id of the challenge currently
                // shown in this dialog.
                override fun codeConfirm(value: MutableList<SiteXYBean>) {
                    // mVerification is read at confirm time, falling back to the captured value,
                    // so after a retry the newest requestId is sent along with the tapped points.
                    val current = mVerification ?: verifi
                    if (changePhoneType == 0) {
                        var request = WechatBindRequest()
                        request.phone = mPhone
                        request.type = "androidWx"
                        val bean = VerificationCodeRequestBean()
                        bean.setRequestId(current.requestId)
                        bean.setSiteList(value)
                        request.strData = bean
                        mUserRequester?.bindWechat(request)
                    } else if (changePhoneType == 1) {
                        var wechatBindRequest = BindHadPhoneBean(mPhone, "")
                        wechatBindRequest.phone = mPhone
                        val bean = VerificationCodeRequestBean()
                        bean.setRequestId(current.requestId)
                        bean.setSiteList(value)
                        wechatBindRequest.strData = bean
                        mUserRequester?.bindPhoneNumber(wechatBindRequest)
                    }

                }
            }, object : CodeConfirmDialog.RetryListener {
                // Retry fetches a new image for mPhone, and the response reaches showCodeVer,
                // which refreshes this same dialog.
                override fun retry() {
                    initLoading()
                    if (mPhone != null) mAccountRequester?.getVerificationCodeImage(mPhone!!)
                }
            })
    }

    /**
     * Application-scoped holder for the user bean, so the phone written here is seen by other
     * readers of the same holder.
     */
    class PersonStates : StateHolder() {
        val mUserInfoBean = State(UserInfoBean())
    }

    interface WechatBindCallback {
        fun confirm()
    }

    interface PhoneBindCallback {
        fun confirm()
    }

    /**
     * Hides the keyboard for both fields, closes and nulls each child popup so that later isShow
     * checks find nothing, and cancels the countdown before the popup itself closes.
     */
    override fun dismiss() {
        CommonUtils.hideKeyboard(context, binding.etUsername)
        CommonUtils.hideKeyboard(context, binding.etCode)
        loading?.dismiss()
        loading = null
        confirmDialog?.dismiss()
        confirmDialog = null
        blockPuzzleDial?.dismiss()
        blockPuzzleDial = null
        timeCount?.cancel()
        super.dismiss()
    }


    /**
     * Stops the countdown and restores the code button label and flag, so a new code can be
     * requested at once; captcha failures and both captcha-path bind results call it.
     */
    fun resetCode() {
        timeCount?.cancel()
        binding.tvCode.text = "重新获取"
        isCountDown = false
    }


}
