/*
 * Describes one prize draw entry read by Gson; every field takes its JSON key by name, except
 * winners, which is read from list.
 */
package com.sydedex.livelib.bean

import com.google.gson.annotations.SerializedName

/**
 * countDown, openWinner, conditionType, winners, showWinnerList and isEnd are var, so they can
 * still be changed after parsing.
 */
data class EntranceBean(
    var countDown: Int?,
    val drawStatus: Int?,
    val drawTime: String?,
    val id: String,
    val image: String?,
    val joinStatus: Int,
    val liveId: String,
    val name: String,
    val count: String,
    val bullet: String?,
    val lotteryType: Int?,
    val prizeInfo: PrizeInfo?,
    var openWinner: Boolean,
    var conditionType: Int,
    // 中奖名单列表
    @field:SerializedName("list") var winners: List<WinnersBean>?,
    var showWinnerList: Boolean?,
    var isEnd: Boolean
)
