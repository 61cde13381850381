package com.galnelix.app.ui.mine.history

import androidx.compose.runtime.internal.StabilityInferred
import com.galnelix.app.data.bean.BrowseRecordListBean

/**
 * @Description 浏览记录数据
 */
@StabilityInferred(parameters = 0)
data class BrowseUiState(
    /**
     *  浏览记录列表
     */
    val list: List<BrowseRecordListBean> = emptyList(),
    /**
     * 浏览记录列表中每个商品的选中状态
     */
    val selections: List<List<Boolean>> = emptyList(),
    /**
     * 是否进入选择模式
     */
    val isManageMode: Boolean = false,
    /**
     * true 全选
     */
    val isAllSelected: Boolean = false,
)
