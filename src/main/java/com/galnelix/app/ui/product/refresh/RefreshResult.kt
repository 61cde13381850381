/*
 * Outcome of one page load: the items plus an optional page count, or an error code, message and
 * cause.
 */
package com.galnelix.app.ui.product.refresh

sealed interface RefreshResult<out T> {
    data class Success<T>(
        val items: List<T>
        , val totalPage: Int? = null
    ) : RefreshResult<T>

    data class Failure(
        val code: Int? = null
        , val message: String
        , val cause: Throwable? = null
    ) : RefreshResult<Nothing>
}
