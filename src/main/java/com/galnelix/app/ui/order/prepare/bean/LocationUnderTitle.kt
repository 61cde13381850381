package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

/**
 * 标题下方标签配置数据
 */
data class LocationUnderTitle(
    val backgroundColor: String?,
    val fontColor: String?,
    val fontSize: String?,
    val icon: String?,
    val iconType: String?,
    val isShowTag: Boolean?,
    val sort: Int?,
    val tagName: String?
) : Serializable
