/*
 * Forwards account calls (code requests, the login variants, phone binding, logout and login
 * configuration) to AccountService and returns each BaseBean reply unchanged. The repository holds
 * no state beyond the service it creates when built.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.AccountService
import com.galnelix.app.data.bean.LoginConfigBean
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import okhttp3.RequestBody

class AccountRepository {

    /**
     * The service is created eagerly, once per repository instance, during construction, and every
     * method below uses it without further checks.
     */
    private val apiService: AccountService =
        RetrofitManger.getInstance().getApiService(AccountService::class.java)

    /**
     * requestBody may be null and is passed through as is, because building the body is left to
     * the caller.
     */
    suspend fun getCode(requestBody: RequestBody?): BaseBean<String?> {
        return apiService.getCode(requestBody)
    }

    suspend fun getLoginConfig(): BaseBean<LoginConfigBean?> {
        return apiService.getLoginConfig()
    }

    suspend fun getThreeBindCode(requestBody: RequestBody?): BaseBean<String?> {
        return apiService.getThreeBindCode(requestBody)
    }

    suspend fun getVerificationCodeImage(phoneNumber: String): BaseBean<VerificationCodeBean?> {
        // The phone number travels as a one-entry map under the key phoneNumber, and
        // AccountService.getVerificationCodeImage decides how that map is encoded.
        val map = hashMapOf<String, Any>()
        map["phoneNumber"] = phoneNumber
        return apiService.getVerificationCodeImage(map)
    }

    suspend fun login(requestBody: RequestBody?): BaseBean<UserInfoNew?> {
        return apiService.login(requestBody)
    }

    suspend fun logout(): BaseBean<String?> {
        return apiService.logout()
    }

    suspend fun umengLogin(requestBody: RequestBody?): BaseBean<UserInfoNew?> {
        return apiService.umengLogin(requestBody)
    }

    suspend fun wechatBindPhone(requestBody: RequestBody?): BaseBean<UserInfoNew?> {
        return apiService.wechatBindPhone(requestBody)
    }

    suspend fun wechatLogin(requestBody: RequestBody?): BaseBean<UserInfoNew?> {
        return apiService.wechatLogin(requestBody)
    }

}
