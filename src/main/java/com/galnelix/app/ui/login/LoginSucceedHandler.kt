/*
 * Runs the two halves of a successful login as stateless functions. onLocalConfig writes the
 * returned user into the Configs stores, cancels the caller's pending handler message and starts
 * follow-up requests. onSendEvent broadcasts the result over the event bus and the page messenger,
 * then hands the user id to the alias callback. Callers supply every collaborator, so the two
 * calls share nothing except the Configs values. Neither function calls the other, and both log
 * and rethrow any Throwable, so failures still reach the caller.
 */
package com.galnelix.app.ui.login

import android.os.Handler
import android.text.TextUtils
import com.galnelix.app.ApplicationViewModel
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.config.Configs
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.domain.request.ActiveRequester
import com.galnelix.app.ui.splash.model.SplashViewModel
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.LoginUtils
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.LogUtil
import message.PageMessage

object LoginSucceedHandler {

    private const val TAG = "AliLogin"

    /**
     * 本地配置
     */
    fun onLocalConfig(userInfo: UserInfoNew,
                      userRoleProvider: (UserInfoNew) -> String,
                      timeOut: Handler,
                      activeRequester: ActiveRequester,
                      applicationViewModel: ApplicationViewModel) {
        // The token itself is never logged: only an empty string or a masked placeholder,
        // depending on whether it is set.
        LogUtil.e("AliLogin", "onLocalConfig: 进入, accessToken=${if (TextUtils.isEmpty(userInfo.access_token)) "" else "***"}")
        try {
            // userInfo 或 access_token 为空提前 return，无副作用
            if (TextUtils.isEmpty(userInfo.access_token)) {
                LogUtil.e("AliLogin", "onLocalConfig: 提前 return(userInfo 为空 或 access_token 为空)")
                return
            }

            LogUtil.e("AliLogin", "onLocalConfig: 校验通过, 开始写本地登录态")

            if (!TextUtils.isEmpty(userInfo.realPhone)) {
                LogUtil.e(
                    "AliLogin",
                    "onLocalConfig: realPhone=${CommonUtils.maskPhoneMiddle(userInfo.realPhone)}, 处理 usedAccount"
                )
                // Keeps the list of phone numbers used on this device free of duplicates. An
                // existing list gains the number only if it is absent, a missing list is created
                // holding just that number, and either way the list is stored back. For example, a
                // stored [A] with a login as B becomes [A, B], and logging in again as A leaves it
                // unchanged.
                var list = Configs.usedAccount.get()
                if (list != null) {
                    LogUtil.e("AliLogin", "onLocalConfig: usedAccount 已有缓存")
                    if (!list.contains(userInfo.realPhone)) {
                        LogUtil.e("AliLogin", "onLocalConfig: usedAccount 不含当前手机号, add")
                        list.add(userInfo.realPhone)
                    }
                } else {
                    LogUtil.e("AliLogin", "onLocalConfig: usedAccount 为空, 新建列表")
                    val mutableList = ArrayList<String>()
                    list = mutableList
                    mutableList.add(userInfo.realPhone)
                }
                Configs.usedAccount.set(list)
                LogUtil.e("AliLogin", "onLocalConfig: Configs.usedAccount 已写入, size=${list.size}")
            } else {
                LogUtil.e("AliLogin", "onLocalConfig: realPhone 为空, 跳过 usedAccount")
            }

            LogUtil.e("AliLogin", "onLocalConfig: timeOut.removeMessages(0) 移除 10s 超时")
            // Removes any pending message with what=0 from the caller's handler, so that message
            // does not run after login has succeeded.
            timeOut.removeMessages(0)

            LogUtil.e("AliLogin", "onLocalConfig: 写入 Configs.token")
            Configs.token.set(userInfo.access_token)
            LogUtil.e("AliLogin", "onLocalConfig: 写入 Configs.refreshToken=${if (TextUtils.isEmpty(userInfo.refresh_token)) "" else "***"}")
            // The access token is already known to be non-empty, while a null refresh token or
            // user group is stored as an empty string.
            Configs.refreshToken.set(userInfo.refresh_token ?: "")
            LogUtil.e("AliLogin", "onLocalConfig: 写入 Configs.userGroup=${userInfo.userGroup}")
            Configs.userGroup.set(userInfo.userGroup ?: "")
            LogUtil.e("AliLogin", "onLocalConfig: 置 Configs.isLogin=true")
            Configs.isLogin.set(true)
            LogUtil.e("AliLogin", "onLocalConfig: 写入 Configs.user1")
            Configs.userInfoNew.set(userInfo)

            LogUtil.e("AliLogin", "onLocalConfig: 调用 LoginUtils.saveLogin")
            LoginUtils.saveLogin(userInfo)

            LogUtil.e("AliLogin", "onLocalConfig: 置 isFirstLoginRedirect=true")
            Configs.isFirstLoginRedirect = true

            // The role callback is invoked only for logging; its result is not stored anywhere.
            val role = userRoleProvider.invoke(userInfo)
            LogUtil.e("AliLogin", "onLocalConfig: 登录角色=${role}（仅日志，不再持久化）")

            LogUtil.e("AliLogin", "onLocalConfig: activeRequester.getActiveInfo()")
            // Both follow-up requests start only after the token, login flag and user info have
            // been written to Configs.
            activeRequester.getActiveInfo()

            LogUtil.e("AliLogin", "onLocalConfig: applicationViewModel.fetchStartConfig()")
            applicationViewModel.fetchStartConfig()

            // A pending live-room jump gets the avatar and nickname copied from the just-stored
            // userInfoNew and is saved back. With no pending jump, nothing changes.
            val liveJumpBean = Configs.liveJump.get()
            LogUtil.e("AliLogin", "onLocalConfig: liveJumpBean=${liveJumpBean}")
            if (Configs.isLogin.get() && liveJumpBean != null){
                LogUtil.e("AliLogin", "onLocalConfig: 回填直播跳转用户信息")
                liveJumpBean.userAvatar = Configs.userInfoNew.get().avatar
                liveJumpBean.userName = Configs.userInfoNew.get().nickName
                Configs.liveJump.set(liveJumpBean)
                LogUtil.e("AliLogin", "onLocalConfig: Configs.liveJump 已回填")
            }

            LogUtil.e("AliLogin", "onLocalConfig: 执行完毕")
        } catch (e: Throwable) {
            LogUtil.e("AliLogin", "onLocalConfig: 异常!! e=${e.message}", e)
            throw e
        }
    }

    /**
     * 发送事件
     */
    fun onSendEvent(userInfo: UserInfoNew,
                    sendCloseLogin: Boolean,
                    splashViewModel: SplashViewModel,
                    messenger: PageMessenger,
                    bindJpushAlias: (String) -> Unit) {
        LogUtil.e("AliLogin", "onSendEvent: 进入")
        try {
            LogUtil.e("AliLogin", "onSendEvent: splashViewModel.userActionUpload()")
            // The home and member screens are refreshed through separate events, and the mine page
            // through a posted data value of 0 keyed by a string.
            splashViewModel.userActionUpload()

            LogUtil.e("AliLogin", "onSendEvent: post 首页刷新 HomeRefreshForLogin")
            EventBusUtils.postEvent(AppEvent.HomeRefreshForLogin)
            EventBusUtils.postEvent(AppEvent.YunCaiMemberRefreshForLogin)

            LogUtil.e("AliLogin", "onSendEvent: post 个人中心刷新 MINE_REFRESH")
            EventBusUtils.postData(0,"MineKtFragment_Refresh")

            LogUtil.e("AliLogin", "onSendEvent: messenger.input(EVENT_LOGIN_SUCCESS)")
            // Page messages are sent as numeric codes, and the second message is sent only when
            // the caller passes sendCloseLogin as true.
            messenger.input(PageMessage(5))
            EventBusUtils.postEvent(AppEvent.LoginSuccess)

            if (sendCloseLogin) {
                LogUtil.e("AliLogin", "onSendEvent: sendCloseLogin=true, messenger.input(EVENT_CLOSE_LOGIN)")
                messenger.input(PageMessage(68))
            }

            LogUtil.e("AliLogin", "onSendEvent: bindJpushAlias(userId=${userInfo.userId})")
            // The user id is passed to the alias callback in its toString form.
            bindJpushAlias.invoke(userInfo.userId.toString())

            LogUtil.e("AliLogin", "onSendEvent: 执行完毕")
        } catch (e: Throwable) {
            LogUtil.e("AliLogin", "onSendEvent: 异常!! e=${e.message}", e)
            throw e
        }
    }
}
