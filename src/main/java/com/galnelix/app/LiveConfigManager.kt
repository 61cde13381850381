/*
 * Keeps login, privacy-consent and start-config state, and copies the login fields into
 * AppLiveSettings for the live module through one lazily built shared instance. Error codes 401
 * and 402 lead through onTokenInvalid to clearUserInfo, which blanks the tokens and user in
 * Configs and then calls syncLiveSettings. That copy reads from Configs, so it must run after any
 * change there.
 */
package com.galnelix.app

import com.galnelix.app.data.config.Configs
import com.live.module.core.InterfaceConfigs
import com.live.module.core.base.data.StartConfigBean
import com.sydedex.livecommon.mmkv.AppLiveSettings

/**
 * 运行时配置：登录态、隐私同意（启动页直播显示）与启动配置，同步给直播模块（AppLiveSettings）。
 */
class LiveConfigManager private constructor() : InterfaceConfigs {

    companion object {
        @Volatile
        private var instance: LiveConfigManager? = null

        @JvmStatic
        fun getInstance(): LiveConfigManager {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            return instance ?: synchronized(this) {
                instance ?: LiveConfigManager().also { instance = it }
            }
        }
    }

    private var startConfig: StartConfigBean? = null

    /** 401/402：登录失效 */
    override fun dealErrorCode(errorCode: Int) {
        if (errorCode == 401 || errorCode == 402) {
            onTokenInvalid()
        }
    }

    fun onTokenInvalid() {
        clearUserInfo()
    }

    /** 隐私协议已同意（下次启动 SdkInitManager 据此直接初始化三方 SDK） */
    fun isLiveShow(): Boolean = Configs.isShowTips.get()

    fun setLiveShow(show: Boolean) {
        Configs.isShowTips.set(show)
    }

    /** 记录为已登录却没有 token */
    fun isLoginExpired(): Boolean = Configs.isLogin.get() && Configs.token.get().isNullOrEmpty()

    fun clearUserInfo() {
        Configs.token.set("")
        Configs.refreshToken.set("")
        Configs.isLogin.set(false)
        Configs.userInfoNew.set(null)
        syncLiveSettings()
    }

    fun syncLiveSettings() {
        val user = Configs.userInfoNew.get()
        AppLiveSettings.isLogin = Configs.isLogin.get()
        AppLiveSettings.token = Configs.token.get()
        // With no stored user, userId, userName and userHead are all set to null.
        AppLiveSettings.userId = user?.userId?.toString()
        AppLiveSettings.userName = user?.nickName
        AppLiveSettings.userHead = user?.avatar
    }

    fun setStartConfig(config: StartConfigBean?) {
        startConfig = config
    }
}
