/*
 * Acts as a singleton entry point that configures the shared RetrofitManager once, then serves
 * live-detail requests through a LiveRepository. initialize must run before getAppLiveDetail,
 * which otherwise throws from checkInitialized, and repeated initialize calls are ignored. Each
 * detail request runs on the IO dispatcher and reports its outcome on the main thread. The message
 * callback is only held here for other code to fetch.
 */
package com.sydedex.livelib

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.repository.LiveRepository
import com.sydedex.network.net.RetrofitManager
import com.sydedex.network.net.TokenInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object LiveSDK {
    private lateinit var repository: LiveRepository
    /**
     * Drives both the early return in initialize and checkInitialized, and becomes true only once
     * Utils.init has succeeded.
     */
    private var isInitialized = false
    private var messageCallback: LiveMessageCallback? = null

    fun setMessageCallback(callback: LiveMessageCallback) {
        messageCallback = callback
    }

    @Synchronized
    fun initialize(
        context: Context,
        baseUrl: String? = null,
        interceptor: Interceptor = TokenInterceptor(),
        logInterceptor: HttpLoggingInterceptor.Logger? = null,
        chuckerInterceptor: Interceptor? = null
    ) {
        if (isInitialized) return
        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.configureSsl(RetrofitManager.SslMode.DEFAULT)
        // A null or empty baseUrl leaves whatever base URL RetrofitManager already holds.
        if (!baseUrl.isNullOrEmpty()) {
            retrofitManager.setBaseUrl(baseUrl)
        }
        retrofitManager.setInterceptor(interceptor)
        retrofitManager.setLogInterceptor(logInterceptor)
        retrofitManager.setChuckerInterceptor(chuckerInterceptor)

        repository = LiveRepository()
        // The application context of any Context is used here; isInitialized is set only after
        // this succeeds.
        Utils.init(context.applicationContext as Application)
        isInitialized = true
        LogUtils.getConfig().setLogSwitch(true).setStackDeep(1).setConsoleSwitch(true)
    }

    fun getAppLiveDetail(token: String, liveId: String, callback: LiveDetailCallback?) {
        // Throws IllegalStateException before the token is stored if initialize has not completed.
        checkInitialized()
        AppLiveSettings.token = token
        // 使用协程异步调用
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = repository.getAppLiveDetail(liveId)
                withContext(Dispatchers.Main) {
                    callback?.onSuccess(result.data)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback?.onError(e)
                }
            }
        }
    }


    /**
     * 检查是否已初始化
     */
    private fun checkInitialized() {
        check(isInitialized) { "LiveSDK 未初始化，请先调用 LiveSDK.initialize()" }
    }


    fun getMessageCallback(): LiveMessageCallback? = messageCallback
}
