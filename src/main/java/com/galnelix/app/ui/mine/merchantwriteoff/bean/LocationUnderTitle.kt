package com.galnelix.app.ui.mine.merchantwriteoff.bean

import androidx.compose.runtime.internal.StabilityInferred

/**
 * @Description location_under_title标签
 */
@StabilityInferred(parameters = 0)
data class LocationUnderTitle(
    val flag: String? = null,
    val icon: String? = null,
    val iconType: Any? = null,
    val id: String? = null,
    val isShowTag: Boolean? = null,
    val sort: String? = null,
    val tagName: String? = null
)
