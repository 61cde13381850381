/*
 * ViewModel behind a phone verification screen: it loads which verification methods the account
 * offers, sends SMS codes, fetches captcha data, and checks an SMS code either alone or together
 * with a pay password. Each public method runs its call through launchRequest and publishes the
 * result on its own shared flow, which the screen collects. A non-200 response and an
 * onBusinessError callback both go through dispatchBusinessError. That helper diverts
 * login-expired codes to loginExpiredCall instead of the method's failure flow. The only retained
 * state is uiState, which is rebuilt from the option list that start() requests first.
 */
package com.galnelix.app.ui.page.mine.verify.model

import com.galnelix.app.data.api.kt.LoginService
import com.galnelix.app.data.bean.CancellationVerifyOptions
import com.galnelix.app.data.bean.CaptchaGetData
import com.galnelix.app.data.bean.CheckCodeResultData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.LoginOutStatus
import com.galnelix.app.data.bean.SendCodeResultData
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 手机号验证相关网络请求：验证方式加载、验证码发送、短信校验、交易密码校验、安全校验。
 */
class PhoneVerifyViewModel : BaseMvvmViewModel() {
    /**
     * Created lazily, so the service is built on the first request rather than when the ViewModel
     * is constructed.
     */
    private val loginService by lazy {
        RetrofitManger.getInstance().getApiService(LoginService::class.java)
    }

    /**
     * Holds default flags until an option list arrives, and stays that way if loading fails or
     * returns no options.
     */
    private val _uiState = MutableStateFlow(PhoneVerifyUiState())
    val uiState: StateFlow<PhoneVerifyUiState> = _uiState

    /**
     * These SharedFlows have no replay, so an event emitted while nothing is collecting is lost
     * and is not delivered to later collectors.
     */
    private val _verifyOptionsFailCall = MutableSharedFlow<FailedData>()
    val verifyOptionsFailCall: SharedFlow<FailedData> = _verifyOptionsFailCall

    private val _sendCodeSuccessCall = MutableSharedFlow<SendCodeResultData>()
    val sendCodeSuccessCall: SharedFlow<SendCodeResultData> = _sendCodeSuccessCall

    private val _sendCodeFailCall = MutableSharedFlow<FailedData>()
    val sendCodeFailCall: SharedFlow<FailedData> = _sendCodeFailCall

    /**
     * Shared by checkSms and checkSmsPayPwd; collectors tell the outcome apart by the success
     * flag, not by which check was called.
     */
    private val _verifyResultCall = MutableSharedFlow<CheckCodeResultData>()
    val verifyResultCall: SharedFlow<CheckCodeResultData> = _verifyResultCall

    private val _captchaGetDataCall = MutableSharedFlow<CaptchaGetData>()
    val captchaGetDataCall: SharedFlow<CaptchaGetData> = _captchaGetDataCall

    private val _captchaGetFailCall = MutableSharedFlow<FailedData>()
    val captchaGetFailCall: SharedFlow<FailedData> = _captchaGetFailCall

    /** 业务错误码命中登录过期：拦截常规失败回调，转登录过期回调由调用方统一接管 */
    private val _loginExpiredCall = MutableSharedFlow<String>()
    val loginExpiredCall: SharedFlow<String> = _loginExpiredCall

    /**
     * The option load runs once here; loadVerifyOptions stays public so the screen can retry after
     * a failure.
     */
    override fun start() {
        super.start()
        loadVerifyOptions()
    }

    fun loadVerifyOptions() {
        // loadVerifyOptions and captchaGet pass true as the first launchRequest flag, while
        // sendCode and both checks pass false.
        launchRequest(
            true,
            false,
            request = { loginService.loginOutStatus() },
            onSuccess = {
                if (it.code != 200) {
                    // A null code becomes -1 and a null message becomes an empty string before the
                    // login-expired check sees them.
                    dispatchBusinessError(it.code ?: -1, it.message ?: "") { code, message ->
                        _verifyOptionsFailCall.emit(FailedData(code, message))
                    }
                    // Returning here keeps applyVerifyOptions from running on a failed response,
                    // so uiState keeps its previous flags.
                    return@launchRequest
                }
                applyVerifyOptions(it.data?.verifyOptions)
            },
            onBusinessError = { code, message ->
                dispatchBusinessError(code, message) { c, m ->
                    _verifyOptionsFailCall.emit(FailedData(c, m))
                }
            }
        )
    }

    private fun applyVerifyOptions(options: CancellationVerifyOptions?) {
        // A null options object or a null list exits without touching uiState; an empty list still
        // falls through and clears every flag.
        val opts = options?.options ?: return
        val smsPayPwd = opts.any { it.verifyMethod == METHOD_SMS_PAY_PWD }
        val securityQuestion = opts.any { it.verifyMethod == METHOD_SECURITY_QUESTION }
        // Identity verification covers either identity method, while face only matches
        // IDENTITY_FACE. For example, a list holding only IDENTITY_NAME_ID gives
        // showIdentityVerify true and showFaceVerify false.
        val identity = opts.any {
            it.verifyMethod == METHOD_IDENTITY_FACE ||
            it.verifyMethod == METHOD_IDENTITY_NAME_ID
        }
        val face = opts.any { it.verifyMethod == METHOD_IDENTITY_FACE }
        // A fresh state object is built, so each flag reflects only the latest list and nothing
        // carries over from an earlier load.
        _uiState.value = PhoneVerifyUiState(
            showPayPwd = smsPayPwd,
            showCommonInfoVerify = securityQuestion,
            showIdentityVerify = identity,
            showFaceVerify = face
        )
    }

    fun sendCode(phone: String, token: String? = null, pointJson: String? = null) {
        // token and pointJson default to null but are still put into the map as keys.
        val body = hashMapOf<String, Any?>(
            "phone" to phone,
            "token" to token,
            "pointJson" to pointJson
        )
        launchRequest(
            false,
            false,
            request = {
                loginService.sendCode(CommonUtils.toJsonRequestBody(body))
            },
            onSuccess = {
                LogUtil.d(TAG, "验证码发送成功 code=${it.code} data=${it.data}")
                if (it.code != 200) {
                    // Failures, including null-code responses mapped to -1, are published on
                    // sendCodeFailCall unless the code counts as login-expired.
                    dispatchBusinessError(it.code ?: -1, it.message ?: "") { code, message ->
                        _sendCodeFailCall.emit(FailedData(code, message))
                    }
                    return@launchRequest
                }
                _sendCodeSuccessCall.emit(SendCodeResultData(it.data))
            },
            onBusinessError = { code, message ->
                LogUtil.w(TAG, "验证码发送异常 code=$code message=$message")
                dispatchBusinessError(code, message) { c, m ->
                    _sendCodeFailCall.emit(FailedData(c, m))
                }
            }
        )
    }

    /** 获取安全验证数据 */
    fun captchaGet() {
        launchRequest(
            true,
            false,
            request = { loginService.captchaGetV2() },
            onSuccess = {
                if (it.isSuccess()) {
                    _captchaGetDataCall.emit(it.data)
                } else {
                    dispatchBusinessError(it.code ?: -1, it.message ?: "") { code, message ->
                        _captchaGetFailCall.emit(FailedData(code, message))
                    }
                }
            },
            onBusinessError = { code, message ->
                dispatchBusinessError(code, message) { c, m ->
                    _captchaGetFailCall.emit(FailedData(c, m))
                }
            }
        )
    }

    fun checkSms(phone: String, code: String) {
        val body = hashMapOf<String, Any?>(
            "phone" to phone,
            "code" to code
        )
        launchRequest(
            false,
            false,
            request = { loginService.verifySms(CommonUtils.toJsonRequestBody(body)) },
            onSuccess = {
                if (it.code != 200) {
                    // The lambda ignores the normalized code and message and reports the raw
                    // response message, which may be null.
                    dispatchBusinessError(it.code ?: -1, it.message ?: "") { _, _ ->
                        _verifyResultCall.emit(CheckCodeResultData(msg = it.message, success = false))
                    }
                    return@launchRequest
                }
                _verifyResultCall.emit(CheckCodeResultData(msg = it.data, success = true))
            },
            onBusinessError = { code, message ->
                dispatchBusinessError(code, message) { _, _ ->
                    _verifyResultCall.emit(CheckCodeResultData(msg = message, success = false))
                }
            }
        )
    }

    fun checkSmsPayPwd(phone: String, code: String, payPassword: String) {
        // Builds the same body as checkSms plus payPassword, and results go to the same
        // verifyResultCall flow.
        val body = hashMapOf<String, Any?>(
            "phone" to phone,
            "code" to code,
            "payPassword" to payPassword
        )
        launchRequest(
            false,
            false,
            request = { loginService.verifySmsPayPwd(CommonUtils.toJsonRequestBody(body)) },
            onSuccess = {
                if (it.code != 200) {
                    dispatchBusinessError(it.code ?: -1, it.message ?: "") { _, _ ->
                        _verifyResultCall.emit(CheckCodeResultData(msg = it.message, success = false))
                    }
                    return@launchRequest
                }
                _verifyResultCall.emit(CheckCodeResultData(msg = it.data, success = true))
            },
            onBusinessError = { code, message ->
                dispatchBusinessError(code, message) { _, _ ->
                    _verifyResultCall.emit(CheckCodeResultData(msg = message, success = false))
                }
            }
        )
    }

    /** 统一处理业务返回错误：命中登录过期转登录过期回调，其它码走常规失败回调 */
    private suspend fun dispatchBusinessError(
        code: Int,
        message: String,
        block: suspend (Int, String) -> Unit
    ) {
        // The login-expired check runs first, so block never runs for such a code and the caller's
        // failure flow stays silent.
        if (isLoginExpiredCode(code)) {
            _loginExpiredCall.emit(message)
            return
        }
        block(code, message)
    }

    companion object {
        private const val TAG = "PhoneVerifyViewModel"
        /**
         * Matched exactly against each option's verifyMethod string in applyVerifyOptions; a
         * method string not listed here sets no flag.
         */
        private const val METHOD_SMS_PAY_PWD = "SMS_PAY_PWD"
        private const val METHOD_SECURITY_QUESTION = "SECURITY_QUESTION"
        private const val METHOD_IDENTITY_FACE = "IDENTITY_FACE"
        private const val METHOD_IDENTITY_NAME_ID = "IDENTITY_NAME_ID"

        /** 安全校验业务场景：账号注销 */
        const val SCENARIO_DEACTIVATE = "DEACTIVATE"
    }
}
