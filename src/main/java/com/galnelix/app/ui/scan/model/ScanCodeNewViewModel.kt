/*
 * Turns QR-scan actions into repository requests and reports each outcome as a one-off event for
 * the screen to collect. Every public action runs through launchRequest from the base class with
 * false as its first argument. It sends a success event on success and a failure event carrying
 * the message on a business error. Payment results go to their own stream, apart from the login,
 * confirm, bind and scan results.
 */
package com.galnelix.app.ui.scan.model

import com.galnelix.app.data.repository.kt.QrCodeRepository
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ScanCodeNewViewModel : BaseMvvmViewModel() {
    val qrCodeRepository: QrCodeRepository by lazy {
        QrCodeRepository()
    }

    /**
     * Buffered channel read as a flow, so each effect reaches only one collector. trySend never
     * suspends: if the buffer is full it returns a failed result instead of waiting.
     */
    private val _scanEffect = Channel<ScanEffect>(Channel.BUFFERED)
    val scanEffect = _scanEffect.receiveAsFlow()

    private val _scanPayEffect = Channel<ScanPayEffect>(Channel.BUFFERED)
    val scanPayEffect = _scanPayEffect.receiveAsFlow()

    override fun start() = Unit

    fun liveLogin(qrToken: String, type: Int) {
        launchRequest(
            false,
            request = { qrCodeRepository.liveLogin(qrToken, type) },
            onSuccess = { _scanEffect.trySend(ScanEffect.LiveLoginSuccess) },
            onBusinessError = { _, msg -> _scanEffect.trySend(ScanEffect.Failure(msg)) })
    }

    fun qrConfirm(qrToken: String, loginType: String? = "platform") {
        launchRequest(
            false,
            request = { qrCodeRepository.qRScanQrcode(qrToken, loginType) },
            onSuccess = { t -> _scanEffect.trySend(ScanEffect.QrConfirmSuccess(t.data)) },
            onBusinessError = { _, msg -> _scanEffect.trySend(ScanEffect.Failure(msg)) })
    }

    /**
     * Unlike the other actions, a business error here emits QrcodeBindFailure instead of the
     * shared Failure event.
     */
    fun qrcodeBind(promoterUserId: Int) {
        launchRequest(
            false,
            request = { qrCodeRepository.qrcodeBind(promoterUserId) },
            onSuccess = { t -> _scanEffect.trySend(ScanEffect.QrcodeBindSuccess(t.data)) },
            onBusinessError = { _, msg -> _scanEffect.trySend(ScanEffect.QrcodeBindFailure(msg)) })
    }

    fun scanQrcode(
        content: String,
        location: String,
        versionNum: String?,
        type: String? = "1",
    ) {
        launchRequest(
            false,
            request = { qrCodeRepository.scanQrcode(content, location, versionNum, type) },
            onSuccess = { t ->
                _scanEffect.trySend(
                    ScanEffect.ScanQrcodeSuccess(
                        t.data,
                        t.message
                    )
                )
            },
            onBusinessError = { _, msg -> _scanEffect.trySend(ScanEffect.Failure(msg)) })
    }

    fun yunScanPay(orderNo: String?, scanCode: String?) {
        // Null or blank inputs fail at once with a null message, and no request is made. For
        // example, orderNo = " " emits Failure(null) straight away.
        if (orderNo.isNullOrBlank() || scanCode.isNullOrBlank()) {
            LogUtil.e("yunScanPay 订单号或扫码内容不能为空: orderNo=$orderNo")
            _scanPayEffect.trySend(ScanPayEffect.Failure(null))
            return
        }
        launchRequest(
            false,
            request = { qrCodeRepository.yunScanPay(orderNo, scanCode) },
            onSuccess = { _scanPayEffect.trySend(ScanPayEffect.Success) },
            onBusinessError = { _, msg -> _scanPayEffect.trySend(ScanPayEffect.Failure(msg)) })
    }
}
