/*
 * Closed set of states for a category search load: idle, loading, content, empty, or failure with
 * a message.
 */
package com.galnelix.app.ui.allowance.state

sealed interface AllowanceSearchCategoryState {
    data object Idle : AllowanceSearchCategoryState
    data object Loading : AllowanceSearchCategoryState
    data object Content : AllowanceSearchCategoryState
    data object Empty : AllowanceSearchCategoryState
    data class Failure(val message: String) : AllowanceSearchCategoryState
}
