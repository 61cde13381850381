/*
 * Loads a merchant's new-product data page by page and sorts it into two observable lists:
 * products from undated entries and the dated calendar entries. requestProductNew calls
 * MerchantRepository through launchRequest. On success it either starts fresh (on a refresh or
 * page 1) or appends to the current values. It then publishes both lists, or posts a failure to
 * productNewCallFail. The onFinish callback clears isNextIng and sends one loadFinish event.
 */
package com.galnelix.app.ui.page.merchant.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.merchant.ProductItemBean
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean
import com.galnelix.app.data.repository.kt.MerchantRepository
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class NewProductViewModel : BaseMvvmViewModel() {
    val merchantRepository: MerchantRepository by lazy { MerchantRepository() }

    var mPage = 1
    /**
     * This is set only by nextProductNew and cleared in onFinish, so a direct refresh through
     * requestProductNew does not block later paging.
     */
    var isNextIng = false
        private set

    private val _latestList = MutableStateFlow<List<ProductItemBean>?>(null)
    val latestList = _latestList.asStateFlow()

    private val _calendarList = MutableStateFlow<List<ProductNewBean.ListBeanX>?>(null)
    val calendarList = _calendarList.asStateFlow()

    var productNewCallFail = MutableLiveData<FailedData>()

    private val _loadFinish = Channel<Unit>(Channel.BUFFERED)
    val loadFinish = _loadFinish.receiveAsFlow()

    /**
     * Returns false without a request while a next-page load is running. For example, with mPage 2
     * this requests page 3, and mPage becomes 3 only when that page succeeds.
     */
    fun nextProductNew(merId: Long): Boolean {
        if (isNextIng) return false
        isNextIng = true
        requestProductNew(merId, mPage + 1, false)
        return true
    }

    fun requestProductNew(merId: Long, page: Int, isRefresh: Boolean) {
        launchRequest(showLoading = false,
            request = {
                merchantRepository.merchantProNew(merId, LIMIT, page)
            }, onSuccess = { baseBean: BaseBean<ProductNewBean> ->
                // Set only once the page has loaded, so a failed page is requested again next time.
                mPage = page
                val dataList = baseBean.data?.list
                val newLatestList = if (isRefresh || page == 1) {
                    mutableListOf()
                } else {
                    // Copies the current value so the list observers already hold is not changed,
                    // and a new list is emitted.
                    _latestList.value?.toMutableList() ?: mutableListOf()
                }
                val newCalendarList = if (isRefresh || page == 1) {
                    mutableListOf()
                } else {
                    _calendarList.value?.toMutableList() ?: mutableListOf()
                }
                if (dataList == null) {
                    // When the data list is null, the new lists are discarded, so the published
                    // lists keep their previous values.
                    productNewCallFail.postValue(FailedData(code = -1, message = "暂无数据"))
                } else {
                    // Entries without a date hold the latest products; dated entries go to the calendar
                    dataList.forEach { calendarObj ->
                        val list2 = calendarObj.productList?.list ?: return@forEach
                        // Entries with no product list were skipped above, so a dated entry
                        // without products never reaches the calendar.
                        if (calendarObj.date == null) {
                            newLatestList.addAll(list2)
                        } else {
                            newCalendarList.add(calendarObj)
                        }
                    }
                    _latestList.value = newLatestList
                    _calendarList.value = newCalendarList
                }
            },
            onBusinessError = { code, errorMsg ->
                productNewCallFail.postValue(FailedData(code = code, message = errorMsg))
            }, onFinish = {
                isNextIng = false
                this._loadFinish.trySend(Unit)
            })
    }

    companion object {
        /**
         * Page size passed to the repository with each request.
         */
        const val LIMIT = 20
    }
}
