package com.sydedex.livelib.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// MQTT信息
@Parcelize
data class MqttData(
    // mqtt 链接地址
    val serviceUrl: String,
    // mqtt 用户名
    val username: String,
    // mqtt 密码
    val password: String,
    // mqtt ClientId
    val clientId: String
) : Parcelable
