/*
 * Immutable snapshot of one paged commodity list: its product entry, items, current and total
 * pages, and loading flags.
 */
package com.galnelix.app.ui.greatxia.viewmodel

import com.galnelix.app.ui.greatxia.model.GreatXiaCommodity
import com.galnelix.app.ui.greatxia.model.GreatXiaProductEntry

data class GreatXiaChildState(
    val entry: GreatXiaProductEntry? = null,
    val items: List<GreatXiaCommodity> = emptyList(),
    val page: Int = 0,
    val totalPages: Int = 0,
    val loading: Boolean = false,
    val loaded: Boolean = false
)
