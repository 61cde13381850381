/*
 * Queries store locations through the shared ApiService in two forms. getOldStore returns an
 * unexecuted Retrofit Call fixed to a single-item first page, and getStore is a suspend function
 * for paged lists. Both build their map from only the non-null location filters.
 */
package com.galnelix.app.data.repository

import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.PageListBean
import retrofit2.Call

class StoreRepository {

    private var commomApiService: ApiService =
        RetrofitManger.getInstance().getApiService(ApiService::class.java)

    /**
     * Not suspending: the caller must execute or enqueue the returned Call, and a Retrofit Call
     * can be run only once.
     */
    fun getOldStore(
        cityCode: String?,
        id: String?,
        latitude: String?,
        longitude: String?
    ): Call<BaseBean<PageListBean<StoreAddressBean>>> {
        val map = HashMap<String, Any>()
        cityCode?.let { map["cityCode"] = it }
        id?.let { map["id"] = it }
        latitude?.let { map["latitude"] = it }
        longitude?.let { map["longitude"] = it }
        // page 1 with limit 1 requests just the first matching store.
        map["page"] = 1
        map["limit"] = 1
        return commomApiService.getOldStore(map)
    }



    /**
     * 获取门店列表
     */
    suspend fun getStore(
        cityCode: String?,
        id: String?,
        keyWord: String?,
        latitude: String?,
        longitude: String?,
        page: Int,
        limit: Int = 20
    ): BaseBean<PageListBean<StoreAddressBean>> {
        // Uses the same filters as getOldStore plus keyWord, and any null filter is omitted rather
        // than sent empty.
        val map = HashMap<String, Any>()
        cityCode?.let { map["cityCode"] = it }
        id?.let { map["id"] = it }
        keyWord?.let { map["keyWord"] = it }
        latitude?.let { map["latitude"] = it }
        longitude?.let { map["longitude"] = it }
        // limit defaults to 20; page is passed through as given, with no check against zero or
        // negative values.
        map["page"] = page
        map["limit"] = limit
        return commomApiService.getStore(map)
    }

}
