/*
 * Drives the confirm step of a QR-code login. It holds the scanned token and the account list as
 * state, and sends cancel or confirm requests through QrRepository via launchRequest. Observers
 * learn the outcome from actionSuccess, which is set to false on cancel and to true on a confirmed
 * login. qrToken must be set before either request is made.
 */
package com.galnelix.app.ui.login

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.ScanAccountBean
import com.galnelix.app.data.repository.QrRepository
import com.live.module.core.base.BaseMvvmViewModel

class ScanConfirmViewModel : BaseMvvmViewModel() {

    private val qrRepository = QrRepository()

    /** 扫码得到的 qrToken */
    var qrToken: String = ""

    var type: String = ""

    /** 账号列表 */
    val accounts = MutableLiveData<List<ScanAccountBean>>()

    /** 是否有账号列表 */
    val hasAccountList = MutableLiveData(false)

    /** 操作结果：true=成功, false=取消 */
    val actionSuccess = MutableLiveData<Boolean>()

    override fun start() {
    }

    /**
     * 取消登录，请求结束后（无论成败）回调
     */
    fun cancelLogin(callback: () -> Unit) {
        launchRequest(
            true,
            false,
            { qrRepository.qrCancel(qrToken) },
            {
                actionSuccess.value = false
                callback.invoke()
            },
            { _, _ -> },
            {},
            {
                actionSuccess.value = false
                callback.invoke()
            },
        )
    }

    /**
     * 使用选中的账号确认登录，失败时回调
     */
    fun confirmLogin(callback: () -> Unit) {
        // Only the first selected account counts; if none is selected or the list was never
        // loaded, an empty adminId is sent.
        val selectedAdminId = accounts.value
            ?.firstOrNull { it.isSelected }
            ?.adminId
            ?.toString()
            ?: ""
        // Success only updates actionSuccess and leaves the callback uncalled.
        launchRequest(
            showLoading = true,
            request = { qrRepository.qrConfirm(qrToken, selectedAdminId) },
            onSuccess = { actionSuccess.value = true },
            onFailed = { callback.invoke() },
        )
    }
}
