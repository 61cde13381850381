/*
 * Marks each bill list row as either the header or one bill item.
 */
package com.galnelix.app.ui.balance.model

sealed interface BalanceBillRow {
    data object Header : BalanceBillRow
    data class Item(val value: BalanceBillItemUiModel) : BalanceBillRow
}
