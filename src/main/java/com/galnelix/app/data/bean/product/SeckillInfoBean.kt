package com.galnelix.app.data.bean.product

import com.galnelix.app.ui.product.widget.bottom.SeckillStatus

/**
 * 秒杀信息响应
 * @param sessionStartTime 场次开始时间
 * @param sessionName 场次名称
 * @param seckillStatus 秒杀状态
 * @param countdownSeconds 倒计时秒数
 * @param reservation 预约信息
 * @param activity 活动信息
 */
data class SeckillInfoBean(
    val sessionStartTime: String?,
    val sessionName: String?,
    val seckillStatus: String?,
    val countdownSeconds: Long?,
    val reservation: SeckillReservation?,
    /**
     * 秒杀活动
     */
    val activity: SeckillActivityInfo?
) {
    /**
     * Maps status codes "0" to "4" onto SeckillStatus. Null or any unknown code falls back to
     * DISABLED, the same result as "3".
     */
    fun getUISeckillStatus(): SeckillStatus = when (seckillStatus) {
        "0" -> SeckillStatus.NOT_STARTED
        "1" -> SeckillStatus.ONGOING
        "2" -> SeckillStatus.FINISHED
        "3" -> SeckillStatus.DISABLED
        "4" -> SeckillStatus.SOLD_OUT
        else -> SeckillStatus.DISABLED
    }
}
