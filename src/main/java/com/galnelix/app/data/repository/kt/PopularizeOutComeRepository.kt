/*
 * Forwards a single suspending fetch of OutComeData to ApiService, which is resolved from
 * RetrofitManger only on first use.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.dstribution.data.OutComeData
import com.live.module.core.base.data.BaseBean

open class PopularizeOutComeRepository {
    private val apiService: ApiService by lazy { RetrofitManger.getInstance().apiService }

    open suspend fun getPostSubmitData(): BaseBean<OutComeData> = apiService.getPostSubmitData()
}
