/*
 * Forwards profile calls to UserService as open suspend methods, so a subclass can override any of
 * them. Edit calls need a non-null body.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.UserService
import com.galnelix.app.net.RetrofitManger
import okhttp3.RequestBody

open class PersonRepository  {

    /**
     * Lazy, so the service is fetched on the first call rather than at construction.
     */
    private val userService : UserService by lazy {
        RetrofitManger.getInstance().getApiService(UserService::class.java)
    }

    /** 获取用户的总收益、订单量 */
    open suspend fun getPolymerizeData() = userService.getPolymerizeData()

    /** 编辑用户昵称 */
    open suspend fun editNickname(body:RequestBody) = userService.editeNickname(body)

    /** 注销用户 */
    open suspend fun deleteUser() = userService.deleteUser()

    /** 编辑用户头像 */
    open suspend fun editAvatar(body:RequestBody) = userService.editeAvatar(body)

}
