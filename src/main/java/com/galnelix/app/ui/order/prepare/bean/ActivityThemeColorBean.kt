package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

/**
 * 活动主题色
 *
 * @param version  版本
 * @param colors  颜色
 */
data class ActivityThemeColorBean(
    var version: String? = null,
    var colors: Map<String, String>? = null
) : Serializable
