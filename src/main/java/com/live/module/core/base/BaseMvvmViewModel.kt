/*
 * Base ViewModel that runs network calls in viewModelScope, sorts each result into success,
 * business error or exception, and reports these through callbacks and shared flows. launchRequest
 * clears the last error, raises a counted loading flag, runs the request, and dispatches to
 * onSuccess, onBusinessError and onFailed. Its finally block then calls onFinish and lowers the
 * flag. beginGlobalLoading and endGlobalLoading share a counter, a delay job and a timestamp, so
 * nested requests show one indicator. That indicator appears after an optional delay and stays
 * visible for a minimum time. One-off events go through a Channel instead of the StateFlows.
 */
package com.live.module.core.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.BaseListDataBean
import com.live.module.core.utils.LogUtil
import com.umeng.umcrash.UMCrash
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * 架构底座：ViewModel 基类
 * 核心功能：
 * 1. 统一的生命周期管理 (lazy init via start())
 * 2. 统一的网络请求封装 (handle BaseBean code & exceptions)
 * 3. 统一的事件分发 (Loading, Toast, Navigation)
 */
abstract class BaseMvvmViewModel : ViewModel() {

    /**
     * ViewModel 的延迟初始化钩子
     * 子类重写此方法，在其中编写数据获取逻辑
     */
    open fun start() {
    }

    // 全局加载状态监听 (Activity 观察这个来决定是否显示 Loading 弹窗)
    private val _isLoading = MutableStateFlow(false)
    /**
     * Read-only view of the loading flag, changed only by beginGlobalLoading and endGlobalLoading.
     */
    val isLoading: StateFlow<Boolean> = _isLoading
    
    // 缓冲门槛常量
    companion object {
        /**
         * Wait before showing the indicator by default, so calls that end sooner never show it.
         */
        const val DEFAULT_LOADING_DELAY_MS = 300L
        /**
         * Shortest time the indicator stays visible once shown: if it was shown at t and the end
         * comes at t+150, the flag drops at t+400.
         */
        const val MIN_LOADING_SHOW_MS = 400L
    }
    
    /**
     * Number of begin calls not yet matched by an end; only the first begin shows the flag and
     * only the end that brings it to zero may hide it.
     */
    private var globalLoadingCount = 0
    /**
     * Pending delayed show, cancelled when the count returns to zero before the delay has passed.
     */
    private var globalLoadingDelayJob: Job? = null
    /**
     * Time the flag turned true, used to work out the remaining minimum display time.
     */
    private var globalLoadingShownAt: Long = 0L
    
    // 全局业务错误状态监听 (Activity 观察这个来弹窗/Toast)
    private val _businessError = MutableStateFlow<Pair<Int, String>?>(null)
    /**
     * A StateFlow skips equal values, so the same code and message set twice in a row is emitted
     * once; launchRequest resets it to null first so a repeat can show again.
     */
    val businessError: StateFlow<Pair<Int, String>?> = _businessError
    
    // ================= 事件总线 =================
    // 用于一次性事件（如跳转页面、关闭页面），使用 Channel 防止屏幕旋转后重复触发
    sealed class SingleEvent {
        data class ShowMessage(val message: String) : SingleEvent()
        data class NavigateTo(val destinationClass: Class<*>, val extras: Bundle? = null) : SingleEvent()
    }

    /**
     * A Channel built with no capacity argument is rendezvous, so each event is held until a
     * collector takes it and goes to one collector only.
     */
    private val _singleLiveEvent = Channel<SingleEvent>()
    val singleLiveEvent: Flow<SingleEvent> = _singleLiveEvent.receiveAsFlow()

    // ================= 全局网络请求封装 =================
    
    private suspend fun parseHttpError(e: HttpException): Pair<Int, String> {
        // Reading the body can throw; any failure here ends in the outer catch and gives code 500
        // with the HTTP status in the text.
        return try {
            val errorBody = e.response()?.errorBody()?.string()
            
            // 尝试解析后端返回的统一 JSON 错误格式
            if (!errorBody.isNullOrBlank()) {
                val bean = try {
                    Gson().fromJson(errorBody, BaseBean::class.java)
                } catch (ex: Exception) {
                    // JSON 解析失败，不作处理，走下面的兜底逻辑
                    null
                }
                // A parsed bean with code 0 counts as unusable: a 404 whose body parses to code 0
                // gives (500, "服务器响应异常 [404]").
                if (bean != null && bean.code != 0) {
                    return Pair(bean.formatCode, bean.message ?: "服务器响应异常")
                }
                return Pair(500, "服务器响应异常 [${e.code()}]")
            } else {
                // errorBody 为空的兜底
                return Pair(500, "网络请求失败 [${e.code()}]")
            }
        } catch (ex: Exception) {
            // 兜底异常保护
            return Pair(500, "网络连接异常 [${e.code()}]")
        }
    }
    
    fun beginGlobalLoading(delayMs: Long = DEFAULT_LOADING_DELAY_MS) {
        globalLoadingCount += 1
        
        // Nested begins only count; the delay job already running, or the flag already shown,
        // covers them.
        if (globalLoadingCount > 1) return
        
        // A zero or negative delay shows the flag at once and records the time.
        if (delayMs <= 0L) {
            globalLoadingShownAt = System.currentTimeMillis()
            _isLoading.value = true
            return
        }
        
        globalLoadingDelayJob = viewModelScope.launch {
            delay(delayMs)
            globalLoadingShownAt = System.currentTimeMillis()
            _isLoading.value = true
        }
    }
    
    suspend fun endGlobalLoading() {
        // Ignores ends with no matching begin, so the count never goes below zero.
        if (globalLoadingCount > 0) {
            globalLoadingCount -= 1
        }
        
        if (globalLoadingCount > 0) return
        
        // 取消尚未激活的延迟弹出任务
        globalLoadingDelayJob?.cancel()
        globalLoadingDelayJob = null
        
        // The flag never turned true because the delay had not passed, so there is nothing to hide
        // and no minimum time to wait.
        if (_isLoading.value == false) return
        
        val elapsed = System.currentTimeMillis() - globalLoadingShownAt
        // Shown 150 ms ago gives remain = 400 - 150 = 250 ms of extra wait; shown 600 ms ago gives
        // 0.
        val remain = (MIN_LOADING_SHOW_MS - elapsed).coerceAtLeast(0L)
        if (remain > 0L) {
            delay(remain)
        }
        
        // A begin that arrives during the wait raises the count again, so the flag stays up for
        // the new request.
        if (globalLoadingCount > 0) return
        
        _isLoading.value = false
    }

    /**
     * 标准化的登录过期判定方法
     * @param code 后端返回的状态码 (对应 BaseBean 的 formatCode)
     * @return true 代表登录过期 (401 / 402)
     */
    fun isLoginExpiredCode(code: Int?): Boolean {
        // Only 401 and 402 match; null and every other code give false.
        return code == 401 || code == 402
    }

    /**
     * 统一处理网络请求
     * 省去了每次判断 Success 的样板代码
     */
    fun <T> launchRequest(
        showLoading: Boolean = true,
        handleGlobalError: Boolean = true,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onBusinessError: suspend (Int, String) -> Unit = { _, _ -> },
        onFailed: suspend (String) -> Unit = {},
        onFinish: () -> Unit = {}
    ): Job {
        return viewModelScope.launch {
            try {
                // 开启请求时清空上一次的错误状态
                _businessError.value = null
                // Loading starts with zero delay here, so DEFAULT_LOADING_DELAY_MS does not apply
                // to these requests.
                if (showLoading) {
                    // This goes through the nested counter and shows the flag at once.
                    beginGlobalLoading(0L)
                }

                val response = request()
                when (response) {
                    is BaseBean<*> -> {
                        // 判定后端逻辑是否成功 (formatCode 为 200)
                        if (response.formatCode == 200) {
                            // onSuccess receives the whole bean as T, not an unwrapped data field.
                            onSuccess(response)
                        } else {
                            // 将 formatCode 通过参数回流给 View 层
                            val resultCode = response.formatCode
                            val resultMsg = response.message ?: "服务器异常"
                            
                            // 如果配置了全局拦截，发出全局错误状态
                            if (handleGlobalError) {
                                _businessError.value = Pair(resultCode, resultMsg)
                            }
                            
                            // 即便发了全局错误广播，也允许底层代码自行插手处理（记录业务日志等）
                            onBusinessError(resultCode, resultMsg)
                            
                            // 调用失败后的回调（用于隐藏页面局部 Loading 等）
                            onFailed(resultMsg)
                        }
                    }
                    is BaseListDataBean<*> -> {
                        // A missing code becomes 0 and is handled as a failure.
                        val code = response.code ?: 0
                        val msg = response.message ?: "服务器异常"
                        if (code == 200) {
                            onSuccess(response)
                        } else {
                            if (handleGlobalError) {
                                _businessError.value = Pair(code, msg)
                            }
                            onBusinessError(code, msg)
                            onFailed(msg)
                        }
                    }
                    else -> {
                        // Any other response type is not code-checked and always counts as
                        // success.
                        onSuccess(response)
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // 协程取消是正常流程，必须重新抛出，不能吞掉（否则会导致协程泄漏）
                throw e
            } catch (e: Exception) {
                LogUtil.e("网络请求异常详情", e)
                // 针对 Gson 解析错误进行专项打印警告
                if (e is JsonSyntaxException || e is NullPointerException) {
                    LogUtil.e("数据解析/空指针异常，请检查 Bean 类字段映射: ${e.stackTraceToString()}")
                }
                when (e) {
                    // 严格区分 HTTP 协议级别错误与网络连接异常
                    is HttpException -> {
                        // The HTTP branch calls onBusinessError before setting the global error,
                        // the reverse of the bean branches.
                        val (errorCode, errorMsg) = parseHttpError(e)
                        onBusinessError(errorCode, errorMsg)
                        if (handleGlobalError) {
                            _businessError.value = Pair(errorCode, errorMsg)
                        }
                    }
                    
                    is IOException -> {
                        // IOException 通常代表断网、超时等底层连接问题
                        val msg = "网络异常，请检查网络连接"
                        // Connection-level failures get the fixed code 500 and are not told apart
                        // from server errors by code.
                        onBusinessError(500, msg)
                        if (handleGlobalError) {
                            _businessError.value = Pair(500, msg)
                        }
                    }
                    
                    else -> {
                        val msg = "未知错误: ${e.message}"
                        onBusinessError(500, msg)
                        if (handleGlobalError) {
                            _businessError.value = Pair(500, msg)
                        }
                    }
                }
                LogUtil.e(e)
                // onFailed gets the same network message for every exception type, including HTTP
                // and unknown errors.
                onFailed("网络异常，请检查网络连接")
                UMCrash.generateCustomLog(e, "UmengException")
            } finally {
                // onFinish runs on success, failure and cancellation, and before the loading flag
                // is lowered.
                onFinish()
                if (showLoading) {
                    // endGlobalLoading can suspend in delay; in a cancelled coroutine that delay
                    // would throw, so the count would never drop and the flag could stay true.
                    withContext(NonCancellable) {
                        endGlobalLoading()
                    }
                }
            }
        }
    }

    // 发送一次性事件
    suspend fun sendEvent(event: SingleEvent) {
        // Suspends until a collector takes the event.
        _singleLiveEvent.send(event)
    }
}
