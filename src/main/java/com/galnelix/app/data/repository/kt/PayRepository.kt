/*
 * Wraps PayService: getSupportPayTypes forwards a nullable order number and payment sends a
 * caller-built body, and both return the service result unchanged.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.PayService
import com.galnelix.app.net.RetrofitManger
import okhttp3.RequestBody

class PayRepository {

    private var apiService: PayService = RetrofitManger.getInstance().getApiService(PayService::class.java)

    suspend fun getSupportPayTypes(orderNo:String?) = apiService.getSupportPayTypes(orderNo)
    suspend fun payment(body: RequestBody?) = apiService.payment(body)

}
