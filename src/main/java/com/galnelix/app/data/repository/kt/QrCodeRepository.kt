/*
 * Builds request parameters for the QR-code service and forwards them. Most methods put their
 * arguments into an insertion-ordered LinkedHashMap, leaving out null values or replacing them
 * with fixed defaults. scanQrcode also picks between two endpoints by type.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.QRcodeService
import com.galnelix.app.data.bean.QrCodeActivateResultBean
import com.galnelix.app.data.bean.QrcodeBindData
import com.galnelix.app.data.bean.RetailStoreData
import com.galnelix.app.data.bean.ScanAccountBean
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean

class QrCodeRepository {
    /**
     * Created eagerly, so the Retrofit service is looked up as soon as the repository is
     * constructed.
     */
    private var apiService: QRcodeService =
        RetrofitManger.getInstance().getApiService(QRcodeService::class.java)

    companion object {
        const val PID = 0
        const val QR_CODE_TYPE_MERCHANT = 6
    }

    suspend fun liveLogin(qrToken: String, type: Int): BaseBean<Any> = apiService.liveLogin(
        LinkedHashMap<String, Any>().apply {
            put("qrToken", qrToken)
            put("type", type)
        }
    )

    /**
     * A loginType of null, whether passed in or defaulted, is sent as "platform", so the map never
     * holds a null value.
     */
    suspend fun qRScanQrcode(
        qrToken: String,
        loginType: String? = "platform"
    ): BaseBean<ArrayList<ScanAccountBean>> =
        apiService.qRScanQrcode(LinkedHashMap<String, Any>().apply {
            put("qrToken", qrToken)
            put("loginType", loginType ?: "platform")
        })

    suspend fun getPromotionData(): BaseBean<RetailStoreData> = apiService.getPromotionData()

    /**
     * Each argument is added only when it is non-null, so the backend sees just the keys the
     * caller set; for example, couponId = null and id = 5 yields a map holding only "id" -> 5.
     */
    suspend fun qrcodeActivate(
        couponId: Int?,
        id: Int?,
        pid: Int?,
        type: Int?,
        merchantId: Long?,
        orderNo: String?
    ): BaseBean<QrCodeActivateResultBean> = apiService.qrcodeActivate(LinkedHashMap<String, Any>()
        .apply {
            couponId?.let { put("couponId", it) }
            id?.let { put("id", it) }
            pid?.let { put("pid", it) }
            type?.let { put("type", it) }
            merchantId?.let { put("merchantId", it) }
            orderNo?.let { put("orderNo", it) }
        })

    suspend fun qrcodeBind(id: Int): BaseBean<QrcodeBindData> = apiService.qrcodeBind(id)

    suspend fun scanQrcode(
        content: String,
        location: String,
        versionNum: String?,
        type: String? = "1"
    ): BaseBean<ScanBean> {
        val params = LinkedHashMap<String, Any>().apply {
            put("content", content)
            put("location", location)
            // A missing versionNum is sent as "V2".
            put("versionNum", versionNum ?: "V2")
        }
        // Only the exact string "8" goes to the merchant endpoint; any other type, null included,
        // uses the general scan endpoint with the same params.
        return if (type == "8") {
            apiService.scanMerchantQrcode(params)
        } else {
            apiService.scanQrcode(params)
        }
    }

    /**
     * Null arguments are left out of the map, so calling with both null posts an empty map.
     */
    suspend fun yunScanPay(orderNo: String?, scanResult: String?): BaseBean<Any> =
        apiService.yunScanPay(LinkedHashMap<String, Any>().apply {
            orderNo?.let { put("orderNo", it) }
            scanResult?.let { put("scanResult", it) }
        })
}
