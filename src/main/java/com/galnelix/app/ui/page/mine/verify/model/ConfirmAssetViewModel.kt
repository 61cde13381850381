/*
 * Fetches the user's assets through LoginService and reports the outcome on two shared flows: the
 * asset data, which is null on any failure, or a login-expired message. Neither flow replays, so a
 * collector must subscribe before loadAssetData runs, or the emitted value is lost.
 */
package com.galnelix.app.ui.page.mine.verify.model

import com.galnelix.app.data.api.kt.LoginService
import com.galnelix.app.data.bean.UserAssets
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ConfirmAssetViewModel : BaseMvvmViewModel() {
    private val apiService: LoginService by lazy { RetrofitManger.getInstance().getApiService(LoginService::class.java) }

    private val _assetDataCall = MutableSharedFlow<UserAssets?>()
    val assetDataCall: SharedFlow<UserAssets?> = _assetDataCall

    private val _loginExpiredCall = MutableSharedFlow<String>()
    val loginExpiredCall: SharedFlow<String> = _loginExpiredCall

    fun loadAssetData() {
        launchRequest(
            request = { apiService.userAssets() },
            onSuccess = { dataResult ->
                if (isLoginExpiredCode(dataResult.code)) {
                    _loginExpiredCall.emit(dataResult.message)
                    // Returning here keeps an expired-login response from also emitting on
                    // assetDataCall.
                    return@launchRequest
                }
                if (dataResult.code == 200) {
                    _assetDataCall.emit(dataResult.data)
                } else {
                    // A non-200 code that is not login-expired still emits null, so collectors get
                    // a failure event rather than silence.
                    _assetDataCall.emit(null)
                }
            },
            onBusinessError = { code, msg ->
                if (isLoginExpiredCode(code)) {
                    _loginExpiredCall.emit(msg)
                } else {
                    // Business errors split the same way as onSuccess: login-expired codes go to
                    // loginExpiredCall, and all other codes emit null assets.
                    _assetDataCall.emit(null)
                }
            }
        )
    }
}
