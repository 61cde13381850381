/*
 * Signals a failed start-live request by calling the callback with a null bean and the error
 * message.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livelib.bean.video.LifeOpenLiveBean

class StartLiveFailureHandler(
    private val callBack: (bean: LifeOpenLiveBean?, msg: String) -> Unit
) {
    suspend operator fun invoke(message: String) {
        callBack.invoke(null, message)
    }
}
