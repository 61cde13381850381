/*
 * Envelope of a received MQTT message, with string metadata such as msgType and topic around one
 * Data payload.
 */
package com.sydedex.livelib.mqtt.message

data class MqttReciveMessage(
    val createTime: String,
    val data: Data,
    val expire: String,
    val msgId: String,
    val msgType: String,
    val topic: String
)
