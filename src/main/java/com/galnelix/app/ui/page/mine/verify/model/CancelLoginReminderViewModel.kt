/*
 * View model for an account's pending-deletion cooling-off screen: loginOutStatus loads the apply
 * time and remaining days into state flows, and restore sends a restore request and reports its
 * outcome on a shared flow. In both calls, a code accepted by isLoginExpiredCode is routed to
 * loginExpiredCall instead, whether it arrives in a successful response or as a business error.
 */
package com.galnelix.app.ui.page.mine.verify.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galnelix.app.data.api.kt.LoginService
import com.galnelix.app.data.bean.CheckCodeResultData
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

@StabilityInferred(parameters = 0)
class CancelLoginReminderViewModel : BaseMvvmViewModel() {

    companion object {
        /**
         * The pattern used to parse both the expiry time and the server's current time.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    private val apiService by lazy {
        RetrofitManger.getInstance().getApiService(LoginService::class.java)
    }

    // 申请时间
    private val _applyTime = MutableStateFlow<String?>(null)
    val applyTime: StateFlow<String?> = _applyTime

    // 剩余天数
    private val _remainDays = MutableStateFlow<String?>(null)
    val remainDays: StateFlow<String?> = _remainDays

    // 恢复操作结果
    private val _restoreDataCall = MutableSharedFlow<CheckCodeResultData?>()
    /**
     * This flow has no replay, so a result emitted while nothing is collecting is lost.
     */
    val restoreDataCall: SharedFlow<CheckCodeResultData?> = _restoreDataCall

    // 登录失效  String = 错误信息
    private val _loginExpiredCall = MutableSharedFlow<String?>()
    val loginExpiredCall: SharedFlow<String?> = _loginExpiredCall

    fun loginOutStatus() {
        launchRequest(
            showLoading = false,
            request = {
                apiService.loginOutStatus()
            }, onSuccess = { bean ->
                if (bean.code == 200) {
                    _applyTime.emit("申请时间：${bean.data.appliedAt}")
                    // The remaining-days text is measured against the server's reported time
                    // rather than the device clock when that time can be parsed.
                    _remainDays.emit(formatRemainDays(bean.data.pendingExpireAt, bean.data.currentTime))
                } else if (isLoginExpiredCode(bean.code)) {
                    _loginExpiredCall.emit(bean.message)
                }
            }, onBusinessError = { code, message ->
                if (isLoginExpiredCode(code)) {
                    _loginExpiredCall.emit(message)
                }
            }
        )
    }

    fun restore() {
        launchRequest(
            showLoading = false,
            request = {
                apiService.restore(RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), "{}"))
            }, onSuccess = { bean ->
                if (bean.code == 200) {
                    _restoreDataCall.emit(CheckCodeResultData(success = true))
                } else if (isLoginExpiredCode(bean.code)) {
                    _loginExpiredCall.emit(bean.message)
                } else {
                    // A non-200 code that is not a login-expired code is treated as a failed
                    // restore and carries the server message.
                    _restoreDataCall.emit(CheckCodeResultData(bean.message, false))
                }
            }, onBusinessError = { code, message ->
                if (isLoginExpiredCode(code)) {
                    _loginExpiredCall.emit(message)
                } else {
                    _restoreDataCall.emit(CheckCodeResultData(message, false))
                }
            }
        )
    }

    /**
     * Builds the countdown text by subtracting the server time from the expiry time, both parsed
     * with DATE_FORMAT, and rounding down to whole days.
     */
    private fun formatRemainDays(pendingExpireAt: String?, currentTime: String?): String {
        if (pendingExpireAt.isNullOrEmpty()) {
            return "冷静期剩余：0天"
        }
        val expireAtMs = try {
            SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(pendingExpireAt)?.time
        } catch (e: Exception) {
            null
        } ?: return "冷静期剩余：$pendingExpireAt"
        val serverMs = try {
            SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(currentTime)?.time
        } catch (e: Exception) {
            null
        } ?: System.currentTimeMillis()
        LogUtil.d("CancelLoginReminder", "服务器currentTime=$currentTime 服务器毫秒值=$serverMs 本地时间=${System.currentTimeMillis()}")
        val diffMs = expireAtMs - serverMs
        return when {
            diffMs <= 0 -> "冷静期剩余：0天"
            // For example, a one-hour difference (3,600,000 ms) shows "不足1天", and 216,000,000 ms
            // (2.5 days) shows 2 days, because integer division truncates.
            diffMs < 86400000L -> "冷静期剩余：不足1天"
            else -> "冷静期剩余：${diffMs / 86400000L}天"
        }
    }
}
