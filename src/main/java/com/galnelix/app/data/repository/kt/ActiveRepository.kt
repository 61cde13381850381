/*
 * Passes activity requests to ActiveService and returns each BaseBean reply untouched, using a
 * service built once per repository instance at construction.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.ActiveService
import com.galnelix.app.data.bean.ActiveDetailBean
import com.galnelix.app.data.bean.ActiveItemBean
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import okhttp3.RequestBody

class ActiveRepository {

    private val apiService: ActiveService =
        RetrofitManger.getInstance().getApiService(ActiveService::class.java)

    suspend fun activeReceive(id: String): BaseBean<String?> {
        // activeReceive and activeRecord both wrap the id in a one-entry map keyed id, so the same
        // id string reaches either endpoint in the same shape.
        val map = hashMapOf<String, Any>()
        map["id"] = id
        return apiService.activeReceive(map)
    }

    suspend fun activeRecord(id: String): BaseBean<Boolean?> {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        return apiService.activeRecord(map)
    }

    /**
     * Request bodies arrive already prepared by the caller and may be null.
     */
    suspend fun getActiveDetail(requestBody: RequestBody?): BaseBean<ActiveDetailBean?> {
        return apiService.getActiveDetail(requestBody)
    }

    suspend fun getActiveInfo(): BaseBean<List<ActiveItemBean>?> {
        return apiService.getActiveInfo()
    }

    suspend fun userShare(requestBody: RequestBody?): BaseBean<String?> {
        return apiService.userShare(requestBody)
    }

}
