/*
 * Stores a fetched merchant application into Configs.merchantApply only when the code is 200 and
 * the data is non-null; any other response is ignored.
 */
package com.galnelix.app.ui.mine.viewModel

import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.galnelix.app.data.config.Configs
import com.live.module.core.base.data.BaseBean

class MerchantApplyCacheSuccess {
    suspend operator fun invoke(it: BaseBean<MerchantSettledApplyRequestBean?>) {
        if (it.code != null && it.code == 200) {
            it.data?.let { it1 -> Configs.merchantApply.set(it1) }
        }
    }
}
