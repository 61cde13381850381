/*
 * Routes a fetched user-live list to one of two view model flows. Type 0 goes to the attention
 * list; any other value goes to the general list.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.bean.BaseBean
import com.sydedex.livelib.bean.video.LifeUserLiveItemBean

class UserLiveResultHandler(
    private val type: Int,
    private val viewModel: LifeBaseViewModel
) {
    suspend operator fun invoke(bean: BaseBean<List<LifeUserLiveItemBean>>) {
        if (type == 0) {
            viewModel.attentionUserLiveList.emit(bean.data)
        } else {
            viewModel.userLiveList.emit(bean.data)
        }
    }
}
