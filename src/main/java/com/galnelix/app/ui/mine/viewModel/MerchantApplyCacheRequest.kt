/*
 * Loads the cached merchant settlement application through the view model's repository; the
 * response and its data may be null.
 */
package com.galnelix.app.ui.mine.viewModel

import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.live.module.core.base.data.BaseBean

class MerchantApplyCacheRequest(private val viewModel: MineViewModel) {
    suspend operator fun invoke(): BaseBean<MerchantSettledApplyRequestBean?>? {
        return viewModel.mineRepository.merchantApplyCache()
    }
}
