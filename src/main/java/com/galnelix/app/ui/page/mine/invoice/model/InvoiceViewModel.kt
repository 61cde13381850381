/*
 * Holds the invoice screen's network state: each public method hands a repository call to
 * launchRequest, writes a success result into a LiveData or StateFlow, and wraps any failure code
 * and message in FailedData. The three title mutations share one success channel,
 * titleOperateCall, and say which action finished through the TYPE constants. Invoice list paging
 * reads the shared invoicePage counter, which refresh resets before fetching.
 */
package com.galnelix.app.ui.page.mine.invoice.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.invoice.InvoiceKtBean
import com.galnelix.app.data.bean.kt.invoice.TitleAddRequestKtBean
import com.galnelix.app.data.bean.kt.invoice.TitleKtBean
import com.galnelix.app.ui.page.mine.invoice.remote.service.InvoiceManagerRepository
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvoiceViewModel : BaseMvvmViewModel() {

    val invoiceRepository by lazy {
        InvoiceManagerRepository()
    }

    /**
     * getInvoiceList sends this value unchanged with LIMIT; in this class only refresh writes it,
     * setting it back to 1.
     */
    var invoicePage = 1

    /**
     * Receives bean?.data?.list, so a response with no bean or no data posts null rather than an
     * empty list.
     */
    var invoiceListCall = MutableLiveData<List<InvoiceKtBean>>()
    var invoiceListCallFail = MutableLiveData<FailedData>()

    var titleListCall = MutableLiveData<List<TitleKtBean>>()
    var titleListCallFail = MutableLiveData<FailedData>()

    /**
     * Holds TYPE_ADD, TYPE_EDIT or TYPE_DELETE, so one observer can tell which title action
     * succeeded.
     */
    var titleOperateCall = MutableLiveData<Int>()
    var titleOperateCallFail = MutableLiveData<FailedData>()

    // 发票抬头详情数据
    private val _titleDetailData = MutableStateFlow<TitleKtBean?>(null)
    /**
     * Starts at null until titleDetail succeeds; a StateFlow does not re-emit a value equal to the
     * current one, so reloading identical details notifies no collectors.
     */
    val titleDetailData: StateFlow<TitleKtBean?> = _titleDetailData.asStateFlow()
    var titleDetailCallFail = MutableLiveData<FailedData>() // 详情请求的错误回调

    var editTitleCallFail = MutableLiveData<FailedData>()

    companion object {
        const val LIMIT = 20
        const val TYPE_ADD = 1
        const val TYPE_EDIT = 2
        const val TYPE_DELETE = 3
    }

    /**
     * The request bean is turned into a JSON body before the repository call.
     */
    fun addTitle(requestBean: TitleAddRequestKtBean) {
        launchRequest(false, false, {
            val body = CommonUtils.toJsonRequestBody(requestBean)
            invoiceRepository.addTitle(body)
        }, {
            titleOperateCall.value = TYPE_ADD
        }, { code, msg ->
            titleOperateCallFail.value = FailedData(code, msg)
        })
    }

    fun deleteTitle(id: Long) {
        launchRequest(false, false, {
            invoiceRepository.deleteTitle(id)
        }, {
            titleOperateCall.value = TYPE_DELETE
        }, { code, msg ->
            titleOperateCallFail.value = FailedData(code, msg)
        })
    }

    /**
     * Success shares titleOperateCall with add and delete, but failure goes to editTitleCallFail,
     * not titleOperateCallFail.
     */
    fun editTitle(requestBean: TitleAddRequestKtBean) {
        launchRequest(false, false, {
            val body = CommonUtils.toJsonRequestBody(requestBean)
            invoiceRepository.editTitle(body)
        },
            {
                titleOperateCall.value = TYPE_EDIT
            }, { code, msg ->
                editTitleCallFail.value = FailedData(code, msg)
            })
    }

    fun getInvoiceList() {
        launchRequest(false, false, {
            invoiceRepository.getInvoiceList(LIMIT, invoicePage)
        }, { bean ->
            invoiceListCall.value = bean?.data?.list
        }, { code, msg ->
            invoiceListCallFail.value = FailedData(code, msg)
        })
    }

    // 获取发票抬头列表
    fun getTitleList() {
        launchRequest(false, false, {
            invoiceRepository.getTitleList()
        }, { bean ->
            titleListCall.value = bean?.data
        }, { code, msg ->
            titleListCallFail.value = FailedData(code, msg)
        })
    }

    /**
     * The page must be reset before the fetch so it asks for page 1.
     */
    fun refresh() {
        invoicePage = 1
        getInvoiceList()
    }

    /**
     * 根据抬头 id 拉取发票抬头详情
     * 结果写入 _titleDetailData 状态流
     */
    fun titleDetail(id: Long) {
        // A missing bean or data sets the state back to null.
        launchRequest(false, false, {
            invoiceRepository.titleDetail(id)
        }, { bean ->
            _titleDetailData.value = bean?.data
        }, { code, msg ->
            titleDetailCallFail.value = FailedData(code, msg)
        })
    }

}
