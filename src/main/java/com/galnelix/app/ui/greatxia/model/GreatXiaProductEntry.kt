/*
 * Pairs one province with one category as a single selection.
 */
package com.galnelix.app.ui.greatxia.model

data class GreatXiaProductEntry(
    val province: GreatXiaProvince,
    val category: GreatXiaCategory
)
