/*
 * Filters event-bus data events down to station messages and hands them to the banner controller.
 * Each event must pass a chain of guards: the tag must be mqtt_msg_receive_topic, the data must be
 * an MqttTopicMessage with a non-null payload, the notice switch must be on, and parsing must
 * succeed. Any failed guard just logs and returns. Only a parsed message posts the unread-count
 * refresh event and is then delivered to InAppBannerController.
 */
package com.galnelix.app.ui.notification

import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.ui.notification.config.NoticeConfig
import com.galnelix.app.ui.notification.controller.InAppBannerController
import com.galnelix.app.ui.notification.model.InAppMessageParser
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.event.EventBusUtils
import com.live.module.core.event.MqttTopicMessage
import com.live.module.core.utils.LogUtil

/**
 * MQTT 站内信的**接收方**：订阅 tag 为 `mqtt_msg_receive_topic` 的 [MqttTopicMessage] 事件，
 * 把站内信 payload 解析为 [com.galnelix.app.ui.notification.model.InAppMessage] 后投递给
 * [InAppBannerController]。
 */
object InAppNoticeSubscriber : BaseEventBusSubscriber() {

    private const val TAG = "InAppNotice"

    override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
        // super runs first, so the base subscriber's handling still applies before this filtering.
        super.handleDataEvent(event)
        LogUtil.d(TAG, "收到DataEvent tag=${event.tag} dataType=${event.data?.javaClass?.simpleName}")
        if (event.tag != "mqtt_msg_receive_topic") {
            LogUtil.d(TAG, "tag不匹配，忽略（仅响应 MQTT_MSG_RECEIVE_TOPIC）：tag=${event.tag}")
            return
        }
        // Checked cast: a data event with this tag but a different data type is ignored instead of
        // throwing.
        val mqttMessage = event.data as? MqttTopicMessage
        if (mqttMessage == null) {
            LogUtil.d(TAG, "data非MqttTopicMessage，忽略：dataType=${event.data?.javaClass?.name}")
            return
        }
        val payload = mqttMessage.payload
        if (payload == null) {
            LogUtil.d(TAG, "payload为空，忽略：topic=${mqttMessage.topic}")
            return
        }
        // Only the first 300 characters of the payload are written to the log.
        LogUtil.d(TAG, "收到MQTT事件 topic=${mqttMessage.topic} payload=${payload.take(300)}")
        // 关闭开关时不解析、不展示
        if (!NoticeConfig.enabled()) {
            LogUtil.d(TAG, "ENABLED 开关关闭，忽略站内信")
            return
        }
        // 解析结果为 null 时跳过
        val message = InAppMessageParser.parse(payload, mqttMessage.topic)
        if (message == null) {
            LogUtil.d(TAG, "解析为空（非站内信 topic 或缺失 messageId/title/content），topic=${mqttMessage.topic}，忽略")
            return
        }
        LogUtil.d(TAG, "解析成功 → 投递控制器 messageId=${message.messageId} category=${message.categoryCode} title=${message.title}")
        // 通知刷新未读数
        EventBusUtils.postEvent(AppEvent.HomeStation_RefreshUnread)
        InAppBannerController.onMessageArrived(message)
    }
}
