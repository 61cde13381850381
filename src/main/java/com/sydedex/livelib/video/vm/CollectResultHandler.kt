/*
 * Passes the collect request's string result to the callback, then posts event code 3 carrying the
 * collect flag given at construction.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.bean.BaseBean
import com.live.module.core.event.EventBusUtils

class CollectResultHandler(
    private val callBack: (String) -> Unit,
    private val videoId: String,
    private val isCollect: Boolean
) {
    suspend operator fun invoke(bean: BaseBean<String>) {
        callBack.invoke(bean.data)
        EventBusUtils.postData(
            LifeBaseViewModel.HandleEventBus(videoId, 3, isCollect)
        )
    }
}
