/*
 * Fetches the online service token and passes it to the callback at position 0; on failure the
 * callback is never called.
 */
package com.galnelix.app.ui.mine.viewModel

import com.live.module.core.base.adapter.BaseAdapterItemCall

/**
 * 获取在线客服token
 */
fun MineViewModel.getServiceToken(callback: BaseAdapterItemCall<String>) {
    serviceToken.safeRequestNoLiveData(viewModel = this, request = {
        mineRepository.getServiceToken()
    }, success = {
        callback.clickItemCall(it.data, 0)
    }, error = { _, _ ->
    })
}
