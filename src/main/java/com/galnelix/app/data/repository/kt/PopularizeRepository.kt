/*
 * Holds three suspending pass-through calls to ApiService, resolved lazily from RetrofitManger,
 * and returns each BaseBean unchanged.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.dstribution.data.PostSubmitData
import com.galnelix.app.ui.dstribution.data.ReturnSubmitData
import com.live.module.core.base.data.BaseBean

/**
 * 招募令
 */
open class PopularizeRepository {

    /**
     * Lazy, so RetrofitManger.getInstance() is first touched on the first call, not at
     * construction.
     */
    private val apiService: ApiService by lazy { RetrofitManger.getInstance().apiService }

    open suspend fun getIMiCode(iMiCode: String?): BaseBean<String> = apiService.getIMiCode(iMiCode)

    /**
     * The operation value, null included, goes to the service unchanged.
     */
    open suspend fun getLeadershipData(operation: Int?): BaseBean<PostSubmitData> =
        apiService.getLeadershipData(operation)

    //单个产品申请
    open suspend fun postSubmitData(postSubmitData: PostSubmitData?): BaseBean<ReturnSubmitData> =
        apiService.postSubmitData(postSubmitData)
}
