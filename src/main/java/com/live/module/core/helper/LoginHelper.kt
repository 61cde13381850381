package com.live.module.core.helper

import android.annotation.SuppressLint
import android.content.Context

/**
 * 登录助手类
 */
object LoginHelper {

    /**
     * Process-wide flag, because LoginHelper is a singleton object shared by every caller.
     */
    @SuppressLint("StaticFieldLeak")
    private var isLoginDialogShowing = false

    /**
     * 提示用户登录
     */
    fun showLoginDialogTips(
        context: Context,
        title: String = "提示",
        content: String,
        routerPath: String = "com.galnelix.app.ui.login.LoginOneActivity"
    ) {
    }
}
