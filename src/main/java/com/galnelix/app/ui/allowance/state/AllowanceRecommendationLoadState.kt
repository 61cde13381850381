/*
 * Tracks loading of a paged recommendation list and keeps first load, refresh and page appends
 * apart, along with the Content, Empty and NoMore outcomes.
 */
package com.galnelix.app.ui.allowance.state

sealed interface AllowanceRecommendationLoadState {
    data object Idle : AllowanceRecommendationLoadState
    data object InitialLoading : AllowanceRecommendationLoadState
    data object Refreshing : AllowanceRecommendationLoadState
    /**
     * Appending carries the number of the page being fetched.
     */
    data class Appending(val page: Int) : AllowanceRecommendationLoadState
    data object Content : AllowanceRecommendationLoadState
    data object Empty : AllowanceRecommendationLoadState
    data object NoMore : AllowanceRecommendationLoadState
    /**
     * Failure keeps the page number and request type along with the message, so it shows which
     * request failed.
     */
    data class Failure(
        val message: String,
        val page: Int,
        val requestType: AllowanceRecommendationRequestType
    ) : AllowanceRecommendationLoadState
}
