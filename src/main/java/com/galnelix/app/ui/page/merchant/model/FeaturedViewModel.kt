/*
 * Pages through a merchant's product list, LIMIT items at a time, either replacing the list or
 * appending the next page. requestProductList loads a given page, and nextProductList uses
 * isNextIng to block overlapping loads before it asks for mPage + 1. Results go to a StateFlow and
 * business errors to LiveData, and each of the three request callbacks sends one completion signal
 * on a buffered channel.
 */
package com.galnelix.app.ui.page.merchant.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.merchant.ProductItemBean
import com.galnelix.app.data.repository.kt.MerchantRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

open class FeaturedViewModel : BaseMvvmViewModel() {

    companion object {
        const val LIMIT = 20
    }

    val merchantRepository: MerchantRepository by lazy {
        MerchantRepository()
    }

    var mPage = 1

    private val _productList = MutableStateFlow<List<ProductItemBean>>(emptyList())
    val productList: StateFlow<List<ProductItemBean>> = _productList.asStateFlow()

    var productListCallFail = MutableLiveData<FailedData>()

    private val _loadFinish = Channel<Unit>(Channel.BUFFERED)
    val loadFinish: Flow<Unit> = _loadFinish.receiveAsFlow()

    /**
     * Only nextProductList sets this, but every request callback clears it, so a direct
     * requestProductList call also resets it.
     */
    var isNextIng = false
        private set

    /**
     * 下一页
     * @return true：已发起请求；false：正在加载中
     */
    fun nextProductList(merId: Long): Boolean {
        if (isNextIng) {
            return false
        }
        isNextIng = true
        // With mPage = 3 this asks for page 4 and appends it, and mPage becomes 4 only if that
        // page succeeds.
        requestProductList(merId, mPage + 1, true)
        return true
    }

    /**
     * 列表数据
     */
    fun requestProductList(merId: Long, page: Int, append: Boolean) {
        launchRequest(
            false,
            request = { merchantRepository.merchantProList(merId, LIMIT, page) },
            onSuccess = { httpResponse ->
                // Set only once the page has loaded, so a failed page is requested again next time.
                mPage = page
                val list: List<ProductItemBean> = httpResponse.data?.productPage?.list ?: emptyList()
                if (append) {
                    // If the page comes back empty, the concatenated list equals the old value and
                    // the StateFlow emits nothing, so only loadFinish reports that the load ended.
                    _productList.value = _productList.value + list
                } else {
                    _productList.value = list
                }
                isNextIng = false
                _loadFinish.send(Unit)
            },
            onBusinessError = { errCode, errMsg ->
                productListCallFail.postValue(FailedData(errCode, errMsg))
                isNextIng = false
                _loadFinish.send(Unit)
            },
            onFailed = {
                isNextIng = false
                _loadFinish.send(Unit)
            }
        )
    }

}
