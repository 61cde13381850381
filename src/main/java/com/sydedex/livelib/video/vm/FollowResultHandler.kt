/*
 * Forwards the follow result to the callback, then posts event code 1 keyed by user id rather than
 * video id. Its flag is true only when type is 1.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.bean.BaseBean
import com.live.module.core.event.EventBusUtils

class FollowResultHandler(
    private val callBack: (Boolean) -> Unit,
    private val userId: String,
    private val type: Int
) {
    suspend operator fun invoke(bean: BaseBean<Boolean>) {
        callBack.invoke(bean.data)
        EventBusUtils.postData(
            LifeBaseViewModel.HandleEventBus(
                userId,
                1,
                type == 1
            )
        )
    }
}
