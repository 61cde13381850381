/*
 * Handles a successful phone-binding result. It closes the activity's loading dialog, ends the
 * login round and stores the returned user info. It then either opens the cancellation reminder
 * screen or broadcasts the login. It works by changing the fields of the given LoginOneActivity
 * directly.
 */
package com.galnelix.app.ui.login

import android.content.Intent
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.ui.page.mine.verify.CancelLoginReminderActivity
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 绑定手机号回调
 */
class BindPhoneCallCollector(private val activity: LoginOneActivity) : FlowCollector<UserInfoNew> {
    override suspend fun emit(value: UserInfoNew) {
        LogUtil.e("AliLogin", "bindPhoneCall: 【绑定手机号成功回调】userId=${value.userId} cancellationStatus=${value.cancellationStatus}")
        activity.loading?.dismiss()
        LogUtil.e("AliLogin", "bindPhoneCall: loading dismiss 完成")
        // Cleared before the branch, so isLogin ends up false on both paths.
        activity.isLogin = false
        LogUtil.e("AliLogin", "bindPhoneCall: isLogin=false, 本轮登录已结束")
        // 绑定手机号后回调结果
        if (value.cancellationStatus == "PENDING") {
            LogUtil.e("AliLogin", "bindPhoneCall: cancellationStatus=PENDING, 弹【注销提醒】")
            activity.setLocalConfigs(value)
            LogUtil.e("AliLogin", "bindPhoneCall: setLocalConfigs 完成")
            // Request code 1001 tags the result this screen returns to the activity.
            activity.startActivityForResult(
                Intent(activity, CancelLoginReminderActivity::class.java),
                1001
            )
            LogUtil.e("AliLogin", "bindPhoneCall: 已拉起 CancelLoginReminderActivity")
        } else {
            LogUtil.e("AliLogin", "bindPhoneCall: cancellationStatus=${value.cancellationStatus}, 正常登录成功")
            activity.setLocalConfigs(value)
            LogUtil.e("AliLogin", "bindPhoneCall: setLocalConfigs 完成")
            activity.sendEvent(value)
            LogUtil.e("AliLogin", "bindPhoneCall: sendEvent 已发送")
            // Posted last, with payload 0, after the configs are stored and the login event is
            // sent.
            EventBusUtils.post("reset_login", 0)
            LogUtil.e("AliLogin", "bindPhoneCall: EventBus LOGIN_RESET 已发送")
        }
    }
}
