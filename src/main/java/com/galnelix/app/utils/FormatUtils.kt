/*
 * Formats an amount string to at most two decimals, returning the input unchanged when it is not a
 * number.
 */
package com.galnelix.app.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 格式化公用类
 */
object FormatUtils {
    /**
     * 金额格式化
     */
    fun formatDecimal(input: String): String {
        return try {
            // Example: "1.005" becomes "1.01", "2.50" becomes "2.5" and "3.00" becomes "3". No
            // exponent appears, because toPlainString is used.
            BigDecimal(input).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            input
        }
    }
}
