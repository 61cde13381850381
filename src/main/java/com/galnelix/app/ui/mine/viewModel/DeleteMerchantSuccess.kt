/*
 * Success step for merchant cache deletion; the response is not read.
 */
package com.galnelix.app.ui.mine.viewModel

import com.live.module.core.base.data.BaseBean

class DeleteMerchantSuccess {
    suspend operator fun invoke(it: BaseBean<String?>) {

    }
}
