/*
 * Shows a cancel/login confirmation dialog and keeps a second one from opening while the first is
 * up. A shared flag is set before the dialog is created and cleared only by the dialog's dismiss
 * listener. The right button passes the same title, content and routerPath on to
 * DialogHelper.showLoginDialogTips.
 */
package com.live.module.core.helper

import android.annotation.SuppressLint
import android.content.Context
import com.live.module.core.utils.DialogHelper
import com.live.module.core.view.dialog.CommonContentDialog
import com.live.module.core.view.dialog.data.CommonContentDialogData

/**
 * 登录助手类
 */
object LoginHelper {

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
        if (isLoginDialogShowing) return
        isLoginDialogShowing = true
        CommonContentDialog.create(
            context,
            CommonContentDialogData(
                title = title,
                content = content,
                leftContent = "取消",
                rightContent = "去登录",
                onDismissListener = { isLoginDialogShowing = false },
            ),
            onRightClick = { DialogHelper.showLoginDialogTips(context, title, content, routerPath) },
        )
    }
}
