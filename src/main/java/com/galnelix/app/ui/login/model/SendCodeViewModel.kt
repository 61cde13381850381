/*
 * Runs the phone precheck and the SMS code send through the base class's launchRequest helper and
 * reports each outcome on LiveData. Each request has its own success stream carrying the response
 * data and its own failure stream carrying FailedData built from the business error code and
 * message. The screen observes both streams of a request. postValue lets a result be published
 * from a background thread.
 */
package com.galnelix.app.ui.login.model

import androidx.lifecycle.MutableLiveData

import com.sydedex.livecommon.base.BaseViewModel
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.LoginPhoneCheckData
import com.galnelix.app.data.bean.SendMsgResultData
import com.galnelix.app.data.repository.LoginRepository

class SendCodeViewModel : BaseViewModel() {

    val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    val phonePrecheckCall = MutableLiveData<LoginPhoneCheckData>()
    val phonePrecheckFailCall = MutableLiveData<FailedData>()
    fun phonePrecheck(phone: String) {
        launchRequest(false, request = {
            loginRepository.phonePrecheck(phone)
        }, onSuccess = {
            phonePrecheckCall.postValue(it.data)
        }, onBusinessError = { errorCode, errorMsg ->
            phonePrecheckFailCall.postValue(FailedData(errorCode, errorMsg))
        })
    }

    val smsSendResultCall = MutableLiveData<SendMsgResultData>()
    val smsSendResultFailCall = MutableLiveData<FailedData>()
    /**
     * scenario defaults to "LOGIN", but captchaVerification comes after it and has no default, so
     * callers who want that default must pass captchaVerification by name.
     */
    fun smsSend(phone: String, scenario: String = "LOGIN", captchaVerification: String) {
        launchRequest(false, request = {
            loginRepository.smsSend(phone, scenario, captchaVerification)
        }, onSuccess = {
            smsSendResultCall.postValue(it.data)
        }, onBusinessError = { errorCode, errorMsg ->
            smsSendResultFailCall.postValue(FailedData(errorCode, errorMsg))
        })
    }

}
