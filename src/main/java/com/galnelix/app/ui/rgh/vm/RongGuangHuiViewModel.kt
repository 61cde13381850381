/*
 * Holds the sort and filter state for a paged product list, turns it into repository queries and
 * publishes each page's result through a shared flow. Sort taps go through sortState, which
 * updates the three sort LiveData fields and then reloads from page one. getType and getPriceSort
 * translate those fields into the request's sort strings. Loading more asks for the next page and
 * advances currentPage only once that page arrives, while isLoadMore records whether more pages
 * remain.
 */
package com.galnelix.app.ui.rgh.vm

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.RongGuangHuiRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class RongGuangHuiViewModel : BaseMvvmViewModel() {

    /**
     * Events from the view: GetList restarts at page one, and LoadMore fetches the page after
     * currentPage.
     */
    sealed class HandleEvent {
        data class GetList(val showLoading: Boolean = false) : HandleEvent()
        object LoadMore : HandleEvent()
    }

    sealed class RongGuangHuiUiState {
        data class Success(val list: List<ProductItemBean>?) : RongGuangHuiUiState()
        data class Error(val message: String) : RongGuangHuiUiState()
    }

    override fun start() {

    }

    var mobileIconId: String? = null

    var rightsIdList: String? = null

    var minPrice: String? = null

    var maxPrice: String? = null

    private val rghRepository by lazy {
        RongGuangHuiRepository()
    }

    val allLiveData = MutableLiveData(true)

    val salesLiveData = MutableLiveData(false)

    /**
     * Price sort state is 0 for off, 1 for ascending and -1 for descending, and getPriceSort maps
     * it to "asc" or "desc".
     */
    val priceLiveData = MutableLiveData(0)

    val sxLiveData = MutableLiveData<String>()

    val keyword = MutableLiveData<String>()

    /**
     * True while totalPage exceeds currentPage, and it starts true so the first load-more is
     * allowed.
     */
    val isLoadMore = MutableLiveData(true)

    private val _uiState = MutableSharedFlow<RongGuangHuiUiState>()
    val uiState: SharedFlow<RongGuangHuiUiState> = _uiState

    var currentPage = 1

    /**
     * Page number of an in-flight load-more request, kept apart from currentPage until that
     * request succeeds.
     */
    var tempPage = 1

    private fun toggle(data: MutableLiveData<Boolean>) {
        // A null value counts as false, so toggling it yields true.
        data.value = data.value?.not() ?: true
    }

    fun handleEvent(handle: HandleEvent) {
        when (handle) {
            is HandleEvent.GetList -> getList(handle.showLoading)
            HandleEvent.LoadMore -> loadMoreGetList()
        }
    }

    /**
     * Resets to page one before the request, so any filter or sort change discards earlier paging.
     * The flag goes to launchRequest's first argument, and handleEvent fills it from
     * GetList.showLoading. For example, a response with totalPage 3 leaves isLoadMore true after
     * this page.
     */
    fun getList(isLoadMore: Boolean = false) {
        currentPage = 1
        launchRequest(
            isLoadMore,
            request = { rghRepository.getList(mobileIconId, rightsIdList, getType(), getPriceSort(), getReginId(), keyword.value, maxPrice, minPrice, currentPage) },
            onSuccess = { bean ->
                _uiState.emit(RongGuangHuiUiState.Success(bean.data?.list))
                bean.data?.let { data -> this.isLoadMore.value = data.totalPage > currentPage }
            },
            onFailed = { msg -> _uiState.emit(RongGuangHuiUiState.Error(msg)) }
        )
    }

    fun loadMoreGetList() {
        // 先更新页码副本，不直接改原值
        tempPage = currentPage + 1
        // For example, with currentPage 2 and totalPage 3 the request uses page 3, then
        // currentPage becomes 3 on success and isLoadMore turns false.
        launchRequest(
            showLoading = false,
            request = { rghRepository.getList(mobileIconId, rightsIdList, getType(), getPriceSort(), getReginId(), keyword.value, maxPrice, minPrice, tempPage) },
            // 成功后再将真实页码推进，失败则保持原页码不变
            onSuccess = { bean ->
                currentPage += 1
                _uiState.emit(RongGuangHuiUiState.Success(bean.data?.list))
                bean.data?.let { data -> this.isLoadMore.value = data.totalPage > currentPage }
            }
        )
    }

    /**
     * 获取接口价格排序类型
     * @return asc=升序 desc=降序
     */
    fun getPriceSort() : String? {
        var priceSort: String? = null
        if (priceLiveData.value == 1) {
            priceSort = "asc"
        }else if (priceLiveData.value == -1) {
            priceSort = "desc"
        }
        return priceSort
    }

    fun getReginId() : String? {
       // Falls back to "0" when no location is stored.
       return if (Configs.location.get() != null) Configs.location.get().adcode else "0"
    }

    /**
     * 获取接口排序类型
     * @return sale=销量排序, common_sort=综合排序, price_sort=价格排序
     */
    fun getType() : String?{
        // The checks are ordered, so "all" wins over sales and sales wins over price. With both
        // flags false and priceLiveData at -1, the type is "price_sort" and getPriceSort gives
        // "desc". If no sort is active, null is returned.
        var type: String? = null
        if (allLiveData.value == true){
            type = "common_sort"
        }else if (salesLiveData.value == true){
            type = "sale"
        }else if (priceLiveData.value != 0){
            type = "price_sort"
        }
        return  type
    }

    fun sortState(type: SortType) {
        when (type) {
            SortType.ALL -> {
                // Toggling can switch "all" off while sales and price are cleared, which leaves no
                // sort type active.
                toggle(allLiveData)
                salesLiveData.value = false
                priceLiveData.value = 0
                handleEvent(HandleEvent.GetList(true))
            }
            SortType.SALES -> {
                toggle(salesLiveData)
                allLiveData.value = false
                priceLiveData.value = 0
                handleEvent(HandleEvent.GetList(true))
            }
            SortType.PRICE_ASC -> {
                // Each tap cycles the value from 0 to 1, then to -1, then back to 0.
                priceLiveData.value = when (priceLiveData.value) {
                    0 -> 1 // 开启升序
                    1 -> -1 // 变为降序
                    else -> 0 // 再次点击回归默认
                }
                allLiveData.value = false
                salesLiveData.value = false
                handleEvent(HandleEvent.GetList(true))
            }
            SortType.PRICE_DESC -> { /* 价格降序已在上面的分支合并处理 */ }
        }
    }

    enum class SortType {
        ALL, SALES, PRICE_ASC, PRICE_DESC
    }
}
