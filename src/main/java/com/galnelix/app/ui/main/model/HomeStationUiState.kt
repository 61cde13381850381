package com.galnelix.app.ui.main.model

import com.galnelix.app.data.bean.ClassificationBean

/**
 * 综合站整站 UI 状态。
 *
 * - [feed]：首页数据
 * - [refreshing]：是否正在刷新
 * - [regionName]：地区名称
 */
data class HomeStationUiState(
    val regionName: String = "",
    val unreadCount: Int = 0,
    val keywords: List<String> = emptyList(),
    val classifications: List<ClassificationBean> = emptyList(),
    val feed: HomeFeed = HomeFeed(),
    val refreshing: Boolean = false
)
