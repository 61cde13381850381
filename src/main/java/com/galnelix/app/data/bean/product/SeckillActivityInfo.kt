package com.galnelix.app.data.bean.product

/**
 * 秒杀活动信息
 * @param id 活动 ID
 * @param activityName 活动名称
 * @param sessionSingleLimit 场次单次限制
 * @param activityUserLimit 活动用户限制
 * @param startTime 开始时间
 * @param endTime 结束时间
 */
data class SeckillActivityInfo(
    val id: String?,
    val activityName: String?,
    val sessionSingleLimit: Long?,
    val activityUserLimit: Long?,
    val startTime: String?,
    val endTime: String?
)
