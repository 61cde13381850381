/*
 * Passes a response's data string to a wrapped handler through a suspend invoke.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.bean.BaseBean

/**
 * 上报浏览量的回调
 */
class BrowseUpdateCallback(
    private val callBack: (String) -> Unit
) {
    suspend operator fun invoke(result: BaseBean<String>) {
        callBack(result.data)
    }
}
