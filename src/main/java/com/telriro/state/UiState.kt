/*
 * Represents a screen's state as loading, error, empty, or successful data.
 */
package com.telriro.state

sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Error(val msg: String?) : UiState<Nothing>()
    object Empty : UiState<Nothing>()
    /**
     * eventId defaults to the creation time in milliseconds, so equal data created in a later
     * millisecond compares unequal.
     */
    data class Success<T>(val data: T,
        val eventId: Long = System.currentTimeMillis()
                          ) : UiState<T>()
}
