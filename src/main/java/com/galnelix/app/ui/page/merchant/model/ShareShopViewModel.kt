/*
 * Requests a shop's QR code through QrCodeRepository and exposes the result as a StateFlow.
 * Failure messages go through a buffered channel read as a flow.
 */
package com.galnelix.app.ui.page.merchant.model

import com.galnelix.app.data.bean.QrCodeActivateResultBean
import com.galnelix.app.data.repository.kt.QrCodeRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ShareShopViewModel : BaseMvvmViewModel() {
    private val qrCodeRepository: QrCodeRepository by lazy { QrCodeRepository() }

    private val _qrCode = MutableStateFlow<QrCodeActivateResultBean?>(null)
    val qrCode = _qrCode.asStateFlow()

    /**
     * Unlike a StateFlow, this channel does not replay a message to new collectors. Each message
     * is delivered once, to a single collector.
     */
    private val _message = Channel<String>(Channel.BUFFERED)
    val message = _message.receiveAsFlow()

    fun requestShopQrCode(merchantId: Long) {
        launchRequest(false, false,
            request = {
                qrCodeRepository.qrcodeActivate(null, null, 0, 6, merchantId, null)
            },
            onSuccess = {
                _qrCode.value = it.data
            },
            onFailed = { errorMsg ->
                _message.trySend(errorMsg)
            })
    }
}
