/*
 * Hands an upvote response's data to a handler, then posts a like event carrying the video id, the
 * like flag and that data.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.bean.BaseBean
import com.live.module.core.event.EventBusUtils

/**
 * 点赞的回调
 */
class UpvoteCallback(
    private val callBack: (String) -> Unit,
    private val videoId: String,
    private val isLike: Boolean,
) {
    suspend operator fun invoke(result: BaseBean<String>) {
        callBack(result.data)

        // The event is sent only after the direct callback has run.
        EventBusUtils.postData(
            LifeBaseViewModel.HandleEventBus(
                videoId,
                2, // 2表示点赞操作
                isLike,
                result.data
            )
        )
    }
}
