/*
 * Carries one user's balance figures as display texts, with a flag for whether withdraw sections
 * appear.
 */
package com.galnelix.app.ui.balance.model

data class BalanceDetailUiModel(
    val userId: Int,
    val balanceText: String,
    val promotionText: String,
    val integralText: String,
    val usableText: String,
    val withdrawableText: String,
    val showWithdrawSections: Boolean,
)
