/*
 * Runs the login screen's network requests and reports each outcome on a pair of shared flows, one
 * for success and one for failure, which the UI collects. Each public method hands a suspend call
 * on one of two lazily built repositories to launchRequest from the base view model, with both
 * flags false, plus a success lambda and an error lambda. The flows are MutableSharedFlow with no
 * replay, so a result emitted while nobody is collecting is lost. loginConfig also stores its
 * result in Configs.loginConfig, where other code can read it.
 */
package com.galnelix.app.ui.login.model

import com.galnelix.app.data.bean.CaptchaCheckData
import com.galnelix.app.data.bean.CaptchaGetData
import com.galnelix.app.data.bean.CodeRequestBean
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.LoginConfigBean
import com.galnelix.app.data.bean.LoginPhoneCheckData
import com.galnelix.app.data.bean.LoginRequestParamBean
import com.galnelix.app.data.bean.SendMsgResultData
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.data.bean.VerificationCodeRequestBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.LoginRepository
import com.galnelix.app.data.repository.kt.AccountRepository
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 登录相关 viewModel
 */
class LoginViewModel : BaseMvvmViewModel() {
    /**
     * Created on first use, so building the view model does no repository setup until a request
     * runs.
     */
    private val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    private val accountRepository: AccountRepository by lazy {
        AccountRepository()
    }

    // 短信发送结果返回
    private val _smsSendResultCall = MutableSharedFlow<SendMsgResultData>()
    /**
     * Each private MutableSharedFlow is exposed read-only like this, so only this class can emit.
     */
    val smsSendResultCall: SharedFlow<SendMsgResultData> = _smsSendResultCall

    // 短信发送结果返回 失败 ( 根据错误码在进行判断 )
    private val _smsSendResultFailCall = MutableSharedFlow<FailedData>()
    val smsSendResultFailCall: SharedFlow<FailedData> = _smsSendResultFailCall

    // 预登录返回
    private val _phonePrecheckCall = MutableSharedFlow<LoginPhoneCheckData>()
    val phonePrecheckCall: SharedFlow<LoginPhoneCheckData> = _phonePrecheckCall

    // 预登录返回失败 ( 根据错误码在进行判断 )
    private val _phonePrecheckFailCall = MutableSharedFlow<FailedData>()
    val phonePrecheckFailCall: SharedFlow<FailedData> = _phonePrecheckFailCall

    // 获取验证码图片 id
    private val _captchaGetCall = MutableSharedFlow<CaptchaGetData>()
    val captchaGetCall: SharedFlow<CaptchaGetData> = _captchaGetCall

    // 获取验证码图片校验
    private val _captchaCheckCall = MutableSharedFlow<CaptchaCheckData>()
    val captchaCheckCall: SharedFlow<CaptchaCheckData> = _captchaCheckCall

    // 获取验证码图片校验失败
    private val _captchaCheckFailCall = MutableSharedFlow<String>()
    val captchaCheckFailCall: SharedFlow<String> = _captchaCheckFailCall

    // 登录结果
    private val _userLoginCall = MutableSharedFlow<UserInfoNew>()
    val userLoginCall: SharedFlow<UserInfoNew> = _userLoginCall

    // 登录结果失败
    private val _userLoginFailCall = MutableSharedFlow<FailedData>()
    val userLoginFailCall: SharedFlow<FailedData> = _userLoginFailCall

    // 绑定手机号
    private val _bindPhoneCall = MutableSharedFlow<UserInfoNew>()
    val bindPhoneCall: SharedFlow<UserInfoNew> = _bindPhoneCall

    // 绑定手机号失败
    private val _bindPhoneFailCall = MutableSharedFlow<FailedData>()
    val bindPhoneFailCall: SharedFlow<FailedData> = _bindPhoneFailCall

    // 登录配置数据
    private val _loginConfigCall = MutableSharedFlow<LoginConfigBean?>()
    /**
     * Nullable, because loginConfig emits bean.data even when the server returned no data.
     */
    val loginConfigCall: SharedFlow<LoginConfigBean?> = _loginConfigCall

    // 登录配置数据失败
    private val _loginConfigFailCall = MutableSharedFlow<FailedData>()
    val loginConfigFailCall: SharedFlow<FailedData> = _loginConfigFailCall

    // 验证码图片
    private val _verificationCodeCall = MutableSharedFlow<VerificationCodeBean>()
    val verificationCodeCall: SharedFlow<VerificationCodeBean> = _verificationCodeCall

    // 验证码图片失败
    private val _verificationCodeFailCall = MutableSharedFlow<FailedData>()
    val verificationCodeFailCall: SharedFlow<FailedData> = _verificationCodeFailCall

    // 发送第三方校验码
    private val _threeBindCodeCall = MutableSharedFlow<String?>()
    /**
     * Nullable for the same reason: threeBindCode emits the response data even when it is null.
     */
    val threeBindCodeCall: SharedFlow<String?> = _threeBindCodeCall

    // 发送第三方校验码 失败
    private val _threeBindCodeFailCall = MutableSharedFlow<FailedData>()
    val threeBindCodeFailCall: SharedFlow<FailedData> = _threeBindCodeFailCall

    /**
     * 发送第三方校验码
     *
     * @param phone
     * @param strData
     * @param open
     */
    fun threeBindCode(phone: String, strData: VerificationCodeRequestBean, open: String) {
        // The request is assembled into a CodeRequestBean and then serialized by
        // CommonUtils.toJsonRequestBody into the body sent by getThreeBindCode.
        val bean = CodeRequestBean()
        bean.phone = phone
        bean.strData = strData
        bean.open = open
        // The success lambda's bean is the response and shadows the request bean above. Its data
        // goes to the success flow as it is, null included, and its code is not checked here.
        launchRequest(false, false, { accountRepository.getThreeBindCode(CommonUtils.toJsonRequestBody(bean)) }, { bean ->
            _threeBindCodeCall.emit(bean.data)
        }, { code, msg ->
            _threeBindCodeFailCall.emit(FailedData(code, msg))
        })
    }

    /**
     * 获取验证码图片
     *
     * @param phoneNumber 手机号
     */
    fun verificationCodeImage(phoneNumber: String) {
        // If the response carries no data, neither flow emits, so a collector waiting on either
        // one gets nothing.
        launchRequest(false, false, { accountRepository.getVerificationCodeImage(phoneNumber) }, { bean ->
            bean.data?.let { _verificationCodeCall.emit(it) }
        }, { code, msg ->
            _verificationCodeFailCall.emit(FailedData(code, msg))
        })
    }

    /**
     * 获取登录配置数据
     *
     */
    fun loginConfig() {
        // The config is written to Configs.loginConfig before the emit, so a collector reacting to
        // the flow already sees the stored value. Null data leaves the stored value as it was.
        launchRequest(false, false, { accountRepository.getLoginConfig() }, { bean ->
            bean.data?.let { Configs.loginConfig.set(it) }
            // Emits even when data is null, so the caller still learns that the request finished.
            _loginConfigCall.emit(bean.data)
        }, { code, msg ->
            _loginConfigFailCall.emit(FailedData(code, msg))
        })
    }
    /**
     * 绑定手机号
     *
     * @param phone
     * @param code
     * @param pendingToken
     */
    fun bindPhone(phone: String, code: String, pendingToken: String) {
        // A response can reach the success lambda with a server code other than 200. That case is
        // sent to the failure flow, the same as a failed request.
        launchRequest(false, false, { loginRepository.bindPhone(phone, code, pendingToken) }, { bean ->
            if(bean.code != 200){
                // A missing code becomes -1. For example, code 401 gives FailedData(401, message)
                // and a null code gives FailedData(-1, message).
                _bindPhoneFailCall.emit(FailedData(bean.code ?: -1, bean.message))
                // Leaves only the success lambda, which skips the success emit below.
                return@launchRequest
            }
            // Code 200 with null data emits on neither flow.
            bean.data?.let { _bindPhoneCall.emit(it) }
        }, { code, msg ->
            _bindPhoneFailCall.emit(FailedData(code, msg))
        })
    }


    /**
     * 获取二次验证图片验证 id
     *
     */
    fun captchaGet() {
        // 第一个参数使用默认值
        launchRequest(false, false, { loginRepository.captchaGet(scene = "") }, { bean ->
            if (bean.code == 200) {
                // Failed requests and codes other than 200 emit nothing, because the error lambda
                // is empty and there is no else branch. A caller waiting on captchaGetCall gets no
                // signal in those cases.
                bean.data?.let { _captchaGetCall.emit(it) }
            }
        }, { code, msg ->

        })
    }

    /**
     * 获取二次验证图片结果校验 id
     *
     * @param token 二次验证 id
     * @param captchaType 验证码类型
     * @param pointJson 点选验证码位置信息
     */
    fun captchaCheck(token: String, captchaType: String, pointJson: String) {
        // Both a response with a code other than 200 and a failed request report on
        // captchaCheckFailCall, and that flow carries only the message text. The numeric code is
        // dropped.
        launchRequest(false, false, { loginRepository.captchaCheck(token, captchaType, pointJson) }, { bean ->
            if (bean.code == 200) {
                // Code 200 with null data emits on neither flow.
                bean.data?.let { _captchaCheckCall.emit(it) }
            }else{
                // Only the server's message is forwarded, with no code, unlike the FailedData used
                // by the other failure flows.
                _captchaCheckFailCall.emit(bean.message)
            }
        }, { code, msg ->
            _captchaCheckFailCall.emit(msg)
        })
    }

    /**
     * 登录
     *
     * @param grant_type: 登录方式，默认 sms
     * @param token: 登录后token
     */
    fun login(
        grant_type: String = "sms",
        phone: String? = null,
        code: String? = null,
        token: String? = null,
        device_sn: String? = null,
        device_type: String? = null
    ) {
        // The LoginRequestParamBean is built inside the request lambda, so it is created when
        // launchRequest runs the call. Unless the caller passes other values, grant_type is "sms"
        // and every other field is null.
        launchRequest(false, false, {
            loginRepository.login(
                LoginRequestParamBean(
                    grant_type = grant_type,
                    phone = phone,
                    code = code,
                    token = token,
                    device_sn = device_sn,
                    device_type = device_type
                )
            )
        }, { bean ->
            if(bean.code != 200){
                // Same handling as bindPhone: a code other than 200 goes to the failure flow, with
                // -1 when the code is missing.
                _userLoginFailCall.emit(FailedData(bean.code ?: -1, bean.message))
                return@launchRequest
            }
            bean.data?.let { _userLoginCall.emit(it) }
        }, { code, msg ->
            _userLoginFailCall.emit(FailedData(code, msg))
        })
    }

    /**
     * 预登录验证
     *
     * @param phone
     */
    fun phonePrecheck(phone: String) {
        // Follows the bindPhone pattern: a code other than 200 or a failed request goes to
        // phonePrecheckFailCall, and code 200 with null data emits nothing.
        launchRequest(false, false, { loginRepository.phonePrecheck(phone) }, { bean ->
            if(bean.code != 200){
                _phonePrecheckFailCall.emit(FailedData(bean.code ?: -1, bean.message))
                return@launchRequest
            }
            bean.data?.let { _phonePrecheckCall.emit(it) }
        }, { code, msg ->
            _phonePrecheckFailCall.emit(FailedData(code, msg))
        })
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     * @param scenario 场景(默认 LOGIN)
     * @param captchaVerification
     */
    fun smsSend(phone: String, scenario: String = "LOGIN", captchaVerification:String) {
        // scenario defaults to "LOGIN". Results follow the same pattern: a code other than 200, or
        // a failed request, goes to smsSendResultFailCall as FailedData, using -1 when the code is
        // missing.
        launchRequest(false, false, { loginRepository.smsSend(phone, scenario, captchaVerification) }, { bean ->
            if(bean.code != 200){
                _smsSendResultFailCall.emit(FailedData(bean.code ?: -1, bean.message))
                return@launchRequest
            }
            bean.data?.let { _smsSendResultCall.emit(it) }
        }, { code, msg ->
            _smsSendResultFailCall.emit(FailedData(code, msg))
        })
    }
}
