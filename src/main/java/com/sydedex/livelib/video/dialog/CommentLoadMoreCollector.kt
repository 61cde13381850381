/*
 * Watches the visible items of a lazy list and asks the view model for another batch of comments
 * once the last visible item nears the end of the shared comment list.
 */
package com.sydedex.livelib.video.dialog

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livelib.bean.video.CommentItem
import com.sydedex.livelib.video.vm.LifeBaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CommentLoadMoreCollector(
    private val commentList: SnapshotStateList<CommentItem>,
    private val viewModel: LifeBaseViewModel,
    private val videoId: String
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        //监听要不要加载更多 最后一个可见item的index>=size-5 且列表已有至少20条时才触发加载
        if (value.isNotEmpty() && value.last().index >= commentList.size - 5 && commentList.size >= 20) {
            LogUtils.e("加载更多")
            val parentId = commentList.last().id
            viewModel.getComment(parentId, videoId)
        }
    }

}
