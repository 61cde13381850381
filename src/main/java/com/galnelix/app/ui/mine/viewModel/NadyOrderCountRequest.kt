/*
 * Fetches the Nady order count through the view model's repository; the response may be null.
 */
package com.galnelix.app.ui.mine.viewModel

import com.live.module.core.base.data.BaseBean

class NadyOrderCountRequest(private val viewModel: MineViewModel) {
    suspend operator fun invoke(): BaseBean<Int?>? {
        return viewModel.mineRepository.getNadyOrderCount()
    }
}
