/*
 * Decides whether a coupon can be used now, and splits a server usable-time string into start and
 * end parts. resolve trusts an explicit flag first; without one it compares the current time
 * against moments from parseMoment. parseMoment tries the date-time patterns, then a date-only
 * pattern. Times that are blank or fail to parse count as absent, so they never block use. The
 * object holds no mutable state, and every parse builds its own formatter.
 */
package com.galnelix.app.domain.coupon

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 优惠券可使用时间判定。
 *
 * 优先服务端开关，未给出时再按起止时间兜底。
 */
object CouponUsableTime {

    /** 「未到可使用时间」toast 文案。 */
    const val TOAST_NOT_STARTED = "该券未到可使用时间！"

    private const val DATE_ONLY_PATTERN = "yyyy-MM-dd"

    /**
     * 将服务端可使用时间拆为 (开始, 结束)。
     * 同时兼容 `起始时间至结束时间` / `起始时间~结束时间`（全角/半角波浪号）两种格式；
     * 只有开始或只有结束时返回可空的一侧。
     */
    fun parseRange(couponUsableTime: String?): Pair<String?, String?> {
        val text = couponUsableTime?.trim().orEmpty()
        if (text.isEmpty()) return null to null
        // Separators are tried in list order, so text containing "至" is split there even if it
        // also contains a tilde; "A~B" gives ("A", "B").
        for (sep in RANGE_SEPARATORS) {
            val index = text.indexOf(sep)
            // A separator at position 0 is accepted, so text that begins with a separator and has
            // no start part yields (null, end).
            if (index >= 0) {
                val start = text.substring(0, index).trim().ifEmpty { null }
                val end = text.substring(index + sep.length).trim().ifEmpty { null }
                // When both sides are empty, as for the text "~", the next separator is tried, and
                // the result is (null, null).
                if (start != null || end != null) return start to end
            }
        }
        // Text with no separator gives (null, null), not (text, null).
        return null to null
    }

    /**
     * 综合判定可使用状态：
     *  1. 服务端给出 [usableFlag] → 完全信服务端（开关开=可用、关=未到可用时间）；
     *  2. 未给出 → 按 [startTime] 未开始 / [endTime] 已过期兜底；
     *  3. 时间解析失败按可用处理。
     */
    fun resolve(
        usableFlag: Boolean? = null,
        startTime: String?,
        endTime: String?,
        now: Long = System.currentTimeMillis()
    ): CouponUsableState {
        when (usableFlag) {
            false -> return CouponUsableState.NOT_STARTED // 开关关闭 = 未到可用时间
            true -> return CouponUsableState.USABLE // 开关开启 = 直接可用
            null -> Unit // 未给出开关，按起止时间兜底
        }
        val start = parseMoment(startTime, endOfDay = false)
        // Both comparisons are strict, so a coupon is still usable at exactly its start or end
        // moment.
        if (start != null && now < start) return CouponUsableState.NOT_STARTED
        // With endOfDay, a date-only end covers the whole day: at 22:00 on the end date the coupon
        // is still USABLE.
        val end = parseMoment(endTime, endOfDay = true)
        if (end != null && now > end) return CouponUsableState.EXPIRED
        return CouponUsableState.USABLE
    }

    /**
     * 解析起止时间。
     * [endOfDay] 为 true 时，纯日期类结束时间按当天 23:59:59.999 生效。
     */
    private fun parseMoment(value: String?, endOfDay: Boolean): Long? {
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return null
        for (pattern in DATE_TIME_PATTERNS) {
            parseExact(text, pattern)?.let { return it }
        }
        // The date-only fallback gives local midnight, because the formatter uses the default time
        // zone.
        val dayStart = parseExact(text, DATE_ONLY_PATTERN) ?: return null
        if (!endOfDay) return dayStart
        // Calendar.getInstance also uses the default zone, so the 23:59:59.999 adjustment stays on
        // the same local day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dayStart
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    /**
     * A date that also has seconds only matches the first two patterns, because parseExact
     * requires the whole text to be consumed.
     */
    private val DATE_TIME_PATTERNS = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd'T'HH:mm"
    )

    private val RANGE_SEPARATORS = listOf("至", "~", "～")

    private fun parseExact(text: String, pattern: String): Long? {
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
        val position = ParsePosition(0)
        val parsed = format.parse(text, position)
        // Requiring index == length stops a prefix match: "yyyy-MM-dd HH:mm" text does not match
        // the date-only pattern.
        return if (parsed != null && position.index == text.length) parsed.time else null
    }
}
