/*
 * Base ViewModel that runs suspend requests in viewModelScope and turns their outcome into
 * callbacks and shared state for the UI. The shared state is a counted loading flag, the latest
 * business error, and a channel of one-shot UI events. launchRequest clears the error, may raise
 * the loading count, and runs the request. A BaseBean result is then split on code 200, while
 * thrown exceptions other than cancellation become a code and message. Cleanup sits in finally, so
 * every increment of the count is matched by a decrement.
 */
package com.sydedex.livecommon.base

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.bean.BaseBean
import com.live.module.core.event.EventBusUtils
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@StabilityInferred(parameters = 0)
abstract class BaseViewModel : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    /**
     * Counts running requests launched with showLoading. For example, two overlapping requests
     * take it to 2, and isLoading stays true until both have finished.
     */
    private var loadingCount = 0

    /**
     * Holds the formatted code and message of a failed BaseBean, and null means no error. Thrown
     * exceptions never set it, even with handleGlobalError.
     */
    private val _businessError = MutableStateFlow<Pair<Int, String?>?>(null)
    val businessError: StateFlow<Pair<Int, String?>?> = _businessError

    // 只有在 UI端 通过 collect 订阅了 Flow，事件才会被处理
    private val _singleLiveEvent = Channel<SingleEvent>()
    val singleLiveEvent = _singleLiveEvent.receiveAsFlow()

    // 解析 Retrofit 的 HTTP 错误，从 errorBody 获取详细信息
    private fun parseHttpError(httpException: HttpException): String {
        return try {
            // Reading the error body can throw, so the catch falls back to a message built from
            // the status code.
            val errorBody = httpException.response()?.errorBody()?.string()
            errorBody ?: "HTTP错误: ${httpException.code()}"
        } catch (e: Exception) {
            "HTTP异常: ${httpException.code()}"
        }
    }

    fun <T> launchRequest(
        showLoading: Boolean = true,            // 是否自动管理 loading 状态
        handleGlobalError: Boolean = true,      // 是否触发全局错误提示
        request: suspend () -> T,               // 1. 网络请求逻辑
        onSuccess: suspend (T) -> Unit,         // 2. 业务成功回调
        onBusinessError: suspend (errorCode: Int, errorMsg: String?) -> Unit = { _, _ -> }, // 3. 业务错误回调
        onFailed: suspend (error: String) -> Unit = {},     // 4. 最终错误回调
        onFinish: () -> Unit = {}               // 5. 结束回调
    ): Job = viewModelScope.launch {
        try {
            // Clears whatever error an earlier request posted before this one starts.
            _businessError.value = null
            if (showLoading) {
                loadingCount++
                _isLoading.value = true
            }
            // 执行网络请求
            val response = request.invoke()

            // Only BaseBean results are checked for a business code; any other type counts as
            // success.
            if (response is BaseBean<*>) {
                // 1. 检查是否是 BaseBean 类型

                val businessResponse = response
                when (businessResponse.code) {
                    // 2. 检查 业务层 是否成功
                    200 -> {
                        onSuccess.invoke(response)

                        // This runs after onSuccess, so if onSuccess throws, the protocol is not
                        // posted and the exception path handles it instead.
                        if (!businessResponse.protocol.isNullOrEmpty()){
                            EventBusUtils.postData(businessResponse.protocol, "send_protocol")
                        }
                    }

                    else -> {
                        // 业务失败
                        if (handleGlobalError) {
                            _businessError.value = businessResponse.getFormatCode() to businessResponse.message
                        }
                        // A business failure calls both onBusinessError and onFailed, and onFailed
                        // falls back to a fixed text when the message is null.
                        onBusinessError.invoke(businessResponse.getFormatCode(), businessResponse.message)
                        onFailed.invoke(businessResponse.message ?: "网络错误")
                    }
                }
            } else {
                // 非 BaseBean 类型，直接回调成功
                // 对于非 BaseBean 类型，我们认为调用成功就是业务成功
                onSuccess.invoke(response)
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so it stops the coroutine instead of being reported as a
            // network error; finally still runs.
            if (e is CancellationException) throw e
            // 统一异常处理
            val (errCode, errMsg) = when (e) {
                is HttpException -> {
                    // The HTTP status code is kept, whereas IO and other errors are all reported
                    // as 500.
                    val errorBody = parseHttpError(e)   // 解析错误体
                    e.code() to errorBody
                }

                is IOException -> 500 to "网络连接异常"
                else -> 500 to "未知错误: ${e.message}"
            }
            // Whatever the exception, onFailed gets the same fixed text, and only onBusinessError
            // sees the mapped code and message.
            onBusinessError.invoke(errCode, errMsg)
            LogUtils.e(e)
            onFailed.invoke("网络错误")
        } finally {
            // onFinish runs after success, failure or cancellation, and before the loading count
            // drops.
            onFinish.invoke()
            // Loading is cleared only when the last request that showed it ends.
            if (showLoading && --loadingCount == 0) {
                _isLoading.value = false
            }
        }
    }

    /**
     * 一次性 UI 事件
     */
    sealed class SingleEvent() {
        /**
         * Navigate To
         */
        @StabilityInferred(parameters = 0)
        data class NavigateTo(val destinationClass: Class<*>, val extras: Bundle? = null) :
            SingleEvent()

        /**
         * Show Message
         */
        @StabilityInferred(parameters = 1)
        data class ShowMessage(val message: String) : SingleEvent()

    }

    /**
     * The channel has default rendezvous capacity, so this suspends until a collector receives the
     * event.
     */
    suspend fun sendEvent(event: SingleEvent) {
        _singleLiveEvent.send(event)
    }

    /**
     * Empty open hook for subclasses to override.
     */
    open fun start() {

    }

}
