/*
 * Holds a category's numeric id and display name, empty by default.
 */
package com.galnelix.app.ui.greatxia.model

data class GreatXiaCategory(
    val id: Int,
    val name: String = "",
)
