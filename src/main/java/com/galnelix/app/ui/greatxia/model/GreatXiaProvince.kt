/*
 * Holds a province's composite key and its display name, empty by default.
 */
package com.galnelix.app.ui.greatxia.model

data class GreatXiaProvince(
    val key: GreatXiaProvinceKey,
    val name: String = ""
)
