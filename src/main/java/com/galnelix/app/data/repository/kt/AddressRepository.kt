/*
 * Sends address requests through AddressService and keeps AddressLocalDataSource in step for the
 * paged list and the default address. getAddressList merges pages into the local store,
 * getDefaultAddress syncs the default, and the remaining calls only talk to the server.
 * getAddressBookFlow reads the local store, so it changes only after one of those persisting calls
 * returns code 200.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.AddressService
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.db.AddressBookSnapshot
import com.galnelix.app.data.db.AddressLocalDataSource
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * 地址 Repository
 * 通过本地数据源以 Flow 订阅地址簿
 */
class AddressRepository {

    private val apiService: AddressService =
        RetrofitManger.getInstance().getApiService(AddressService::class.java)
    private val localDataSource: AddressLocalDataSource = AddressLocalDataSource.getInstance()

    suspend fun addAddress(requestBody: RequestBody?): BaseBean<String?> {
        return apiService.addAddress(requestBody)
    }

    suspend fun addressEdit(requestBody: RequestBody?): BaseBean<AddressBean?> {
        return apiService.addressEdit(requestBody)
    }

    suspend fun deleteAddress(id: @JvmSuppressWildcards Long): BaseBean<String?> {
        return apiService.deleteAddress(id)
    }

    suspend fun editOrderAddress(requestBody: RequestBody?): BaseBean<AddressBean?> {
        return apiService.editOrderAddress(requestBody)
    }

    fun getAddressBookFlow(): Flow<AddressBookSnapshot> = localDataSource.getAddressBookFlow()

    suspend fun getAddressDetail(id: @JvmSuppressWildcards Long): BaseBean<AddressBean?> {
        return apiService.getAddressDetail(id)
    }

    /**
     * 自动持久化进数据库
     */
    suspend fun getAddressList(page: Int, limit: Int): BaseBean<List<AddressBean>> {
        // page and limit travel as map entries keyed page and limit.
        val map = hashMapOf<String, Any>()
        map["page"] = page
        map["limit"] = limit
        var response = apiService.getAddressList(map)
        // The first page replaces the store; a later page adds its items to those already kept.
        if (response.code == 200) {
            // Page 1, and also page 0 or any negative page, clears and refills the store. For page
            // 2 with limit 20, up to 20 returned items are passed one at a time to
            // insertOrReplace, and a null data list is skipped through the safe call.
            if (page <= 1) localDataSource.replaceAll(response.data)
            else response.data?.forEach { localDataSource.insertOrReplace(it) }
        }
        return response
    }

    suspend fun getDefaultAddress(): BaseBean<AddressBean?> {
        val response = apiService.getDefaultAddress()
        if (response.code == 200) {
            // On code 200 the returned default address is synced into the local store. Any other
            // code returns the reply without changing the store.
            localDataSource.syncDefaultAddress(response.data)
        }
        return response
    }

    suspend fun setDefaultAddress(id: @JvmSuppressWildcards Long): BaseBean<String?> {
        return apiService.setDefaultAddress(id)
    }

}
