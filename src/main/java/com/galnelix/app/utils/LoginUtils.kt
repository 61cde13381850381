/*
 * Reads and writes the signed-in state. checkLogin and checkRecycler read the in-memory Configs
 * holder, while saveLogin and clearLogin write the AppLiveSettings fields. saveLogin also tells
 * MqttConnectionManager the session is ready. Both saveLogin and clearLogin post the same
 * "logout_push" event with 0.
 */
package com.galnelix.app.utils

import android.content.Context
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.config.Configs
import com.galnelix.app.ui.login.LoginOneActivity
import com.live.module.core.event.EventBusUtils
import com.live.module.core.mmkv.MMKVUtils

object LoginUtils {

    /**
     * 检测登录，未登录时跳转登录页
     */
    @JvmStatic
    fun checkLogin(context: Context?): Boolean {
        // All three must hold: the flag is set, the holder exists, and it holds a user. Otherwise
        // LoginOneActivity opens, unless context is null, and false is returned.
        return if (Configs.isLogin.get() && Configs.userInfoNew != null && Configs.userInfoNew.get() != null) {
            true
        } else {
            context?.let { LoginOneActivity.start(it, null) }
            false
        }
    }

    /**
     * 检测当前用户是否为回收专员
     */
    @JvmStatic
    fun checkRecycler(): Boolean {
        // Short-circuiting keeps get() from running on a missing holder or user, so that case
        // gives false.
        return Configs.userInfoNew != null && Configs.userInfoNew.get() != null && Configs.userInfoNew.get().isRecycledSpecialist
    }

    /**
     * 退出登录
     */
    @JvmStatic
    fun clearLogin() {
        AppLiveSettings.token = null
        AppLiveSettings.userId = null
        AppLiveSettings.isLogin = false
        AppLiveSettings.userName = null
        AppLiveSettings.userHead = null
        MMKVUtils.clean()
        EventBusUtils.post("logout_push", 0)
    }

    /**
     * 登录数据处理
     */
    @JvmStatic
    fun saveLogin(userInfo: UserInfoNew) {
        AppLiveSettings.token = userInfo.access_token
        AppLiveSettings.userId = userInfo.userId.toString() + ""
        AppLiveSettings.userName = userInfo.nickName
        AppLiveSettings.userHead = userInfo.avatar
        // isLogin is set only after token, id, name and avatar are written.
        AppLiveSettings.isLogin = true

        MqttConnectionManager.onUserSessionReady()
        EventBusUtils.post("logout_push", 0)
    }
}
