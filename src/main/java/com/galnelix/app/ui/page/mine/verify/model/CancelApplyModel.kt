/*
 * Backs an account cancellation page: it loads the cancellation reasons, tracks which reasons the
 * user has ticked, and keeps a photo grid of uploaded images plus an "add photo" placeholder. It
 * then submits the reasons, images and verify code in one request. Steady state is exposed through
 * StateFlows, while one-off outcomes go out on three SharedFlows: submit results, login-expired
 * notices and error messages. start() must run before photos are added, so that the placeholder is
 * already in the list.
 */
package com.galnelix.app.ui.page.mine.verify.model

import com.galnelix.app.R
import com.galnelix.app.ifNullOrEmpty
import com.galnelix.app.data.api.kt.LoginService
import com.galnelix.app.data.bean.CheckCodeResultData
import com.galnelix.app.data.bean.LoginOutReasons
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.yunvip.data.ChoosePhotoBean
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * <p>description：CancelApplyModel
 */
class CancelApplyModel : BaseMvvmViewModel() {

    companion object{
        const val MAX_PHOTO_COUNT = 3
    }

    private val _reasonList = MutableStateFlow<List<LoginOutReasons>>(emptyList())
    val reasonList: StateFlow<List<LoginOutReasons>> = _reasonList

    private val _selectedReasons = MutableStateFlow<Set<LoginOutReasons>>(emptySet())
    val selectedReasons: StateFlow<Set<LoginOutReasons>> = _selectedReasons

    /**
     * These SharedFlows have no replay, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val _submitResult = MutableSharedFlow<CheckCodeResultData>()
    val submitResult: SharedFlow<CheckCodeResultData> = _submitResult

    private val _loginExpiredCall = MutableSharedFlow<String>()
    val loginExpiredCall: SharedFlow<String> = _loginExpiredCall

    private val _messageCall = MutableSharedFlow<String>()
    val messageCall: SharedFlow<String> = _messageCall

    /**
     * Entries with photoType 1 are uploaded images holding a URL, and photoType 2 is the
     * placeholder holding a drawable resource.
     */
    val photoList: MutableList<ChoosePhotoBean> = arrayListOf()


    private val loginService: LoginService by lazy {
        RetrofitManger.getInstance().getApiService(LoginService::class.java)
    }

    fun addUploadedPhoto(url: String) {
        // Inserting at index 0 keeps the placeholder last and newest first, e.g. [add] becomes [a,
        // add] and then [b, a, add].
        photoList.add(0, ChoosePhotoBean(null, 1, url))
    }

    fun getUploadedPhotoCount(): Int {
        // The placeholder is not counted, so [b, a, add] gives 2.
        return photoList.count { it.photoType == 1 }
    }

    fun getUploadedPhotoUrls(): List<String> {
        return photoList.filter { it.photoType == 1 }.map { it.uploadUrl }
    }


    override fun start() {
        //初始化数据
        initPageData()
        loadReasons()
    }


    fun initPageData() {
        photoList.clear()
        // The list is cleared first, so repeated calls leave exactly one placeholder.
        photoList.add(ChoosePhotoBean(null, 2, R.mipmap.icon_add_photo))
    }

    fun loadReasons() {
        // Arguments in order: no loading indicator, no global error handling, the request, a
        // handler for any server response, and a handler for a failed call with code and message.
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            {
                loginService.loginOutReasons()
            },
            {
                // A non-200 body is either a login expiry, which goes to loginExpiredCall, or a
                // message that falls back to a default text when null or empty.
                if (it.code != 200) {
                    if (isLoginExpiredCode(it.code)) {
                        _loginExpiredCall.emit(it.message)
                    } else {
                        _messageCall.emit(it.message.ifNullOrEmpty("注销原因加载失败，请稍后重试"))
                    }
                } else {
                    // A null data field becomes an empty list, so observers never see null.
                    _reasonList.value = it.data ?: emptyList()
                }
            },
            {code,message ->
                if (isLoginExpiredCode(code)) {
                    _loginExpiredCall.emit(message)
                } else {
                    _messageCall.emit(message.ifNullOrEmpty("注销原因加载失败，请稍后重试"))
                }
            }
        )
    }

    fun toggleReason(reason: LoginOutReasons) {
        // update applies the toggle atomically; Set plus and minus keep insertion order, and the
        // selection order carries into selectedReasonCodes.
        _selectedReasons.update { current ->
            if (current.contains(reason)) {
                current - reason
            } else {
                current + reason
            }
        }
    }

    fun removePhoto(bean: ChoosePhotoBean) {
        // Removes the first element equal to bean, if any.
        photoList.remove(bean)
    }



    fun submitCancel(verifyCode: String?) {
        val uploadedUrls = getUploadedPhotoUrls()
        val paramsList : HashMap<String, Any>
        // The reasonImages key is only sent when at least one photo was uploaded; a null
        // verifyCode is sent as an empty string.
        if(uploadedUrls.isEmpty()) {
            paramsList = hashMapOf(
                "agreed" to true,
                "reasonCode" to selectedReasonCodes,
                "verifyMethod" to (verifyCode ?: "")
            )
        }else{
            paramsList = hashMapOf(
                "agreed" to true,
                "reasonCode" to selectedReasonCodes,
                "reasonImages" to uploadedUrls,
                "verifyMethod" to (verifyCode ?: "")
            )
        }
        launchRequest(
            showLoading = true,
            handleGlobalError = false,
            {
                loginService.loginOutSubmit(CommonUtils.toJsonRequestBody(paramsList))
            },
            {
                if (it.code != 200) {
                    if (isLoginExpiredCode(it.code)) {
                        _loginExpiredCall.emit(it.message)
                    } else {
                        // Failures are reported through submitResult as
                        // CheckCodeResultData(message, false) rather than messageCall, so the page
                        // handles success and failure from one stream.
                        _submitResult.emit(CheckCodeResultData(it.message, false))
                    }
                } else {
                    _submitResult.emit(CheckCodeResultData(success = true))
                }
            },
            {code,message ->
                if (isLoginExpiredCode(code)) {
                    _loginExpiredCall.emit(message)
                } else {
                    _submitResult.emit(CheckCodeResultData(message, false))
                }
            }
        )
    }

    /**
     * Recomputed on each read from the current selection; reasons whose code is null are skipped.
     */
    val selectedReasonCodes: List<String>
        get() = _selectedReasons.value.mapNotNull { it.code }
}
