/*
 * A FlowCollector of booleans that requests more items when false arrives on the visible page and
 * the pager is within the last two pages of a list of at least 20 items.
 */
package com.sydedex.livelib.video

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.sydedex.livelib.bean.video.LifeVideoItemBean

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreVisibilityCollector<T>(
    private val isVisible: Boolean,
    private val pagerState: PagerState,
    private val isLoadMore: Boolean,
    private val videoList: SnapshotStateList<LifeVideoItemBean>,
    private val onLoadMore: suspend () -> Unit
):FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // 1. 只有 value 为 false 且当前是可见页时，才触发加载
        if (!value && isVisible) {
            // isVisible and isLoadMore are fixed at construction; only the page index and list
            // size are read live.
            val currentIndex = pagerState.currentPage

            // 2. 预加载判定：当前页索引 >= 总数量 - 2（即倒数第二项及以后），且列表至少有 20 条
            if (isLoadMore && videoList.isNotEmpty() && currentIndex >= videoList.size - 2 && videoList.size >= 20) {
               onLoadMore()
            }
        }
    }

}
