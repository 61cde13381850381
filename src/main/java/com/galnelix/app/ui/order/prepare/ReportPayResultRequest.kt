/*
 * Serializes the pay result into a JSON request body. It sends the body to orderRepository's
 * success or failure call, chosen by isPaySuccess, and returns that call's response.
 */
package com.galnelix.app.ui.order.prepare

import com.galnelix.app.data.bean.OrderPaySuccess
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean

internal class ReportPayResultRequest(
    private val isPaySuccess: Boolean,
    private val model: PrepareOrderViewModel,
    private val orderPayResult: OrderPaySuccess,
) {

    suspend operator fun invoke(): BaseBean<*> {
        val body = CommonUtils.toJsonRequestBody(orderPayResult)
        return if (isPaySuccess) {
            model.orderRepository.paySuccess(body)
        } else {
            model.orderRepository.payFailure(body)
        }
    }
}
