/*
 * Defines the transaction-type filter codes as numeric strings, plus an ordered option list
 * mapping codes to Chinese labels.
 */
package com.galnelix.app.ui.balance.model

object BalanceFilters {
    const val ALL = "0"
    const val PROMOTION = "1"
    const val EXCHANGE = "2"
    const val SCAN = "3"
    const val CONSUMPTION = "4"
    const val SYSTEM = "5"
    const val INTEGRAL = "6"
    const val COIN = "7"
    const val BALANCE = "8"

    /**
     * Holds seven of the nine codes, ALL through INTEGRAL; COIN and BALANCE have no entry.
     */
    val options = listOf(
        BalanceFilterOption(ALL, "全部交易类型"),
        BalanceFilterOption(PROMOTION, "推广用户下单奖励"),
        BalanceFilterOption(EXCHANGE, "用户兑换码充值"),
        BalanceFilterOption(SCAN, "用户扫码充值"),
        BalanceFilterOption(CONSUMPTION, "焕新币抵扣"),
        BalanceFilterOption(SYSTEM, "系统发放"),
        BalanceFilterOption(INTEGRAL, "积分兑换"),
    )

    /**
     * Matches the code exactly and returns null for unknown codes, including "7" and "8".
     */
    fun find(code: String): BalanceFilterOption? = options.firstOrNull { it.code == code }
}
