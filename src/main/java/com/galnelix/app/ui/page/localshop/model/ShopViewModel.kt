/*
 * Loads paged shop lists through the repository: local shops filtered by optional keywords, and
 * collect shops. Both are scoped by a region id that is read from the stored location before each
 * request. The two lists share mPage, mMaxPage and isNextIng, so loading one list changes the
 * other's paging state. Results go out through StateFlows, business errors through LiveData, and
 * the end of each local request through a flow.
 */
package com.galnelix.app.ui.page.localshop.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.ShopRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * @desc：本地商店 model
 */
class ShopViewModel : BaseMvvmViewModel() {

    /** 是否正在进行下一页数据请求 */
    var isNextIng = false
    /** 地区id */
    var regionId = ""
    /** 本地商店仓库 */
    val shopRepository by lazy { ShopRepository() }
    var mPage = PAGE_FIRST
    var mMaxPage = PAGE_FIRST

    /**
     * Holds only the latest loaded page and stays null until the first successful local request.
     */
    private val _localShopList = MutableStateFlow<LocalShopPageData?>(null)
    val localShopList: StateFlow<LocalShopPageData?> = _localShopList.asStateFlow()
    var localShopListCallFail = MutableLiveData<FailedData>()

    /**
     * Buffered, so a finish signal sent before anything collects is kept instead of being dropped
     * by trySend.
     */
    private val _localShopLoadFinish = Channel<Unit>(Channel.BUFFERED)
    val localShopLoadFinish = _localShopLoadFinish.receiveAsFlow()

    private val _collectShopList = MutableStateFlow<List<LocalShopBean>?>(null)
    val collectShopList: StateFlow<List<LocalShopBean>?> = _collectShopList.asStateFlow()
    var collectShopListCallFail = MutableLiveData<FailedData>()

    /** 获取地区id，取不到时为 "0" */
    fun getReginId() {
        regionId = Configs.location.get()?.adcode ?: "0"
    }

    /** 加载下一页收藏商家列表 */
    fun nextCollectShop() {
        // With mPage 2 and mMaxPage 3, this requests page 3. After that, mPage 3 is not below 3,
        // so later calls do nothing.
        if (!isNextIng && mPage < mMaxPage) {
            isNextIng = true
            getCollectShopList(mPage + 1)
        }
    }

    /** 加载下一页本地商家列表 */
    fun nextLocalShop(keywords: String?) {
        if (isNextIng) return
        isNextIng = true
        getLocalShopList(keywords, mPage + 1)
    }

    /** 刷新本地商家列表 */
    fun refreshLocalShopList(keywords: String?) {
        getLocalShopList(keywords, PAGE_FIRST)
    }

    /** 获取收藏商家列表 */
    fun getCollectShopList(mPage: Int) {
        // Set before the request, so mPage already points to the new page even if the request
        // fails.
        this.mPage = mPage
        getReginId()
        launchRequest(false, request = {
            shopRepository.getCollectShopList(mPage, LIMIT, regionId)
        }, onSuccess = {
            it.data?.let { data ->
                mMaxPage = data.totalPage
                // Replaces the value with this page alone; a null list becomes empty. If data is
                // null, nothing changes here, but isNextIng is still cleared.
                _collectShopList.value = data.list ?: emptyList()
            }
            isNextIng = false
        }, onBusinessError = { code, msg ->
            collectShopListCallFail.postValue(FailedData(code, msg))
            isNextIng = false
        })
    }

    /** 获取本地商家列表 */
    fun getLocalShopList(keywords: String?, mPage: Int) {
        // In this path, mPage and mMaxPage change only in onSuccess, so a failed request keeps the
        // current page.
        getReginId()
        launchRequest(false, request = {
            shopRepository.getLocalShopList(keywords, mPage, regionId)
        }, onSuccess = {
            val data = it.data!!
            this@ShopViewModel.mPage = mPage
            mMaxPage = data.totalPage
            _localShopList.value = LocalShopPageData(data.page, data.list ?: emptyList())
            isNextIng = false
        }, onBusinessError = { code, msg ->
            localShopListCallFail.postValue(FailedData(code, msg))
            isNextIng = false
        }, onFinish = {
            _localShopLoadFinish.trySend(Unit)
        })
    }

    companion object {
        const val LIMIT = 20
        const val PAGE_FIRST = 1

        private const val TAG= "ShopViewModel"
    }

}
