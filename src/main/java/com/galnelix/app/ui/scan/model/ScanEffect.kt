/*
 * Sealed set of one-off outcomes that the scan model reports to the UI. A when over it must handle
 * every success and failure case.
 */
package com.galnelix.app.ui.scan.model

import com.galnelix.app.data.bean.QrcodeBindData
import com.galnelix.app.data.bean.ScanAccountBean
import com.galnelix.app.data.bean.ScanBean
import java.util.ArrayList

/**
 * 功能描述：Model层副作用
 */
sealed interface ScanEffect {

    data class Failure(val message: String?) : ScanEffect

    data object LiveLoginSuccess : ScanEffect

    data class QrcodeBindSuccess(val data: QrcodeBindData?) : ScanEffect

    data class QrcodeBindFailure(val message: String?) : ScanEffect

    data class ScanQrcodeSuccess(val bean: ScanBean, val message: String?) : ScanEffect

    /**
     * Carries the account list returned by the QR confirm step.
     */
    data class QrConfirmSuccess(val accounts: ArrayList<ScanAccountBean>):ScanEffect
}
