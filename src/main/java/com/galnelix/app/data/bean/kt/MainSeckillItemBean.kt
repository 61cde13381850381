/*
 * Carries one seckill session and turns its start or end time into a remaining countdown in
 * milliseconds. The preheating flag picks which countdown applies: the other one returns 0, and
 * both return 0 when the flag is null.
 */
package com.galnelix.app.data.bean.kt

import androidx.compose.runtime.internal.StabilityInferred
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@StabilityInferred(parameters = 0)
class MainSeckillItemBean(
    /** true: 预热中，false: 秒杀中 */
    val preheating: Boolean? = null,
    /** 活动id */
    val activityId: Long? = null,
    /** 秒杀活动名称 */
    val sessionName: String? = null,
    /** 秒杀开始时间 */
    val startTime: String? = null,
    /** 秒杀结束时间 */
    val endTime: String? = null,
    /** H5链接 */
    val h5Url: String? = null,
    /** 秒杀商品 */
    val goods: List<MainSeckillProductData>? = null
) {
    /**
     * Returns epoch millis, or 0 for null, empty or unparsable text; strict parsing rejects
     * out-of-range fields such as month 13.
     */
    fun dateToMillis(date: String?): Long {
        if (date.isNullOrEmpty()) return 0
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            format.isLenient = false
            format.parse(date)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Clamped at 0, so a start time already past or unparsable (0 minus now) yields 0.
     */
    fun getStartCountdown(): Long {
        return if (preheating == true) {
            (dateToMillis(startTime) - System.currentTimeMillis()).coerceAtLeast(0)
        } else 0
    }

    fun getEndCountdown(): Long {
        return if (preheating == false) {
            (dateToMillis(endTime) - System.currentTimeMillis()).coerceAtLeast(0)
        } else 0
    }
}
