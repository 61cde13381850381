/*
 * Runs a face verification screen over LoginService. getVerifyInfo loads saved real-name data into
 * state flows. verifyStart sends metaInfos to begin a check and emits the returned certify id.
 * verifyResult reports the outcome for an id. One-off outcomes go out on shared flows, and any
 * response whose code isLoginExpiredCode accepts goes to loginExpiredCall instead of its usual
 * flow.
 */
package com.galnelix.app.ui.page.mine.verify.model

import com.galnelix.app.data.api.kt.LoginService
import com.galnelix.app.data.bean.VerifyInfoBean
import com.galnelix.app.data.bean.VerifyInit
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FaceVerifyViewModel : BaseMvvmViewModel() {
    /**
     * Lazy, so the service is fetched from RetrofitManger only when the first request runs.
     */
    private val apiService by lazy { RetrofitManger.getInstance().getApiService(LoginService::class.java) }

    /**
     * Created with no replay and no buffer, so emit suspends until each current collector takes
     * the value, and a value emitted while nobody collects is lost; the screen must be collecting
     * before calling verifyStart.
     */
    private val _verifyStartCall = MutableSharedFlow<VerifyInit>()
    val verifyStartCall: SharedFlow<VerifyInit>
        get() = _verifyStartCall


    private val _verifyResultCall = MutableSharedFlow<VerifyInit>()
    val verifyResultCall: SharedFlow<VerifyInit>
        get() = _verifyResultCall

    private val _loginExpiredCall = MutableSharedFlow<String>()
    val loginExpiredCall: SharedFlow<String>
        get() = _loginExpiredCall

    /**
     * A StateFlow keeps its last value for new collectors and ignores a value equal to the current
     * one, so setting the same name again does not notify anyone.
     */
    private val _realName = MutableStateFlow<String?>(null)
    val realName: StateFlow<String?>
        get() = _realName

    private val _realInfo = MutableStateFlow<VerifyInfoBean?>(null)
    val realInfo: StateFlow<VerifyInfoBean?> = _realInfo.asStateFlow()


    private val _idCardNumber = MutableStateFlow<String?>(null)
    val idCardNumber: StateFlow<String?>
        get() = _idCardNumber

    fun getVerifyInfo() {
        launchRequest(
            handleGlobalError = false,
            request = {
                apiService.verifyInfo()
            },
            onSuccess = {
                if (isLoginExpiredCode(it.code)) {
                    // Returning from the onSuccess lambda here means an expired-session response
                    // never changes realInfo, realName or idCardNumber.
                    _loginExpiredCall.emit(it.message)
                    return@launchRequest
                }
                it.data?.let { real ->
                    _realInfo.value = real
                    // realInfo is replaced by the whole bean, but a null name or card number
                    // leaves the previous realName or idCardNumber in place.
                    real.realName?.let { name ->
                        _realName.emit(name)
                    }
                    real.identityCardNo?.let { identity ->
                        _idCardNumber.emit(identity)
                    }
                }
            },
            onBusinessError = { code, message ->
                if (isLoginExpiredCode(code)) _loginExpiredCall.emit(message)
            })
    }

    companion object {
        const val LIMIT_CODE = 100002
    }

    /**
     * Read when verifyStart is called and sent as the "metaInfo" field, so it must be set first.
     */
    var metaInfos: String = ""

    fun verifyResult(id: String) {
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = {
                apiService.verifyResult(id)
            },
            onSuccess = {
                when (it.code) {
                    // A 200 response counts as success without any check of its data, so the event
                    // has no id and no message.
                    200 -> _verifyResultCall.emit(VerifyInit(null, null, true))
                    else -> {
                        if (isLoginExpiredCode(it.code))
                            _loginExpiredCall.emit(it.message)
                        else
                            _verifyResultCall.emit(VerifyInit(null, it.message, false))
                    }
                }
            },
            onBusinessError = { code, message ->
                if (isLoginExpiredCode(code)) _loginExpiredCall.emit(message)
                else _verifyResultCall.emit(VerifyInit(null, message, false))
            })
    }

    fun verifyStart() {
        // The map captures metaInfos at call time, so changing metaInfos afterwards does not alter
        // this request's body.
        val mutableMapOf = hashMapOf("metaInfo" to metaInfos)
        launchRequest(
            handleGlobalError = false,
            request = {
                val toJsonRequestBody = CommonUtils.toJsonRequestBody(mutableMapOf)
                apiService.initFace(toJsonRequestBody)
            },
            onSuccess = {
                when (it.code) {
                    // Only the 200 case carries the certifyId from the response data; every
                    // failure event has a null id and the server message.
                    200 -> _verifyStartCall.emit(
                        VerifyInit(
                            certifyId = it.data.certifyId,
                            success = true
                        )
                    )
                    else -> {
                        // Non-200 codes split the same way as in verifyResult: an expired session
                        // goes to loginExpiredCall, and anything else becomes a failed VerifyInit.
                        if (isLoginExpiredCode(it.code))
                            _loginExpiredCall.emit(it.message)
                        else
                            _verifyStartCall.emit(
                                VerifyInit(
                                    certifyId = null,
                                    msg = it.message,
                                    success = false
                                )
                            )
                    }
                }
            },
            onBusinessError = { code, message ->
                if (isLoginExpiredCode(code))
                    _loginExpiredCall.emit(message)
                else
                    _verifyStartCall.emit(
                        VerifyInit(
                            certifyId = null,
                            msg = message,
                            success = false
                        )
                    )
            })
    }

}
