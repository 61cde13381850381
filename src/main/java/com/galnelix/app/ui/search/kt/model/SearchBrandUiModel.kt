/*
 * One brand entry in the search filter, with its selection state.
 */
package com.galnelix.app.ui.search.kt.model

data class SearchBrandUiModel(
    val id: Int,
    val name: String,
    val selected: Boolean = false
)
