package com.live.module.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

/**
 * 统一的弹窗帮助函数
 */
object DialogHelper {

    @SuppressLint("StaticFieldLeak")
    private var isLoginDialogShowing = false

    /**
     * 跳转到登录页面
     * @param context 上下文对象
     * @param title 弹窗标题，默认为"提示"
     * @param content 弹窗内容
     * @param routerPath 登录Activity的类名
     */
    fun showLoginDialogTips(context: Context, title: String = "提示", content: String, routerPath: String = "com.galnelix.app.ui.login.LoginOneActivity") {
        // routerPath must name an Activity in context's own package; starting from a non-Activity
        // context also needs a new-task flag.
        context.startActivity(Intent().setClassName(context, routerPath))
    }
}
