package com.galnelix.app.ui.main.model

import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * 首页数据快照。
 *
 * - [sections]：商品区块
 * - [products]：商品列表
 * - [epoch]：刷新计数
 */
data class HomeFeed(
    val sections: List<BaseMoreAdapterData> = emptyList(),
    val products: List<BaseMoreAdapterData> = emptyList(),
    val epoch: Int = 0
)
