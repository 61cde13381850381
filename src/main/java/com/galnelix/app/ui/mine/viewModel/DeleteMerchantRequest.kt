/*
 * Deletes the merchant cache through the view model's repository and returns its nullable
 * response.
 */
package com.galnelix.app.ui.mine.viewModel

import com.live.module.core.base.data.BaseBean

class DeleteMerchantRequest(private val viewModel: MineViewModel) {
    suspend operator fun invoke(): BaseBean<String?>? {
        return viewModel.mineRepository.merchantCacheDelete()
    }
}
