/*
 * Reads and writes addresses through AddressKtService and mirrors list and default-address results
 * into AddressLocalDataSource, which getAddressBookFlow observes. Calls that change addresses on
 * the server (add, edit, delete, set default) leave the local store alone, so the flow reflects
 * them only after a later getAddressList or getDefaultAddress succeeds. A reply is written locally
 * only when its code is 200, and any other code returns the reply without changing the store.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.AddressKtService
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.kt.address.CityRegionsBean
import com.galnelix.app.data.db.AddressBookSnapshot
import com.galnelix.app.data.db.AddressLocalDataSource
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.BaseListDataBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * 地址 Repository
 * 通过本地数据源以 Flow 订阅地址簿
 */
class AddressKtRepository {

    private val addressService: AddressKtService =
        RetrofitManger.getInstance().getApiService(AddressKtService::class.java)
    /**
     * This store feeds getAddressBookFlow and is written only by getAddressList and
     * getDefaultAddress.
     */
    private val localDataSource: AddressLocalDataSource = AddressLocalDataSource.getInstance()

    suspend fun addAddress(requestBody: RequestBody?): BaseBean<String?> {
        return addressService.addAddress(requestBody)
    }

    suspend fun addressEdit(requestBody: RequestBody?): BaseBean<AddressBean?> {
        return addressService.addressEdit(requestBody)
    }

    suspend fun deleteAddress(id: @JvmSuppressWildcards Long): BaseBean<String?> {
        return addressService.deleteAddress(id)
    }

    suspend fun editOrderAddress(requestBody: RequestBody?): BaseBean<AddressBean?> {
        return addressService.editOrderAddress(requestBody)
    }

    /**
     * The flow comes from the local store, not the network, so it emits only what the persisting
     * calls in this class have stored.
     */
    fun getAddressBookFlow(): Flow<AddressBookSnapshot> = localDataSource.getAddressBookFlow()

    suspend fun getAddressDetail(id: @JvmSuppressWildcards Long): BaseBean<AddressBean?> {
        return addressService.getAddressDetail(id)
    }

    /**
     * 自动持久化进数据库
     */
    suspend fun getAddressList(): BaseListDataBean<AddressBean?> {
        val response = addressService.getAddressList()
        // A failed reply, for example code 500, leaves the stored addresses as they were and still
        // returns that reply to the caller.
        if (response.code == 200) {
            // The whole list replaces the stored addresses, and response.data is handed to
            // replaceAll even when it is null.
            localDataSource.replaceAll(response.data)
        }
        return response
    }

    suspend fun getCityRegions(
        provinceName: String,
        cityName: String,
        districtName: String,
        streetName: String
    ): BaseBean<CityRegionsBean?> {
        // All four region names go into the map under their own keys, including empty strings.
        val map = hashMapOf<String, Any>()
        map["provinceName"] = provinceName
        map["cityName"] = cityName
        map["districtName"] = districtName
        map["streetName"] = streetName
        return addressService.getCityRegions(map)
    }

    suspend fun getDefaultAddress(): BaseBean<AddressBean?> {
        val response = addressService.getDefaultAddress()
        if (response.code == 200) {
            // Only the default address is synced here, not the full list.
            localDataSource.syncDefaultAddress(response.data)
        }
        return response
    }

    suspend fun setDefaultAddress(id: @JvmSuppressWildcards Long): BaseBean<String?> {
        return addressService.setDefaultAddress(id)
    }

}
