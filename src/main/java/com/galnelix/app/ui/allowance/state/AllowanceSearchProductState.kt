/*
 * Closed set of states for a paged product search, separating first load, refresh, page appends,
 * end of results and failure.
 */
package com.galnelix.app.ui.allowance.state

sealed interface AllowanceSearchProductState {
    data object Idle : AllowanceSearchProductState
    data object InitialLoading : AllowanceSearchProductState
    data object Refreshing : AllowanceSearchProductState
    data class Appending(val page: Int) : AllowanceSearchProductState
    data object Content : AllowanceSearchProductState
    data object Empty : AllowanceSearchProductState
    data object NoMore : AllowanceSearchProductState
    /**
     * A failure built from a message alone defaults to page 1 and the INITIAL request type.
     */
    data class Failure(
        val message: String,
        val page: Int = 1,
        val requestType: AllowanceSearchProductRequestType = AllowanceSearchProductRequestType.INITIAL
    ) : AllowanceSearchProductState
}
