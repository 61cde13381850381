/*
 * Merchant write-off actions (submitting a write-off, paging through records, looking up an order
 * by number, and exporting records) are forwarded to MerchantWriteOffService, which is resolved
 * lazily on first use.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.MerchantWriteOffService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOrderInfoBean
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantWriteOffRecordResponseBean
import com.live.module.core.base.data.BaseBean

import okhttp3.RequestBody

open class MerchantWriteOffRepository{

    private val apiService by lazy {
        RetrofitManger.getInstance().getApiService(MerchantWriteOffService::class.java)
    }

    open suspend fun merchantWriteOff(body : RequestBody): BaseBean<String> {
        // The body is sent as given; the caller is responsible for building and encoding it.
        return apiService.merchantWriteOff(body)
    }

    open suspend fun getRecord(merId: String,page:Int,limit:Int): BaseBean<MerchantWriteOffRecordResponseBean> {
        // The arguments go through in the order merId, page, limit.
        return apiService.getMerchantWriteOffRecord(merId,page,limit)
    }

    open suspend fun getOrderInfo(orderNo: String): BaseBean<MerchantOrderInfoBean> {
        return apiService.getMerchantOrderInfo(orderNo)
    }

    open suspend fun exportRecord(merId: String): BaseBean<String> {
        return apiService.exportMerchantWriteOffRecord(merId)
    }
}
