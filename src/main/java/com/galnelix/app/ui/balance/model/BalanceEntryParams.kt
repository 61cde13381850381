/*
 * Names the keys for passing balance parameters and supplies defaults when values are absent.
 */
package com.galnelix.app.ui.balance.model

object BalanceEntryParams {
    const val USER_ID = "intent_key"
    const val SOURCE_USER_ID = "intent_source"
    const val DATE = "intent_key"
    const val FILTER_TYPE = "balance_filter_type"

    fun resolveUserId(value: Int?): Int = value ?: 0

    fun resolveDate(value: String?): String = value ?: "all"

    /**
     * For example, date "all" yields "balance_filter_all", so each date gets its own result key.
     */
    fun filterResultKey(date: String): String = "balance_filter_$date"
}
