/*
 * Loads one merchant's product categories from the repository and publishes the outcome three
 * ways: the list as a StateFlow, business errors as LiveData, and a completion signal on a
 * buffered channel.
 */
package com.galnelix.app.ui.page.merchant.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean
import com.galnelix.app.data.repository.kt.MerchantRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ClassificationViewModel : BaseMvvmViewModel() {
    val merchantRepository: MerchantRepository by lazy {
        MerchantRepository()
    }

    /**
     * Starts as null so observers can tell "not loaded yet" apart from a loaded but empty list,
     * because a null response body is stored as an empty list.
     */
    private val _categoryList = MutableStateFlow<List<MerchantProCategoryBean>?>(null)
    val categoryList: StateFlow<List<MerchantProCategoryBean>?> = _categoryList.asStateFlow()

    var categoryCallFail = MutableLiveData<FailedData>()

    /**
     * Each signal goes to only one collector through receiveAsFlow, and trySend does not suspend,
     * so a signal is dropped if the buffer is full.
     */
    private val _loadFinish = Channel<Unit>(Channel.BUFFERED)
    val loadFinish: Flow<Unit> = _loadFinish.receiveAsFlow()

    /**
     * 分类列表
     */
    fun requestCategory(merId: Long) {
        launchRequest(
            false,
            request = { merchantRepository.merchantProCategory(merId) },
            onSuccess = { httpResponse ->
                _categoryList.value = httpResponse.data ?: emptyList()
            },
            onBusinessError = { errCode, errMsg ->
                categoryCallFail.postValue(FailedData(errCode, errMsg))
            },
            onFinish = {
                _loadFinish.trySend(Unit)
            }
        )
    }

}
