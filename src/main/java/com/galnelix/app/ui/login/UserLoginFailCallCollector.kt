/*
 * Handles a failed login result by closing the loading dialog, clearing isLogin to end the login
 * round, and showing the failure message.
 */
package com.galnelix.app.ui.login

import com.galnelix.app.data.bean.FailedData
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 登陆失败回调
 */
class UserLoginFailCallCollector(private val activity: LoginOneActivity) : FlowCollector<FailedData> {
    override suspend fun emit(value: FailedData) {
        LogUtil.e("AliLogin", "userLoginFailCall: 【登录失败回调】code=${value.code} message=${value.message}")
        activity.loading?.dismiss()
        LogUtil.e("AliLogin", "userLoginFailCall: loading dismiss 完成")
        // 登录流程结束
        activity.isLogin = false
        LogUtil.e("AliLogin", "userLoginFailCall: isLogin=false, 本轮登录已结束")
        // Only the message is shown to the user; the code is logged but not displayed.
        ToastUtils2.showBottomToastOnce(value.message)
        LogUtil.e("AliLogin", "userLoginFailCall: 已 Toast 提示用户")
    }
}
