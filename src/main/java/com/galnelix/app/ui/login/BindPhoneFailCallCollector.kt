/*
 * Handles a failed phone-binding result by closing the loading dialog, clearing isLogin to end the
 * login round, and showing the failure message.
 */
package com.galnelix.app.ui.login

import com.galnelix.app.data.bean.FailedData
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 绑定手机号失败回调
 */
class BindPhoneFailCallCollector(private val activity: LoginOneActivity) : FlowCollector<FailedData> {
    override suspend fun emit(value: FailedData) {
        LogUtil.e("AliLogin", "bindPhoneFailCall: 【绑定手机号失败回调】code=${value.code} message=${value.message}")
        activity.loading?.dismiss()
        LogUtil.e("AliLogin", "bindPhoneFailCall: loading dismiss 完成")
        activity.isLogin = false
        LogUtil.e("AliLogin", "bindPhoneFailCall: isLogin=false, 本轮登录已结束")
        // Only the message reaches the user; the code appears only in the log above.
        ToastUtils2.showBottomToastOnce(value.message)
        LogUtil.e("AliLogin", "bindPhoneFailCall: 已 Toast 提示用户")
    }
}
