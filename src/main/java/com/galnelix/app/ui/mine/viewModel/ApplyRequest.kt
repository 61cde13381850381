package com.galnelix.app.ui.mine.viewModel

import com.galnelix.app.ui.dstribution.data.ApplyData
import com.live.module.core.base.adapter.BaseAdapterItemCall

//申请
fun MineViewModel.getUserDistribution(callback: BaseAdapterItemCall<ApplyData>) {
    // Callers get the data at position 0; null means either no data or a failed request.
    applyData.safeRequestNoLiveData(viewModel = this, request = {
        mineRepository.getApplyData()
    }, success = {
        callback.clickItemCall(it.data, 0)
    }, error = { _, _ ->
        // a failed request is reported to the caller as missing data
        callback.clickItemCall(null, 0)
    })
}
