/*
 * Builds one styled string by appending text segments in order, giving each segment its own size
 * and color spans.
 */
package com.galnelix.app.ui.product.widget.bottom

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * SpannableString构建工具类
 */
object SpannableStringUtils {
    
    /**
     * 构建SpannableString
     * @param segments 文本段数组
     * @return SpannableStringBuilder
     */
    fun buildSpannable(vararg segments: TextSegment?): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        for (segment in segments) {
            // Null segments are skipped, so if every segment is null the result is empty.
            if (segment != null) {
                // start and end cover only the text just appended, so segments "¥" and "99" get
                // spans over 0–1 and 1–3, and neighbouring segments keep separate styles.
                val start = sb.length
                sb.append(segment.text)
                val end = sb.length
                
                // 设置文字大小
                sb.setSpan(
                    AbsoluteSizeSpan(segment.sizeDp.toInt(), true),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                
                // 设置文字颜色
                sb.setSpan(
                    ForegroundColorSpan(segment.color),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return sb
    }
}
