/*
 * Fetches a merchant's profile and its QR code activation result through two repositories and
 * keeps each result in its own state flow, both starting at null. Each request writes its flow
 * only when the response carries non-null data, and it reports business errors on its own
 * LiveData. The two calls share no state, so they can be issued in any order or alone.
 */
package com.galnelix.app.ui.page.merchant.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.QrCodeActivateResultBean
import com.galnelix.app.data.bean.kt.merchant.MerchantInfoBean
import com.galnelix.app.data.repository.kt.MerchantRepository
import com.galnelix.app.data.repository.kt.QrCodeRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MerchantInfoViewModel : BaseMvvmViewModel() {

    val merchantRepository: MerchantRepository by lazy { MerchantRepository() }
    val qrCodeRepository: QrCodeRepository by lazy { QrCodeRepository() }

    private val _merchantInfo = MutableStateFlow<MerchantInfoBean?>(null)
    val merchantInfo = _merchantInfo.asStateFlow()

    private val _qrCode = MutableStateFlow<QrCodeActivateResultBean?>(null)
    val qrCode = _qrCode.asStateFlow()

    /**
     * Both failure LiveDatas are filled with postValue, so a burst of errors before dispatch
     * reaches observers as the last one only.
     */
    var merchantInfoCallFail = MutableLiveData<FailedData>()
    var qrCodeCallFail = MutableLiveData<FailedData>()
    //获取商户信息
    fun requestMerchantInfo(merId: Long) {

        launchRequest(
            false,
            request = { merchantRepository.merchantInfo(merId) },
            onSuccess = {
                it.data?.let { info ->
                    _merchantInfo.value = info
                }
            },
            onBusinessError = { code, message -> merchantInfoCallFail.postValue(FailedData(code,message)) })

    }

    //获取商户二维码
    fun requestQrCode(merId: Long) {

        // Only merId varies between calls, and the other five arguments are fixed, so every QR
        // request differs only by merchant.
        launchRequest(
            false,
            request = { qrCodeRepository.qrcodeActivate(null, null, 0, 6, merId, null) },
            onSuccess = {
                it.data?.let { info ->
                    _qrCode.value = info
                }
            },
            onBusinessError = { code, message -> qrCodeCallFail.postValue(FailedData(code,message)) })

    }
}
