/*
 * Backs the merchant screens: each request method hands a MerchantRepository call to
 * launchRequest, writes any non-null result into a private MutableStateFlow exposed read-only, and
 * reports business errors as FailedData through a separate MutableLiveData per request. The index
 * request updates two flows, the index itself and a parsed star level.
 */
package com.galnelix.app.ui.page.merchant.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.merchant.MerchantBean
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex
import com.galnelix.app.data.repository.kt.MerchantRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MerchantViewModel : BaseMvvmViewModel(){
    companion object{
        private const val TAG = "MerchantViewModel"
    }

    /**
     * The repository is created on first access, so the first request pays its construction cost.
     */
    val merchantRepository by lazy { MerchantRepository() }

    //商户聚合页面 Flow 数据源
    private val _merchantIndex = MutableStateFlow<MerchantIndex?>(null)
    val merchantIndex = _merchantIndex.asStateFlow()

    //商家星级
    private val _starLevel = MutableStateFlow(0f)
    val starLevel = _starLevel.asStateFlow()

    //商家详情 Flow 数据源
    private val _merchantDetail = MutableStateFlow<MerchantBean?>(null)
    val merchantDetail = _merchantDetail.asStateFlow()

    var merchantIndexCallFail = MutableLiveData<FailedData>()
    var merchantDetailCallFail = MutableLiveData<FailedData>()

    /**
     * 状态改变事件
     */
    var collectEvent = MutableLiveData<Boolean>()
    var collectCallFail = MutableLiveData<FailedData>()

    /**
     * The collected argument is the current state, so true calls cancel and a success emits false,
     * while false calls collect and a success emits true.
     */
    fun changeCollectState(id:Long , collected:Boolean){
        launchRequest(
            false,
            request = {
                if(collected) merchantRepository.merchantCancelCollect(id)
                else merchantRepository.merchantCollect(id)
            },
            onSuccess = {
                collectEvent.value = !collected
            },
            onBusinessError = { code, msg ->
                collectCallFail.postValue(FailedData(code, msg))
            }
        )
    }

    /**
     * A success with null data leaves the previous detail value unchanged.
     */
    fun requestMerchantDetail(id:Long) {
        launchRequest(
            false,
            request = { merchantRepository.merchantDetail(id) },
            onSuccess = {
                //更新 Flow 数据源
                it.data?.let { d ->
                    _merchantDetail.value = d
                }
            },
            onBusinessError = { code, msg ->
                merchantDetailCallFail.postValue(FailedData(code, msg))
            }
        )
    }

    /**
     * 请求商户聚合页面数据 Flow
     */
    fun requestMerchantIndex(id:Long) {
        launchRequest(
            false,
            request = { merchantRepository.merchantIndex(id) },
            onSuccess = {
                it.data.apply {
                    // The star level text is parsed to a float, so "4.5" gives 4.5f, while null
                    // data or unparsable text resets it to 0f, unlike the index flow below, which
                    // keeps its old value.
                    _starLevel.value = this?.starLevel?.toFloatOrNull() ?: 0f
                }
                //更新 Flow 数据源
                it.data?.let {d ->
                    _merchantIndex.value = d
                }
            },
            onBusinessError = { code, msg ->
                merchantIndexCallFail.postValue(FailedData(code, msg))
            }
        )
    }
}
