package com.galnelix.app.ui.mine.viewModel

import com.live.module.core.base.data.BaseBean

class NadyOrderCountSuccess(private val viewModel: MineViewModel) {
    suspend operator fun invoke(it: BaseBean<Int?>) {
        // Requires non-null data; a null count throws NullPointerException.
        viewModel.nadyOrderCount.postValue(it.data!!)
    }
}
