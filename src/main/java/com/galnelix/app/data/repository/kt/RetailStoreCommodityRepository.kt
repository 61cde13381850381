package com.galnelix.app.data.repository.kt

import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.dstribution.data.BrandRequestBody
import com.galnelix.app.ui.dstribution.data.RetailStoreCommodityPostData

/**
 * The class and its members are open so a subclass can override each call. The shared apiService
 * is fetched on first use.
 */
open class RetailStoreCommodityRepository {
    private val apiService by lazy { RetrofitManger.getInstance().apiService }

    open suspend fun getBrandList(body: BrandRequestBody?) = apiService.getBrandList(body)

    open suspend fun getTypeList(rootId: String?) = apiService.getTypeList(rootId)

    open suspend fun getNewRetailStoreList(data: RetailStoreCommodityPostData?) =
        apiService.getNewRetailStoreList(data)
}
