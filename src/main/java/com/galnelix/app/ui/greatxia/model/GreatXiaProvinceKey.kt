/*
 * Identifies a province by its id plus an optional region id.
 */
package com.galnelix.app.ui.greatxia.model

data class GreatXiaProvinceKey(
    val provinceId: Int,
    val regionId: Long?
)
