/*
 * Fetches the payment-success details for an order through OrderApiService and returns the list
 * result unchanged.
 */
package com.galnelix.app.data.repository

import com.galnelix.app.data.api.kt.OrderApiService
import com.galnelix.app.data.bean.PaymentSuccessInfo
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean

class PayResultRepository {
    private var apiService: OrderApiService =
        RetrofitManger.getInstance().getApiService(OrderApiService::class.java)

    suspend fun getPaymentSuccessInfo(orderNo: String?): BaseBean<List<PaymentSuccessInfo>> {


        val params = HashMap<String, Any>()
        // A null orderNo leaves params empty, so the request goes out with no orderNo at all.
        orderNo?.let {
            params["orderNo"] = it
        }

        return apiService.paymentSuccessInfo(params)
    }
}
