/*
 * Fetches paged store lists from the repository, filtered by city code, product id, keyword and
 * coordinates. getList starts again from page 1 and replaces shopList and total, while
 * loadMoreGetList asks for the next page. Both emit their page as a UiState on a shared flow, and
 * isLoadMore tells the view whether more pages remain. handleEvent sends view events to these two
 * methods.
 */
package com.galnelix.app.ui.store.vm

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.StoreRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class StoreViewModel : BaseMvvmViewModel() {

    var prodId: String? = null

    private val repository by lazy { StoreRepository() }

    val keyword = MutableLiveData<String>()
    /**
     * Read once, when the view model is created, from the stored location; it is an empty string
     * when no location is saved.
     */
    var cityCode: String? = Configs.location.get()?.cityCode ?: ""
    var cityName: String? = Configs.location.get()?.city ?: ""
    val isLoadMore = MutableLiveData<Boolean>().apply { value = true }

    sealed class UiState {
        data class Success(val list: List<StoreAddressBean>?) : UiState()
        data class Error(val message: String) : UiState()
    }

    /**
     * The flow has no replay, so a state emitted before the view starts collecting is not
     * delivered to it later.
     */
    private val _uiState = MutableSharedFlow<UiState>()
    val uiState: SharedFlow<UiState> = _uiState

    val total = MutableLiveData(0)

    /**
     * Resetting both counters before the request means a reload always drops earlier paging. For
     * example, with totalPage 3, success leaves currentPage at 1 and isLoadMore true. A failure
     * here leaves isLoadMore unchanged.
     */
    fun getList(showLoading: Boolean = false, latitude: String?, longitude: String?) {
        currentPage = 1
        tempPage = 1
        launchRequest(
            showLoading = showLoading,
            request = {
                repository.getStore(cityCode, prodId, keyword.value, latitude, longitude, tempPage)
            },
            onSuccess = {
                shopList.value = it.data!!.list
                _uiState.emit(UiState.Success(it.data!!.list))
                it.data?.let { data -> isLoadMore.value = data.totalPage > currentPage }
                total.value = it.data?.total ?: 0
            },
            onFailed = {
                _uiState.emit(UiState.Error(it))
            }
        )
    }

    /**
     * Emits only the newly fetched page and leaves shopList and total unchanged, so the collector
     * must append it. A failed request sets isLoadMore to true again, so the footer stops
     * loading, and leaves currentPage as it was, so the next call asks for the same page.
     */
    fun loadMoreGetList(latitude: String?, longitude: String?) {
        // Page being requested; currentPage only advances once the request succeeds
        tempPage = currentPage + 1
        // Example: with currentPage 2 the request asks for page 3, and success moves currentPage
        // to 3. With totalPage 3, isLoadMore then becomes false.
        launchRequest(
            showLoading = false,
            request = {
                repository.getStore(cityCode, prodId, keyword.value, latitude, longitude, tempPage)
            },
            onSuccess = {
                currentPage++
                _uiState.emit(UiState.Success(it.data?.list))
                it.data?.let { data -> isLoadMore.value = data.totalPage > currentPage }
            },
            onFailed = {
                isLoadMore.value = true
            }
        )
    }

    val shopList = MutableLiveData<List<StoreAddressBean>>()
    /**
     * currentPage is the last page loaded successfully; tempPage is the page sent with the current
     * request.
     */
    var currentPage = 1
    var tempPage = 1

    sealed class HandleEvent {
        data class GetList(val showLoading: Boolean = false, val latitude: String?, var longitude: String?) :
            HandleEvent()

        data class LoadMore(val latitude: String?, var longitude: String?) : HandleEvent()
    }

    fun handleEvent(handle: HandleEvent) {
        when (handle) {
            is HandleEvent.GetList -> {
                getList(handle.showLoading, handle.latitude, handle.longitude)
            }
            is HandleEvent.LoadMore -> {
                loadMoreGetList(handle.latitude, handle.longitude)
            }
        }
    }

    override fun start() {}
}
