/*
 * Sends a phone binding request to the user service as a JSON body and returns the boolean result
 * in the service's base response.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.UserService
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean

open class UserRepository {
    /**
     * Created from the Retrofit manager on first access and reused after that by this repository
     * instance.
     */
    private val apiService: UserService by lazy {
        RetrofitManger.getInstance().getApiService(UserService::class.java)
    }

    open suspend fun bindPhone(request: WechatBindRequest): BaseBean<Boolean> =
        apiService.bindPhone(CommonUtils.toJsonRequestBody(request))
}
