/*
 * Keeps two per-user caches, the customer chat URL and the start configuration, each held in a
 * StateFlow that is also exposed as LiveData. Each fetch method requests only when forced, when
 * the user has changed or when the cache is empty. An AtomicBoolean drops calls while a request of
 * the same kind is pending. A success stores the value with the user ID it was fetched for, and a
 * start config success also copies its fields into app-wide settings.
 */
package com.galnelix.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.AppRepository
import com.galnelix.app.data.repository.kt.SplashLaunchImageCache
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.StartConfigBean
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.UtilsBlackJ
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmOverloads

/**
 * 应用级 ViewModel，基于 BaseMvvmViewModel 封装带缓存的客服链接与启动配置。
 */
class ApplicationViewModel : BaseMvvmViewModel() {

    /**
     * User ID the cached chat URL belongs to; set only on success, so it stays null until the
     * first successful fetch.
     */
    private var lastUserIdForChatUrl: String? = null
    private var lastUserIdForStartConfig: String? = null

    private val repository by lazy { AppRepository() }

    /* ================= 客服链接（带缓存） ================= */

    private val _chatUrl = MutableStateFlow<String?>(null)

    val chatUrl: StateFlow<String?> = _chatUrl.asStateFlow()

    /** 以 LiveData 形式暴露客服链接 */
    val chatUrlLiveData: LiveData<String?> = chatUrl.asLiveData()

    /**
     * Set before a request starts and cleared in both the success and failure callbacks.
     */
    private val isChatUrlRequesting = AtomicBoolean(false)

    /**
     * Compares only against the chat URL's owner; the start config tracks its own owner
     * separately.
     */
    private fun userChanged(): Boolean =
        AppLiveSettings.userId != lastUserIdForChatUrl

    /**
     * 同步获取当前缓存的客服链接，可能返回 null。
     * 如果用户已切换，会先清空旧缓存并返回 null。
     */
    fun getChatUrlSync(): String? {
        // Example: the URL was fetched for user "A" and "B" is now logged in, so the stale URL is
        // cleared and null is returned until fetchChatUrl runs again.
        if (!userChanged()) {
            return _chatUrl.value
        }
        _chatUrl.value = null
        return null
    }

    /**
     * 强制重试请求客服链接，忽略“是否已有缓存”的判断。
     */
    fun retryChatUrl() {
        fetchChatUrl(force = true)
    }

    /**
     * 拉取客服链接。会忽略重复请求，并在用户切换后强制刷新。
     */
    @JvmOverloads
    fun fetchChatUrl(force: Boolean = false) {
        // Captured before the request, so the result is tagged with the user who asked even if the
        // login changes while it is pending.
        val currentUserId = AppLiveSettings.userId
        val changedUser = userChanged()
        val needRequest = force || changedUser || _chatUrl.value == null
        if (!needRequest) return
        // A pending request wins; a forced call made meanwhile is dropped, not queued.
        if (isChatUrlRequesting.get()) return

        isChatUrlRequesting.set(true)
        // Cleared up front so observers do not see the previous user's URL during the new request.
        if (changedUser) {
            _chatUrl.value = null
        }

        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.getCustomerChatUrl() },
            onSuccess = { response ->
                _chatUrl.value = response.data
                lastUserIdForChatUrl = currentUserId
                isChatUrlRequesting.set(false)
            },
            onFailed = {
                isChatUrlRequesting.set(false)
            }
        )
    }

    /* ================= 启动配置（带缓存） ================= */

    private val _startConfig = MutableStateFlow<StartConfigBean?>(null)

    val startConfig: StateFlow<StartConfigBean?> = _startConfig.asStateFlow()

    /** 以 LiveData 形式暴露启动配置 */
    val startConfigLiveData: LiveData<StartConfigBean?> = startConfig.asLiveData()

    private val isStartConfigRequesting = AtomicBoolean(false)

    /**
     * 同步获取当前缓存的启动配置，可能返回 null。
     */
    fun getStartConfigSync(): StartConfigBean? {
        // Unlike getChatUrlSync, there is no user check here, so the value may belong to a
        // previous user.
        return _startConfig.value
    }

    /**
     * 强制重试请求启动配置。
     */
    @JvmOverloads
    fun retryStartConfig(userId: String? = null) {
        fetchStartConfig(userId, force = true)
    }

    /**
     * 拉取启动配置，支持传入指定用户 ID，未传入时使用当前登录用户。
     * force = true 时无视缓存强制请求。
     */
    @JvmOverloads
    fun fetchStartConfig(userId: String? = null, force: Boolean = false) {
        // An explicit ID overrides the login. Example: fetchStartConfig("7") with a non-null cache
        // already fetched for "7" returns without a request.
        val currentUserId = userId ?: AppLiveSettings.userId
        val changedUser = currentUserId != lastUserIdForStartConfig
        val needRequest = force || changedUser || _startConfig.value == null
        if (!needRequest) return
        if (isStartConfigRequesting.get()) return

        isStartConfigRequesting.set(true)
        if (changedUser) {
            _startConfig.value = null
        }

        // On success the config is also persisted, and its launch image, MQTT host and port, and
        // full-screen URL are pushed into app-wide settings and managers.
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.getStartConfig(currentUserId) },
            onSuccess = { response ->
                val data = response.data
                _startConfig.value = data
                lastUserIdForStartConfig = currentUserId
                AppSettings.startConfig = data
                SplashLaunchImageCache.update(
                    UtilsBlackJ.getApp(),
                    data.launchUrl
                );
                AppLiveSettings.mqttPort=data.mqttPort.toString()
                AppLiveSettings.mqttHost=data.mqttHost
                LiveConfigManager.getInstance().setStartConfig(data)
                if (!data.fullScreenUrl.isNullOrEmpty()) {
                    Configs.splashVideo.set(data.fullScreenUrl.toString())
                } else {
                    // A null or empty full-screen URL resets the splash video to an empty string,
                    // so an earlier video is not kept.
                    Configs.splashVideo.set("")
                }
                isStartConfigRequesting.set(false)
            },
            onFailed = {
                isStartConfigRequesting.set(false)
            }
        )
    }
}
