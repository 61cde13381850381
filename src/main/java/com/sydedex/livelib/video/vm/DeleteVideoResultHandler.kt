/*
 * Forwards the delete result to the callback, then posts event code 4 with a true flag, even when
 * the result is false.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.bean.BaseBean
import com.live.module.core.event.EventBusUtils

class DeleteVideoResultHandler(
    private val callBack: (Boolean) -> Unit,
    private val videoId: String
) {
    suspend operator fun invoke(bean: BaseBean<Boolean>) {
        callBack.invoke(bean.data)
        EventBusUtils.postData(
            LifeBaseViewModel.HandleEventBus(videoId, 4, true)
        )
    }
}
