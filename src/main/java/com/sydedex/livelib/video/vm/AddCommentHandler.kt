/*
 * Handles a posted comment. It first broadcasts event code 5 with the video's new total from the
 * response, then updates the view model's comment state flow. A reply, which has a non-null
 * rootId, only triggers the broadcast.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.bean.BaseBean
import com.sydedex.livelib.bean.video.CommentItem
import com.sydedex.livelib.bean.video.LifeCommentBean
import com.live.module.core.event.EventBusUtils
import kotlinx.coroutines.flow.update

class AddCommentHandler(
    private val videoId: String,
    private val rootId: String?,
    private val viewModel: LifeBaseViewModel
) {
    suspend operator fun invoke(bean: BaseBean<CommentItem>) {
        val data = bean.data
        EventBusUtils.postData(
            LifeBaseViewModel.HandleEventBus(
                videoId,
                5,
                false,
                data.totalCount
            )
        )
        // Only top-level comments are added to the list; the new one goes first
        if (rootId == null) {
            // update reapplies the lambda if the state changes concurrently. A null state starts a
            // one-item bean; otherwise the total comes from the response, not from a local count.
            viewModel.lifeVideoComment.update { oldData ->
                if (oldData == null) {
                    LifeCommentBean(listOf(data) as MutableList<CommentItem>, data.totalCount)
                } else
                    oldData.copy(
                        list = (listOf(data) + oldData.list) as MutableList<CommentItem>,
                        total = data.totalCount
                    )
            }
        }
    }
}
