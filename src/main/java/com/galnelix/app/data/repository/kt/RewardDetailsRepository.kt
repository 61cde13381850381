package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.bean.IntegralDetailRequestBean
import com.galnelix.app.net.RetrofitManger

/**
 * Open so a subclass can override the call. apiService is fetched on first use.
 */
open class RewardDetailsRepository {
    private val apiService by lazy { RetrofitManger.getInstance().apiService }

    open suspend fun getMyIntegralDetail(bean: IntegralDetailRequestBean?) =
        apiService.getMyIntegralDetail(bean)
}
