/*
 * Delivers a successful start-live result after suspending 500 ms. It passes the bean with an
 * empty message, where the failure path passes null.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.bean.BaseBean
import com.sydedex.livelib.bean.video.LifeOpenLiveBean
import kotlinx.coroutines.delay

class StartLiveResultHandler(
    private val callBack: (bean: LifeOpenLiveBean?, msg: String) -> Unit
) {
    suspend operator fun invoke(bean: BaseBean<LifeOpenLiveBean>) {
        delay(500)
        callBack.invoke(bean.data, "")
    }
}
