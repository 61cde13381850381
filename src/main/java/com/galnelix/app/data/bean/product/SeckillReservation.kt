package com.galnelix.app.data.bean.product

/**
 * 预约信息
 * @param id 预约 ID
 * @param activityId 活动 ID
 * @param status 状态
 * @param sessionName 场次名称
 */
data class SeckillReservation(
    val id: String?,
    val activityId: String?,
    val status: String?,
    val sessionName: String?
)
