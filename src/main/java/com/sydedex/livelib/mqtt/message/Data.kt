/*
 * Holds the payload of a live-room MQTT message: a product list, sender and content strings, a
 * gift id, and nullable lottery and shop-display values.
 */
package com.sydedex.livelib.mqtt.message

import com.sydedex.livecommon.bean.HxProductItemBean
import com.sydedex.livelib.bean.EntranceBean

data class Data(
    val info: MutableList<HxProductItemBean>,
    val entries: String,
    val roomId: String,
    val userId: String,
    val userName:String,
    val avatar: String,
    val content: String,
    val num: String,
    val giftId: String,
    val lottery: EntranceBean?,
    val showShop: Boolean?
)
