/*
 * Forwards pay-password requests to the network layer. It builds a SetPasswordService from
 * RetrofitManger, and each suspend method passes its arguments unchanged to the matching service
 * call and returns the BaseBean it gets back. There is no caching or error handling, so any
 * exception from a call reaches the coroutine that called it.
 */
package com.galnelix.app.ui.paypassword.service

import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.data.bean.kt.setpasswd.PostPasswordKtData
import com.galnelix.app.data.bean.kt.setpasswd.RequestCaptchKtData
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean

class SetPasswordRepository {

    /**
     * The service is obtained once, when the repository is constructed, and all five methods share
     * it.
     */
    val setPasswordRepository: SetPasswordService =
        RetrofitManger.getInstance().getApiService(SetPasswordService::class.java)

    suspend fun passwordBind(password: String?):BaseBean<String>{
        return setPasswordRepository.passwordBind(password)
    }

    suspend fun checkCode(mobile:String?,code:String?):BaseBean<String>{
        return setPasswordRepository.checkCode(mobile,code)
    }

    suspend  fun getIMiCode( data : RequestCaptchKtData?): BaseBean<String> {
        return setPasswordRepository.getIMiCode(data)
    }

    suspend fun getVerificationCodeImage(type: String?): BaseBean<VerificationCodeBean> {
        return setPasswordRepository.getVerificationCodeImage(type)
    }

    suspend fun setPassword( data : PostPasswordKtData?):BaseBean<String>{
        return setPasswordRepository.setPassword(data)
    }
}
