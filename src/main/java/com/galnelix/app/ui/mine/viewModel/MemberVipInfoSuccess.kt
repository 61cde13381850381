/*
 * Applies a member info response: refreshes YunCaiMemberStore with the data and requesting uid,
 * then puts mineTopDataLast into the first list item and posts it to observers.
 */
package com.galnelix.app.ui.mine.viewModel

import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.BaseMoreAdapterData

class MemberVipInfoSuccess(
    private val requestUid: Int?,
    private val viewModel: MineViewModel,
) {
    suspend operator fun invoke(it: BaseBean<MemberInfoBean>) {
        // Null data returns early, skipping both the store refresh and the top-item update.
        val data = it.data ?: return
        YunCaiMemberStore.refresh(data, requestUid)

        if (viewModel.dataList.isNotEmpty()) {
            val topItem = viewModel.dataList[0] as BaseMoreAdapterData
            topItem.data = viewModel.mineTopDataLast
            viewModel.mineTopData.postValue(viewModel.mineTopDataLast)
        }
    }
}
