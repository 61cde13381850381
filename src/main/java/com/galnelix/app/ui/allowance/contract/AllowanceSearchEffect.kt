/*
 * Smaller sealed effect set for search: exit, product navigation by a Long id, refresh and paging
 * completion, and messages.
 */
package com.galnelix.app.ui.allowance.contract

sealed interface AllowanceSearchEffect {
    data object Finish : AllowanceSearchEffect

    data class OpenProductDetails(val productId: Long) : AllowanceSearchEffect

    data object FinishRefresh : AllowanceSearchEffect

    data class FinishLoadMore(val noMore: Boolean) : AllowanceSearchEffect

    data class ShowMessage(val message: String) : AllowanceSearchEffect
}
