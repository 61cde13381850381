/*
 * Receives push SDK callbacks and mostly writes them to Logcat. Custom messages and notification
 * arrive, dismiss and open events are also recorded through JpushLogManager, with the same title,
 * content and extra text for each. Opening a notification parses its extras into MessageTypeBean
 * and passes protocol, URL type, activity and keyword to MainActivity as intent extras. The alias,
 * tag and mobile-number callbacks log first and then delegate to the base receiver.
 */
package com.galnelix.app.push

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.galnelix.app.MainActivity
import com.galnelix.app.data.bean.MessageTypeBean
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.utils.LogUtil

class PushMessageService : JPushMessageReceiver() {
    override fun onAliasOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        Log.e(TAG, "[onAliasOperatorResult] :" + jPushMessage.alias)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        Log.e(TAG, "[onCheckTagOperatorResult] :" + jPushMessage.alias)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onCommandResult(
        context: Context,
        cmdMessage: CmdMessage
    ) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage.extra)
    }

    override fun onConnected(
        context: Context,
        isConnected: Boolean
    ) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onMessage(
        context: Context,
        customMessage: CustomMessage
    ) {
        Log.e(TAG, "[onMessage] $customMessage")
        // The message's toString text is stored as the log content, so the record matches the
        // Logcat line above.
        val content = customMessage.toString()
        JpushLogManager.record("onMessage", content)
    }

    override fun onMobileNumberOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        Log.e(TAG, "[onMobileNumberOperatorResult] :" + jPushMessage.alias)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onMultiActionClicked(
        context: Context,
        intent: Intent
    ) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // This reads the extra attached to the tapped action button. A missing extras bundle or a
        // missing key both give null.
        val nActionExtra = intent.extras?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Only three extra values are told apart. Every branch, including the one for unknown
        // values, only logs.
        if (nActionExtra == "my_extra1") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
        } else if (nActionExtra == "my_extra2") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
        } else if (nActionExtra == "my_extra3") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotificationSettingsCheck(
        context: Context,
        isOn: Boolean,
        source: Int
    ) {
        // Here the base receiver is called before logging, the reverse of the order in the other
        // delegating callbacks.
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onNotifyMessageArrived(
        context: Context,
        message: NotificationMessage
    ) {
        // An arrival is only recorded to JpushLogManager and writes no Logcat line.
        val description = message.describe()
        JpushLogManager.record("onNotifyMessageArrived", description)
    }

    override fun onNotifyMessageDismiss(
        context: Context,
        message: NotificationMessage
    ) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
        val description = message.describe()
        JpushLogManager.record("onNotifyMessageDismiss", description)
    }

    override fun onNotifyMessageOpened(
        context: Context,
        message: NotificationMessage
    ) {
        // The open is recorded before the extras are parsed, so it is kept even if parsing fails
        // or the jump throws.
        val description = message.describe()
        JpushLogManager.record("onNotifyMessageOpened", description)

        LogUtil.e(TAG, "onNotifyMessageOpened 被触发, context=${context.javaClass.simpleName}")
        try {
            val notificationExtras = message.notificationExtras
            LogUtil.e(TAG, "notificationExtras=$notificationExtras")
            // The extras string is read as JSON for MessageTypeBean. A null result ends the click
            // handling without launching anything.
            val msgBean = JsonUtils.fromJson<MessageTypeBean>(notificationExtras, MessageTypeBean::class.java)
            if (msgBean == null) {
                LogUtil.e(TAG, "extras 解析 MessageTypeBean 失败(或为空), 点击中断")
                return
            }
            LogUtil.e(
                TAG,
                "msgBean => urlType=${msgBean.urlType}, activity=${msgBean.activity}, keyword=${msgBean.keyword}, protocol=${msgBean.protocol}"
            )
            // This bare Intent with no target component carries the four extra_push_ values into
            // MainActivity.start.
            val intent = Intent().apply {
                putExtra("extra_push_protocol", msgBean.protocol)
                putExtra("extra_push_url_type", msgBean.urlType)
                putExtra("extra_push_activity", msgBean.activity)
                putExtra("extra_push_keyword", msgBean.keyword)
            }

            // 通过 MainActivity 统一处理跳转
            MainActivity.start(context, intent)
            LogUtil.e(TAG, "已移交 MainActivity.handlePushJumpExtra 执行跳转")
        } catch (e: Exception) {
            // Any exception from parsing or launching is logged and swallowed, so the callback
            // returns normally.
            LogUtil.e(TAG, "[onNotifyMessageOpened] jump 异常: ${e.message}", e)
        }
    }

    override fun onRegister(
        context: Context,
        registrationId: String
    ) {
        // The registration ID is only logged, not kept.
        Log.e(TAG, "[onRegister] $registrationId")
    }

    override fun onTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        Log.e(TAG, "[onTagOperatorResult] :" + jPushMessage.alias)
        super.onTagOperatorResult(context, jPushMessage)
    }

    /**
     * Builds the three-line text used by the arrive, dismiss and open records. For example, it
     * gives title=Hi, content=Body and extra={} on separate lines.
     */
    private fun NotificationMessage.describe(): String =
        "title=${notificationTitle}\ncontent=${notificationContent}\nextra=${notificationExtras}"

    companion object {
        private const val TAG = "PushMessageService"
    }
}
