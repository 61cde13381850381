/*
 * Runs one-tap phone-number login through the Alibaba Cloud number-auth SDK and falls back to a
 * login-type picker, WeChat or SMS login when it cannot finish. initialize registers WeChat, seeds
 * a default config, starts the observers, shows a loading popup and has initAliLogin request a
 * token with a 3000 ms limit. On a success code, onTokenSuccess arms a 10 s timeOut, sets isLogin
 * and posts the token to mRequestHandler, which closes the SDK page and calls viewModel.login.
 * After login, bindJpushAlias finishes the page from its callback or from a 2 s fallback. The
 * three main-looper handlers all use what=0 and are cleared in onDestroy.
 */
package com.galnelix.app.ui.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback
import com.blankj.utilcode.util.DeviceUtils
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.ApplicationViewModel
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.LoginConfigBean
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.FragmentLoginBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.domain.request.ActiveRequester
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.dialog.CodeConfirmDialog
import com.galnelix.app.ui.login.dialog.LoginTipsDialog
import com.galnelix.app.ui.login.dialog.LoginTypeDialog
import com.galnelix.app.ui.login.model.LoginViewModel
import com.galnelix.app.ui.page.mine.dialog.PhoneBindDialog
import com.galnelix.app.ui.splash.model.SplashViewModel
import com.galnelix.app.utils.JumpUtils
import com.galnelix.app.widget.ClickTextSpan
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import message.PageMessage
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 一键登录页面 (阿里云号码认证 SDK)。
 *
 * 流程：initialize() 注册微信 + initAliLogin() 调用 getLoginToken(3000ms) 预取号；
 * 回调 onTokenSuccess (code=600000 拿到 token) → Handler 发一键登录请求。
 * 失败分支走 LoginTypeDialog 切换微信/短信登录。
 */
class LoginOneActivity : BaseMvvmActivity<FragmentLoginBinding, LoginViewModel>() {

    /**
     * Holds the phone field of the last WechatBindPhone event, or empty when that field is null.
     */
    var openId: String = ""

    /**
     * Created on first use; its activeListResult is observed in doObserveData, and the same
     * instance is handed to LoginSucceedHandler.onLocalConfig.
     */
    private val activeRequester: ActiveRequester by lazy {
        getViewModel(ActiveRequester::class.java)
    }
    private val splashViewModel: SplashViewModel by lazy {
        getViewModel(SplashViewModel::class.java)
    }

    /**
     * Passed as the third argument of viewModel.bindPhone in the WechatBindPhone handler; it stays
     * empty until something assigns it.
     */
    var pendingToken = ""

    /**
     * Filled from the WechatPhoneReady event, with a null phone stored as an empty string.
     */
    @JvmField
    var mPhone = ""

    /**
     * Set by updatePhone to the PhoneBindDialog it creates.
     */
    @JvmField
    var changeDialog: PhoneBindDialog? = null

    @JvmField
    var confirmDialog: CodeConfirmDialog? = null

    /**
     * References only the most recently shown popup, because initLoading overwrites it without
     * closing the old one; mRequestHandler dismisses first so the earlier popup does not stay on
     * screen.
     */
    @JvmField
    var loading: BasePopupView? = null

    /**
     * Given to LoginTypeDialog by both fallback paths (token failure and timeout), so closing the
     * picker also closes this page.
     */
    private val dismissListener = object : LoginTypeDialog.DismissListener {
        override fun dismiss() {
            LogUtil.e(TAG, "dismissListener: 登录方式选择弹窗关闭, finish()")
            finish()
        }
    }

    /**
     * 收到取号 token 后发起一键登录请求。
     */
    private val mRequestHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Only onTokenSuccess posts here, with msg.obj set to the token string. Any unhandled
        // earlier message is removed before posting, so one request goes out per token.
        override fun handleMessage(msg: Message) {
            LogUtil.e(TAG, "mRequestHandler: 收到取号 token, 开始发一键登录请求")
            // The SDK auth page and its loading are closed first, so the app's own loading popup
            // is what shows during the login request.
            mAuthHelper?.let {
                // 隐藏授权页 loading 并退出授权页
                it.hideLoginLoading()
                it.quitLoginPage()
                LogUtil.e(TAG, "mRequestHandler: 隐藏授权页 loading 并退出授权页")
            }
            loading?.dismiss()
            initLoading()
            LogUtil.e(TAG, "mRequestHandler: 显示 loading")
            val token = msg.obj as String
            LogUtil.e(TAG, "mRequestHandler: 发起登录 login(LOGIN_ONE_KEY, token 长度=${token.length})")
            // 请求登录
            viewModel.login("one_key", null, null, token, null, null)
            LogUtil.e(TAG, "mRequestHandler: login 请求已发出, 等待登录结果")
            super.handleMessage(msg)
        }
    }

    /**
     * Fires 10000 ms after onTokenSuccess arms it, unless onTokenFailed removes message 0 first.
     * The same handler is also passed to LoginSucceedHandler.onLocalConfig.
     */
    private val timeOut: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            LogUtil.e(TAG, "timeOut: 登录 10s 超时, 进入兜底流程")
            loading?.dismiss()
            LogUtil.e(TAG, "timeOut: loading dismiss 完成")
            mAuthHelper?.let {
                it.hideLoginLoading()
                it.quitLoginPage()
                LogUtil.e(TAG, "timeOut: 隐藏授权页 loading 并退出授权页")
            }
            // Clearing the guard lets a later 600000 callback in onTokenSuccess start a new login
            // instead of being ignored.
            isLogin = false
            LogUtil.e(TAG, "timeOut: isLogin=false")
            // The picker opens when either the WeChat or the SMS switch is on. With the defaults
            // set in initialize, both switches are true.
            if (mConfigBean?.isWechatLogoSwitch == true || mConfigBean?.isMessageLogoSwitch == true) {
                LogUtil.e(TAG, "timeOut: 后台配置了微信/短信入口, 弹【登录方式选择】")
                LoginTypeDialog.create(this@LoginOneActivity, mConfigBean, dismissListener)
            } else {
                LogUtil.e(TAG, "timeOut: 后台未配置其他登录入口, finish()")
                finish()
            }
            super.handleMessage(msg)
        }
    }

    /**
     * JPush 别名回调未到时, 2s 后兜底结束登录页。
     */
    private val bindPushHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            LogUtil.e(TAG, "bindPushHandler: 2s 兜底触发, 结束登录页")
            loading?.dismiss()
            finish()
            super.handleMessage(msg)
        }
    }

    /**
     * Set in initialize with the message, one-key and WeChat switches all true. The timeout and
     * token-failure fallbacks read it to decide between the picker and finish().
     */
    internal var mConfigBean: LoginConfigBean? = null

    /**
     * Set when a 600000 token starts a login and cleared by timeOut. While it is true, further
     * success callbacks return early.
     */
    var isLogin = false

    var mVerification: VerificationCodeBean? = null
    private var mAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    private var wxApi: IWXAPI? = null
    private var mIntent: Intent? = null

    private val mMessenger: PageMessenger by lazy {
        ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
    }
    private val applicationViewModel: ApplicationViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(ApplicationViewModel::class.java)
    }

    /**
     * Order matters here: wxApi must exist before any message-66 WeChat login, mIntent is needed
     * later by finish() and LoginActivity.start, and the observers are wired before initAliLogin
     * fires the token request whose callbacks they depend on.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        LogUtil.e(TAG, "initialize: 进入登录页, 一键登录流程开始 ${LoginOneActivity::class.java.simpleName}")
        registerWechat()
        mIntent = intent
        mConfigBean = LoginConfigBean().apply {
            isMessageLogoSwitch = true
            isOneKeyLogoSwitch = true
            isWechatLogoSwitch = true
        }

        viewBinding.ivBack.setCheckLoginClickListener {
            finish()
        }

        applicationViewModel.fetchStartConfig()

        // Message and event subscriptions come before the data observers and the token request, so
        // no page message that arrives during setup is missed.
        doObserveMessageData()
        doObserveData()
        setProtocolText()

        // This loading popup covers the token request; it is dismissed on a failed token, on code
        // 600001 or on a parse error.
        initLoading()

        // 初始化一键登录
        initAliLogin()
    }

    /**
     * 在 CREATED 生命周期内订阅页面数据, 并监听活动列表结果写入本地配置。
     */
    private fun doObserveData() {
        // Each collector runs in its own launch, so a suspending collector never blocks the
        // others. repeatOnLifecycle(CREATED) restarts it whenever the lifecycle re-enters CREATED
        // and cancels it on destroy.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeLoginConfigCall() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeUserLoginCall() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeUserLoginFailCall() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeBindPhoneCall() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeBindPhoneFailCall() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeVerificationCodeCall() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeVerificationCodeFailCall() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeThreeBindCodeCall() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeThreeBindCodeFailCall() }
        }

        // 活动列表请求成功后写入本地配置
        activeRequester.activeListResult.observe(this) { result ->
            if (result.responseStatus.isSuccess) {
                val activeList = result.result
                if (activeList != null) {
                    Configs.activeInfo.set(activeList)
                }
            }
        }
    }

    /**
     * 订阅页面级 PageMessenger 消息和应用事件 (微信绑定手机号 / 手机号就绪)。
     */
    private fun doObserveMessageData() {
        // Routes PageMessenger messages by code to WeChat login, the SMS page, closing the SDK
        // page, dismissing loading or finishing.
        mMessenger.output(this) { message: PageMessage ->
            when (message.code) {
                6 -> {
                    // The WeChat code from the message is sent as the third argument, together
                    // with the unique device id and the "android" platform string.
                    viewModel.login("wechat_mini", null, message.frontPath, null, DeviceUtils.getUniqueDeviceId(), "android")
                }

                // Both codes only close the loading popup and change no other state.
                72, 80 -> loading?.dismiss()

                // Closes the SDK auth page and its loading without finishing this activity.
                132 -> {
                    mAuthHelper?.let {
                        it.hideLoginLoading()
                        it.quitLoginPage()
                    }
                }

                // Code 66 starts a WeChat login and 67 opens LoginActivity with the original
                // intent. Code 68 calls finish(), which can also jump to a live room.
                66 -> wechatLogin()
                67 -> LoginActivity.start(this, mIntent)
                68 -> finish()
            }
        }

        // The subscriber is registered as a lifecycle observer, so events are handled only while
        // this activity's lifecycle keeps it attached.
        lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleAppEvent(event: AppEvent) {
                when (event) {
                    is AppEvent.WechatBindPhone -> {
                        openId = event.phone ?: ""
                        // Null phone or captcha values are sent as empty strings, and pendingToken
                        // is sent as the third argument.
                        viewModel.bindPhone(event.phone ?: "", event.captcha ?: "", pendingToken)
                    }

                    is AppEvent.WechatPhoneReady -> {
                        mPhone = event.phone ?: ""
                        initLoading()
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * 初始化一键登录 (阿里云号码认证 SDK)。
     *
     * 1) 创建 PhoneNumberAuthHelper 实例 + 写入阿里密钥
     * 2) 配置授权页 UI (协议、按钮、Logo)
     * 3) 调用 getLoginToken(3000ms) 预取号, 回调 [TokenResultListener.onTokenSuccess] /
     *    [TokenResultListener.onTokenFailed]
     * 4) 成功 → mRequestHandler 发一键登录请求; 失败 → LoginTypeDialog 切换微信/短信登录
     */
    private fun initAliLogin() {
        // Fixed at "release", so the first AuthUIConfig builder below is the one applied.
        val buildType = "release"
        LogUtil.e(TAG, "initAliLogin: 开始初始化阿里一键登录, buildType=$buildType")

        // The SDK calls this listener for both the token request and actions on its auth page;
        // both callbacks receive raw JSON that TokenRet.fromJson parses.
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenFailed(ret: String) {
                LogUtil.e(TAG, "onTokenFailed: 预取号失败/取消 回调返回 raw=$ret")
                loading?.dismiss()
                LogUtil.e(TAG, "onTokenFailed: loading dismiss 完成")
                // No login follows a failed token, so any pending 10 s timeout is dropped to keep
                // it from opening a second picker.
                timeOut.removeMessages(0)
                LogUtil.e(TAG, "onTokenFailed: 已移除 10s 超时兜底")
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    LogUtil.e(TAG, "onTokenFailed: 解析结果 code=${tokenRet?.code} msg=${tokenRet?.msg}")
                    // Code 700000, which the log names as a user cancel, closes the page directly.
                    // Every other code, null result included, goes to the picker-or-finish
                    // fallback.
                    if (tokenRet != null && "700000" == tokenRet.code) {
                        LogUtil.e(TAG, "onTokenFailed: 用户取消授权(CODE_ERROR_USER_CANCEL), finish()")
                        finish()
                    } else {
                        LogUtil.e(
                            TAG,
                            "onTokenFailed: 非用户取消(取号失败/异常), code=${tokenRet?.code}",
                        )
                        if (mConfigBean?.isWechatLogoSwitch == true || mConfigBean?.isMessageLogoSwitch == true) {
                            LogUtil.e(TAG, "onTokenFailed: 后台配置了微信/短信登录入口, 弹【登录方式选择】")
                            LoginTypeDialog.create(this@LoginOneActivity, mConfigBean, dismissListener)
                        } else {
                            LogUtil.e(TAG, "onTokenFailed: 后台未配置其他登录入口, finish()")
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    // A parse error is only logged: no picker is shown and the page stays open,
                    // but the SDK page is still closed below.
                    LogUtil.e(TAG, "onTokenFailed: 解析回调结果异常", e)
                }
                // Runs after every branch, including a parse error, so the SDK page never stays
                // open over the picker or a finishing activity.
                mAuthHelper?.let {
                    it.hideLoginLoading()
                    it.quitLoginPage()
                }
            }

            override fun onTokenSuccess(ret: String) {
                try {
                    val tokenRet: TokenRet? = TokenRet.fromJson(ret)
                    // This check only chooses which log line is written; the branches below act on
                    // the code separately.
                    if ("600000" != tokenRet?.code && "600001" != tokenRet?.code) {
                        LogUtil.e(TAG, "onTokenSuccess: 非预期code: code=${tokenRet?.code} msg=${tokenRet?.msg}")
                    } else {
                        LogUtil.e(
                            TAG,
                            "onTokenSuccess: 预取号成功: code=${tokenRet?.code} msg=${tokenRet?.msg} hasToken=${tokenRet?.token.isNullOrEmpty().not()} tokenHead=${tokenRet?.token?.take(8)} tokenLen=${tokenRet?.token?.length}",
                        )
                    }
                    // Code 600001 only closes the app's loading popup; no login is started.
                    if ("600001" == tokenRet?.code) {
                        loading?.dismiss()
                    }
                    if ("600000" == tokenRet?.code) {
                        // A repeated 600000 callback while a login is running returns here, before
                        // the timeout is re-armed or a second request is posted.
                        if (isLogin) {
                            LogUtil.e(TAG, "onTokenSuccess: isLogin=true, 已有进行中的一键登录请求, 忽略本次回调")
                            return
                        }
                        LogUtil.e(TAG, "onTokenSuccess: 取号成功(CODE_SUCCESS=600000), token 已获取, 进入登录流程")
                        // Removing the message before re-sending restarts the window, so the
                        // timeout fires 10000 ms after the latest accepted token.
                        timeOut.removeMessages(0)
                        timeOut.sendEmptyMessageDelayed(0, 10000)
                        LogUtil.e(TAG, "onTokenSuccess: 已启动 10s 超时兜底 timeOut")
                        isLogin = true
                        LogUtil.e(TAG, "onTokenSuccess: isLogin=true, 防止重复登录")
                        mRequestHandler.removeMessages(0)
                        val msg = Message().apply {
                            what = 0
                            obj = tokenRet?.token
                        }
                        mRequestHandler.sendMessage(msg)
                        LogUtil.e(TAG, "onTokenSuccess: 已把 token 发给 mRequestHandler 发起登录")
                    }
                } catch (e: Exception) {
                    LogUtil.e(TAG, "onTokenSuccess: 解析回调结果异常", e)
                    loading?.dismiss()
                }
            }
        }

        // The helper gets the listener here, so the getLoginToken call at the end of this method
        // reports through it.
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mAuthHelper?.setAuthSDKInfo(ALIYUN_AUTH_SDK_INFO)
        LogUtil.e(TAG, "initAliLogin: mAuthHelper 创建完成并写入阿里密钥")

        // With no start config, the agreement URLs become bare paths such as
        // "/h5/agreement/merLoginAgreement".
        val domain = AppSettings.startConfig?.h5DomainUrl ?: ""
        if (TextUtils.equals(buildType, "release")) {
            // This config shows the three app agreements, an unchecked privacy box, a hidden
            // switch-account entry and a hidden nav back button, in sensor portrait.
            val config = AuthUIConfig.Builder()
                .setAppPrivacyOne(getString(R.string.user_title), "$domain/h5/agreement/merLoginAgreement")
                .setAppPrivacyTwo(getString(R.string.private_title), "$domain/h5/agreement/userPrivacyAgreement")
                .setAppPrivacyThree(getString(R.string.user_right), "$domain/h5/agreement/userBzqyAgreement")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#FF1D29"))
                .setPrivacyConectTexts(arrayOf(",", "", "和"))
                .setPrivacyOperatorIndex(2)
                .setPrivacyState(false)
                .setNavHidden(false) // 是否隐藏导航栏
                .setSwitchAccHidden(true)
                .setNavReturnHidden(true) // 是否隐藏返回按钮
                .setDialogBottom(false)
                .setPackageName(packageName)
                .setNavColor(Color.TRANSPARENT) // 设置登录页和dialog样式的导航栏颜色
                .setWebNavColor(Color.BLUE) // 设置隐私栏所在的页面的导航栏颜色
                .setNavReturnImgDrawable(getDrawable(R.mipmap.ic_close)) // 设置导航栏返回按钮的图标
                .setLogoImgDrawable(getDrawable(R.mipmap.ic_logo_slogen))
                .setLogoWidth(146)
                .setLogoHeight(90)
                .setLogoHidden(false)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setSwitchAccText("其他登录方式")
                .setPrivacyState(false) // 设置授权页下隐私勾选框是否默认勾选
                .setCheckboxHidden(false)
                .setLightColor(true) // 是否亮色主题
                .setStatusBarColor(Color.WHITE)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20) // 设置手机号码文字大小
                .setNumberColor(Color.BLACK) // 手机号颜色
                .setAuthPageActIn("fade_in", "fade_out") // 设置页面被打开时的动画
                .setAuthPageActOut("fade_in", "fade_out") // 设置页面退出时的动画
                .setVendorPrivacyPrefix("《") // 运营商协议头部标识
                .setVendorPrivacySuffix("》") // 运营商协议尾部标识
                .setPageBackgroundPath("page_background_color") // drawable文件路径
                .setLogBtnBackgroundDrawable(getDrawable(R.drawable.ic_login_c))
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .create()
            mAuthHelper?.setAuthUIConfig(config)

        } else {
            val config = AuthUIConfig.Builder()
                .setAppPrivacyOne(getString(R.string.user_title), "$domain/h5/agreement/merLoginAgreement")
                .setAppPrivacyTwo(getString(R.string.private_title), "$domain/h5/agreement/userPrivacyAgreement")
                .setAppPrivacyThree(getString(R.string.user_right), "$domain/h5/agreement/userBzqyAgreement")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#FF1D29"))
                .setPrivacyConectTexts(arrayOf(",", "", "和"))
                .setPrivacyOperatorIndex(2)
                .setPrivacyState(false)
                .setNavHidden(false) // 是否隐藏导航栏
                .setSwitchAccHidden(true)
                .setNavReturnHidden(true) // 是否隐藏返回按钮
                .setDialogBottom(false)
                .setPackageName(packageName)
                .setNavColor(Color.TRANSPARENT) // 设置登录页和dialog样式的导航栏颜色
                .setWebNavColor(Color.BLUE) // 设置隐私栏所在的页面的导航栏颜色
                .setNavReturnImgDrawable(getDrawable(R.mipmap.ic_close)) // 设置导航栏返回按钮的图标
                .setLogoImgDrawable(getDrawable(R.mipmap.ic_logo_slogen))
                .setLogoWidth(146)
                .setLogoHeight(90)
                .setLogoHidden(false)
                .setSloganHidden(true)
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他登录方式")
                .setPrivacyState(false) // 设置授权页下隐私勾选框是否默认勾选
                .setCheckboxHidden(false)
                .setLightColor(true) // 是否亮色主题
                .setStatusBarColor(Color.WHITE)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20) // 设置手机号码文字大小
                .setNumberColor(Color.BLACK) // 手机号颜色
                .setAuthPageActIn("fade_in", "fade_out") // 设置页面被打开时的动画
                .setAuthPageActOut("fade_in", "fade_out") // 设置页面退出时的动画
                .setVendorPrivacyPrefix("《") // 运营商协议头部标识
                .setVendorPrivacySuffix("》") // 运营商协议尾部标识
                .setPageBackgroundPath("page_background_color") // drawable文件路径
                .setLogBtnBackgroundDrawable(getDrawable(R.drawable.ic_login_c))
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .create()
            mAuthHelper?.setAuthUIConfig(config)
        }
        LogUtil.e(TAG, "getLoginToken: 发起预取号请求, mAuthHelper=${mAuthHelper != null}")
        // Returns at once; the result arrives later through onTokenSuccess or onTokenFailed, with
        // 3000 ms as the limit passed to the SDK.
        mAuthHelper?.getLoginToken(baseContext, 3000)
        LogUtil.e(TAG, "getLoginToken: 已发起预取号(超时 3000ms), 等待 onTokenSuccess/onTokenFailed 回调")
    }

    /**
     * 显示本页 loading 弹窗。
     */
    fun initLoading() {
        // Shows the popup without a shadow background and with an empty message, and keeps it in
        // loading so other methods can dismiss it.
        loading = XPopup.Builder(this)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .asLoading("")
            .show()
    }

    private fun registerWechat() {
        // If registerApp throws, wxApi stays as created, and wechatLogin still checks
        // isWXAppInstalled before sending.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)
        try {
            wxApi?.registerApp(WX_APP_ID)
        } catch (e: Exception) {
            // 注册失败时登录页继续初始化
            LogUtil.e(TAG, "registerWechat: 微信注册失败, 登录页继续初始化", e)
        }
    }

    /**
     * 派发登录成功事件, 并在回调中绑定 JPush 别名。
     *
     * @param uin 登录/注册返回的用户信息
     */
    fun sendEvent(uin: UserInfoNew) {
        LogUtil.e(TAG, "sendEvent: 派发登录成功事件(首页/个人中心刷新 + EVENT_LOGIN_SUCCESS + JPush alias)")
        // The callback receives the user id and binds it as the JPush alias, and the finish comes
        // from that binding.
        LoginSucceedHandler.onSendEvent(uin, false, splashViewModel, mMessenger) { userId ->
            bindJpushAlias(userId)
        }
    }

    /**
     * 把登录返回的用户信息写入本地登录态。
     */
    fun setLocalConfigs(uin: UserInfoNew) {
        LogUtil.e(TAG, "setLocalConfigs: 写入本地登录态(userId=${uin.userId} tokenLen=${uin.access_token?.length})")
        // Passes a lambda that reads userRoleType, together with timeOut, activeRequester and
        // applicationViewModel, for LoginSucceedHandler to use.
        LoginSucceedHandler.onLocalConfig(uin, { it.userRoleType }, timeOut, activeRequester, applicationViewModel)
        LogUtil.e(TAG, "setLocalConfigs: LoginSucceedHandler.onLocalConfig 完成")
    }

    private fun bindJpushAlias(userId: String?) {
        LogUtil.e(TAG, "bindJpushAlias: 绑定极光推送 alias userid=$userId")
        // Whatever the result code, the callback closes loading, cancels the 2 s fallback and
        // finishes the page.
        JPushInterface.setAlias(applicationContext, userId, object : TagAliasCallback {
            override fun gotResult(i: Int, s: String, set: MutableSet<String>?) {
                LogUtil.e(TAG, "bindJpushAlias: JPush 别名绑定回调 i=$i s=$s, 结束登录页")
                loading?.dismiss()
                bindPushHandler.removeMessages(0)
                finish()
            }
        })
        // The fallback is armed after setAlias, so a slow or missing alias callback still closes
        // the page after 2000 ms.
        bindPushHandler.removeMessages(0)
        bindPushHandler.sendEmptyMessageDelayed(0, 2000)
        LogUtil.e(TAG, "bindJpushAlias: 已设置 2s 兜底 bindPushHandler")
    }

    /** 设置用户协议文字 —— 用户协议 / 隐私政策 / 消费者权益保障措施说明分别点击打开对应协议页。 */
    private fun setProtocolText() {
        // Builds the agreement line by finding each title inside protocols_value. Each title must
        // appear in that string, because a missing one makes indexOf return -1 and setSpan rejects
        // a negative start.
        val ssbValue = SpannableStringBuilder()
        val valueText = resources.getString(R.string.protocols_value)
        ssbValue.append(valueText)
        val span = ClickTextSpan("", baseContext) {
            PageRouter.toProtocolPage(this@LoginOneActivity, "/h5/agreement/merLoginAgreement", "用户协议")
        }
        val span2 = ClickTextSpan("", baseContext) {
            PageRouter.toProtocolPage(this@LoginOneActivity, "/h5/agreement/userPrivacyAgreement", "隐私政策")
        }
        val span3 = ClickTextSpan("", baseContext) {
            PageRouter.toProtocolPage(this@LoginOneActivity, "/h5/agreement/userBzqyAgreement", "消费者权益保障措施说明")
        }

        // The user-agreement span starts right after the prefix and takes the length of
        // user_title. Example: a prefix at index 1 gives userStart = 1 + 6 = 7, and the span
        // covers 7 to 7 + the length of user_title.
        val userStart = valueText.indexOf("已阅读并同意") + "已阅读并同意".length
        val userName = getString(R.string.user_title)
        val privacyStart = valueText.indexOf(getString(R.string.private_title))
        val privacyEnd = privacyStart + getString(R.string.private_title).length
        val rightStart = valueText.indexOf(getString(R.string.user_right))
        val rightEnd = rightStart + getString(R.string.user_right).length

        ssbValue.setSpan(span, userStart, userStart + userName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ssbValue.setSpan(span2, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ssbValue.setSpan(span3, rightStart, rightEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        viewBinding.tvProtocols.text = ssbValue
        // Without LinkMovementMethod, the ClickTextSpan regions would not receive taps.
        viewBinding.tvProtocols.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each listed code maps to the same text with its code appended; for example, "600011" ends in
     * "(错误代码：600011)". Any other code or null gives an empty message, and then no dialog opens.
     */
    private fun showErrorTips(code: String?) {
        val message = when (code) {
            "600002" -> "一键登录失败，请使用验证码登录.(错误代码：600002)"
            "600004" -> "一键登录失败，请使用验证码登录.(错误代码：600004)"
            "600005" -> "一键登录失败，请使用验证码登录.(错误代码：600005)"
            "600007" -> "一键登录失败，请使用验证码登录.(错误代码：600007)"
            "600008" -> "一键登录失败，请使用验证码登录.(错误代码：600008)"
            "600009" -> "一键登录失败，请使用验证码登录.(错误代码：600009)"
            "600010" -> "一键登录失败，请使用验证码登录.(错误代码：600010)"
            "600011" -> "一键登录失败，请使用验证码登录.(错误代码：600011)"
            "600012" -> "一键登录失败，请使用验证码登录.(错误代码：600012)"
            "600013" -> "一键登录失败，请使用验证码登录.(错误代码：600013)"
            "600014" -> "一键登录失败，请使用验证码登录.(错误代码：600014)"
            "600015" -> "一键登录失败，请使用验证码登录.(错误代码：600015)"
            "600017" -> "一键登录失败，请使用验证码登录.(错误代码：600017)"
            "600021" -> "一键登录失败，请使用验证码登录.(错误代码：600021)"
            "600023" -> "一键登录失败，请使用验证码登录.(错误代码：600023)"
            "600025" -> "一键登录失败，请使用验证码登录.(错误代码：600025)"
            "600026" -> "一键登录失败，请使用验证码登录.(错误代码：600026)"
            else -> ""
        }
        if (!TextUtils.isEmpty(message)) {
            LoginTipsDialog.create(this, message)
        }
    }

    private fun toLive() {
        val liveInfo = Configs.liveJump
        var live = liveInfo.get()
        // Avatar and nickname are copied only for a logged-in user with stored live info. The jump
        // still runs when live is null.
        if (Configs.isLogin.get() && live != null) {
            live.userAvatar = Configs.userInfoNew.get().avatar
            live.userName = Configs.userInfoNew.get().nickName
            liveInfo.set(live)
        }
        JumpUtils.jumpWithBean(
            this,
            30,
            live,
        )
    }

    private fun wechatLogin() {
        // A visible loading popup means a login is already running, so repeated taps are ignored.
        if (loading?.isShow == true) return
        // The not-installed check applies only when wxApi exists; after showing the toast, it
        // returns before any loading popup appears.
        if (wxApi != null && wxApi?.isWXAppInstalled == false) {
            LogUtil.e(TAG, "wechatLogin: 未安装微信, 提示后终止登录")
            ToastUtils2.showBottomToastOnce("未安装微信，无法使用微信登录")
            return
        }
        initLoading()
        val req = SendAuth.Req()
        // The snsapi_userinfo scope is requested; the result is expected back as message code 6,
        // which calls the "wechat_mini" login.
        req.scope = "snsapi_userinfo"
        req.state = ""
        wxApi?.sendReq(req)
    }

    override fun finish() {
        LogUtil.e(TAG, "finish: 结束登录页")
        // A "live" intent_type sends the user back to the live room before the page closes, on
        // every path that calls finish().
        if (mIntent?.getStringExtra("intent_type") == "live") {
            LogUtil.e(TAG, "finish: INTENT_TYPE=live, toLive() 回跳直播间")
            toLive()
        }
        super.finish()
        LogUtil.e(TAG, "finish: 结束super")
        // Runs after super.finish() and reverses the slide that start() applies when the page
        // opens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        LogUtil.e(TAG, "finish: 结束")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request 1001 sets the mine-refresh flag, clears LiveConfigManager user info and
            // recreates the activity, which runs initialize and the token request again.
            1001 -> {
                Configs.mineRefresh.set(true)
                LiveConfigManager.getInstance().clearUserInfo()
                recreate()
            }
        }
    }

    override fun onDestroy() {
        // Drops any pending request, timeout or alias fallback so none of them runs against a
        // destroyed activity, and then detaches the SDK listener.
        mRequestHandler.removeCallbacksAndMessages(null)
        timeOut.removeCallbacksAndMessages(null)
        bindPushHandler.removeCallbacksAndMessages(null)
        mAuthHelper?.setAuthListener(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e(TAG, "onResume: 刷新登录方式配置 loginConfig()")
        // Runs on every resume, including the first one after initialize, so the login config is
        // requested again each time the page returns.
        viewModel.loginConfig()
    }

    companion object {
        private const val TAG = "AliLogin"
        private const val WX_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"
        private const val ALIYUN_AUTH_SDK_INFO = "ALIYUN_AUTH_SDK_SECRET_PLACEHOLDER"

        /**
         * 启动一键登录页。
         */
        @JvmStatic
        fun start(context: Context?, params: Intent?) {
            // A null context starts nothing. An Application context needs FLAG_ACTIVITY_NEW_TASK,
            // and the slide transition applies only when the context is an Activity.
            context ?: return
            val intent = Intent().apply {
                setClass(context, LoginOneActivity::class.java)
                params?.let { putExtras(it) }
                if (context is Application) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    fun updatePhone() {
        LogUtil.e(TAG, "updatePhone: 拉起绑定手机号弹窗")
        // The returned dialog is stored in changeDialog; the true argument is passed through as
        // given.
        changeDialog = PhoneBindDialog.create(this, true)
        LogUtil.e(TAG, "updatePhone: PhoneBindDialog 已创建")
    }

    /** State holder of the old fragment_login data binding (it reads nothing from it). */
    class LoginStates : StateHolder()

    /** Clicks of the old fragment_login data binding: back, WeChat login, and the other (phone) login. */
    inner class LoginClickHandler {
        /**
         * onClick1 goes through finish(), so the live-room jump still applies; onClick3 passes the
         * original intent on to LoginActivity.
         */
        fun onClick1() = finish()
        fun onClick2() = wechatLogin()
        fun onClick3() = LoginActivity.start(this@LoginOneActivity, mIntent)
    }
}
