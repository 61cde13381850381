/*
 * Handles a successful login result by sending it down one of three paths. A non-empty
 * pendingToken sends the user to phone binding. A "PENDING" cancellation status stores the user
 * info and opens the cancellation reminder. Any other result stores the info, sends the login
 * event and posts reset_login. In every case the loading dialog is closed and isLogin is cleared
 * first.
 */
package com.galnelix.app.ui.login

import android.content.Intent
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.ui.page.mine.verify.CancelLoginReminderActivity
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 登录成功回调
 */
class UserLoginCallCollector(private val activity: LoginOneActivity) : FlowCollector<UserInfoNew> {
    override suspend fun emit(value: UserInfoNew) {
        // The phone number is masked by CommonUtils.maskPhoneMiddle before it is logged. userId
        // and nickName are logged as given.
        LogUtil.e("AliLogin", "userLoginCall: 【登录成功回调】userId=${value.userId} nickName=${value.nickName} realPhone=${CommonUtils.maskPhoneMiddle(value.realPhone)} cancellationStatus=${value.cancellationStatus}")
        activity.loading?.dismiss()
        LogUtil.e("AliLogin", "userLoginCall: loading dismiss 完成")
        // 登录流程结束
        activity.isLogin = false
        LogUtil.e("AliLogin", "userLoginCall: isLogin=false, 本轮登录已结束")
        // 返回了绑定手机号凭证时，引导用户绑定手机号
        if (!value.pendingToken.isNullOrEmpty()) {
            LogUtil.e("AliLogin", "userLoginCall: 检测到 pendingToken, 转入【绑定手机号】流程")
            // The check above means the value is non-empty at this point.
            activity.pendingToken = value.pendingToken!!
            LogUtil.e("AliLogin", "userLoginCall: pendingToken 已缓存")
            activity.updatePhone()
            LogUtil.e("AliLogin", "userLoginCall: updatePhone() 已执行, 拉起绑定手机号弹窗")
        } else {
            LogUtil.e("AliLogin", "userLoginCall: 无 pendingToken, 直接登录成功")
            if (value.cancellationStatus == "PENDING") {
                // 正常登录后发现注销申请
                LogUtil.e("AliLogin", "userLoginCall: cancellationStatus=PENDING, 弹【注销提醒】")
                activity.setLocalConfigs(value)
                LogUtil.e("AliLogin", "userLoginCall: setLocalConfigs 完成")
                // Uses request code 1001, the same code the phone-binding collector uses.
                activity.startActivityForResult(
                    Intent(activity, CancelLoginReminderActivity::class.java),
                    1001
                )
                LogUtil.e("AliLogin", "userLoginCall: 已拉起 CancelLoginReminderActivity")
            } else {
                // 登录成功
                LogUtil.e("AliLogin", "userLoginCall: cancellationStatus=${value.cancellationStatus}, 正常登录成功")
                activity.setLocalConfigs(value)
                LogUtil.e("AliLogin", "userLoginCall: setLocalConfigs 完成")
                activity.sendEvent(value)
                LogUtil.e("AliLogin", "userLoginCall: sendEvent 已发送")
                EventBusUtils.post("reset_login", 0)
                LogUtil.e("AliLogin", "userLoginCall: EventBus LOGIN_RESET 已发送(刷新购物车)")
            }
        }
    }
}
