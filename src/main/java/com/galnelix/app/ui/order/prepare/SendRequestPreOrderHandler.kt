/*
 * Handles a pre-order response. An address change marks the delivery time for update, and the
 * response data is applied only while loading is shown or the page loading state is 0.
 */
package com.galnelix.app.ui.order.prepare

import com.galnelix.app.ui.order.prepare.bean.PrepareOrderBean
import com.live.module.core.base.data.BaseBean

internal class SendRequestPreOrderHandler(
    private val isAddressIdChange: Boolean,
    private val model: PrepareOrderViewModel,
) {

    suspend operator fun invoke(result: BaseBean<PrepareOrderBean>) {
        if (isAddressIdChange) {
            model.isUpdateDeliveryTime = true
        }
        if (model._loadingState.value || model._loadingPageState.value == 0) {
            model.initPrepareOrderInfoSuccess(result.data)
        }
    }
}
