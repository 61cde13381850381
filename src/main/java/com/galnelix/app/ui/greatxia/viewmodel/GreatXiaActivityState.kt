/*
 * Immutable UI snapshot for the activity screen: an optional video URL with its loading, loaded
 * and playback-failed flags, plus the province list, the selected province key and the province
 * loading flags.
 */
package com.galnelix.app.ui.greatxia.viewmodel

import com.galnelix.app.ui.greatxia.model.GreatXiaProvince
import com.galnelix.app.ui.greatxia.model.GreatXiaProvinceKey

data class GreatXiaActivityState(
    val videoUrl: String? = null,
    val videoLoading: Boolean = false,
    val videoLoaded: Boolean = false,
    val videoPlaybackFailed: Boolean = false,
    val provinces: List<GreatXiaProvince> = emptyList(),
    val selectedProvince: GreatXiaProvinceKey? = null,
    val provinceLoading: Boolean = false,
    val provincesLoaded: Boolean = false,
)
