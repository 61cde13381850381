/*
 * Immutable UI snapshot for the category screen, holding an optional province, its category list,
 * the selected category id and loading and loaded flags.
 */
package com.galnelix.app.ui.greatxia.viewmodel

import com.galnelix.app.ui.greatxia.model.GreatXiaCategory
import com.galnelix.app.ui.greatxia.model.GreatXiaProvince

data class GreatXiaCategoryState(
    val province: GreatXiaProvince? = null,
    val categories: List<GreatXiaCategory> = emptyList(),
    val selectedCategoryId: Int? = null,
    val loading: Boolean = false,
    val loaded: Boolean = false,
)
