/*
 * Holds one bill entry's ready-to-show texts, its amount kind and whether it belongs to the
 * current user.
 */
package com.galnelix.app.ui.balance.model

data class BalanceBillItemUiModel(
    val key: String,
    val avatar: String?,
    val phoneText: String,
    val nickname: String,
    val description: String,
    val timeText: String,
    val amountText: String,
    val amountKind: BalanceAmountKind,
    val isCurrentUser: Boolean,
)
