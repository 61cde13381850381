package com.galnelix.app.ui.mine.viewModel

import com.live.module.core.base.data.BaseBean

class NadyOrderCountSuccess(private val viewModel: MineViewModel) {
    suspend operator fun invoke(it: BaseBean<Int?>) {
        // Posts the count only when the response carries one.
        it.data?.let { count -> viewModel.nadyOrderCount.postValue(count) }
    }
}
