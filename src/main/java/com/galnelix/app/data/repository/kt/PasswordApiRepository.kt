/*
 * Forwards a nullable scene value to PasswordApiService.passwordBind and returns its result
 * unchanged.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.PasswordApiService
import com.galnelix.app.net.RetrofitManger

class PasswordApiRepository {

    val passwordApiService: PasswordApiService =
        RetrofitManger.getInstance().getApiService(PasswordApiService::class.java)

    suspend fun passwordBind(scene: String?) =
        passwordApiService.passwordBind(scene)
}
