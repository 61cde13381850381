/*
 * Pairs a filter code with the label shown for it.
 */
package com.galnelix.app.ui.balance.model

data class BalanceFilterOption(
    val code: String,
    val label: String,
)
