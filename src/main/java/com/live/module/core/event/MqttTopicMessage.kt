package com.live.module.core.event

/**
 * MQTT主题消息事件
 * @param topic 主题名称
 * @param payload 消息内容
 */
data class MqttTopicMessage(
    val topic: String?,
    val payload: String?
)
