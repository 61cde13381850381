/*
 * Loads a merchant's document details and exposes them to the UI. A success with non-null data
 * replaces the state flow value, which starts at null. A success with null data leaves the earlier
 * value in place. A business error is posted as a FailedData on a separate LiveData.
 */
package com.galnelix.app.ui.page.merchant.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.merchant.MerchantDocumentBean
import com.galnelix.app.data.repository.kt.MerchantRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MerchantDocumentViewModel : BaseMvvmViewModel() {

    val merchantRepository: MerchantRepository by lazy { MerchantRepository() }

    private val _merchantDocument = MutableStateFlow<MerchantDocumentBean?>(null)
    val merchantDocument = _merchantDocument.asStateFlow()
    /**
     * postValue lets errors be reported from a background thread, but if several arrive before the
     * main thread runs, observers see only the last.
     */
    var merchantDocumentCallFail = MutableLiveData<FailedData>()

    //获取商户证件信息
    fun requestMerchantDocument(merId: Long) {

        launchRequest(
            false,
            request = { merchantRepository.merchantDocument(merId) },
            onSuccess = {
                it.data?.let { info ->
                    _merchantDocument.value = info
                }
            },
            onBusinessError = { code, message ->
                merchantDocumentCallFail.postValue(
                    FailedData(
                        code,
                        message
                    )
                )
            })

    }

}
