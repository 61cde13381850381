/*
 * Runs a phone-binding flow and a QR-code allowance-binding flow through the repository, and
 * publishes the results as flows for the UI to collect. Each public method starts its request
 * through the base launchRequest. Replies land either in a state flow that holds the latest
 * verification info or in shared flows for one-time results. The QR path chains two requests: the
 * bind result waits until the apply data arrives, and then both are emitted together.
 */
package com.galnelix.app.ui.dstribution.model

import androidx.lifecycle.viewModelScope
import com.galnelix.app.data.bean.QrcodeBindData
import com.galnelix.app.data.bean.QrcodePromoterInfoDto
import com.galnelix.app.data.bean.VerifyBindForAllowanceBean
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.repository.kt.BindForAllowanceRepository
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BindForAllowanceViewModel(
    private val repository: BindForAllowanceRepository = BindForAllowanceRepository()
) : BaseMvvmViewModel() {

    private val _verifyBindInfo = MutableStateFlow<VerifyBindForAllowanceBean?>(null)
    val verifyBindInfo = _verifyBindInfo.asStateFlow()

    /**
     * Emits (true, null) on success and (false, message) on failure; with no replay, a result
     * emitted while nothing is collecting is lost.
     */
    private val _bindPhoneResult = MutableSharedFlow<Pair<Boolean, String?>>()
    val bindPhoneResult = _bindPhoneResult.asSharedFlow()

    /**
     * Emitted only once both the bind request and the apply-data request have succeeded.
     */
    private val _allowanceBindResult = MutableSharedFlow<Pair<QrcodeBindData, ApplyData>>()
    val allowanceBindResult = _allowanceBindResult.asSharedFlow()

    fun bindPhone(phone: String, code: String) {
        val request = WechatBindRequest().apply {
            this.phone = phone
            this.captcha = code
            this.type = "androidWx"
        }

        launchRequest(
            true,
            request = { repository.bindPhone(request) },
            onSuccess = { viewModelScope.launch { _bindPhoneResult.emit(true to null) } },
            // The base reports business and network failures alike through onBusinessError.
            onBusinessError = { _, message -> viewModelScope.launch { _bindPhoneResult.emit(false to message) } }
        )
    }

    fun qrcodeBindAndGetDistribution(dto: QrcodePromoterInfoDto?) {
        // A null dto or a null userId sends 0 to the bind request.
        val userId = dto?.userId ?: 0

        launchRequest(
            true,
            request = { repository.qrcodeBind(userId) },
            onSuccess = { result ->
                getUserDistribution(result.data)
            }
        )
    }

    private fun getUserDistribution(data: QrcodeBindData) {
        launchRequest(
            true,
            request = { repository.getApplyData() },
            onSuccess = {
                viewModelScope.launch {
                    _allowanceBindResult.emit(data to it.data)
                }
            }
        )
    }

    fun getBindForAllowance() {
        launchRequest(
            false,
            request = { repository.getBindForAllowance() },
            onSuccess = { _verifyBindInfo.value = it.data }
        )
    }

}
