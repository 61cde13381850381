/*
 * Drives the "mine" page from two request chains. The user-centre chain stores aggregated data in
 * the shared MineTopData, mirrors it into the header at index 0 of dataList, and starts the
 * member, write-off permission and collector requests only when that data arrives. The product
 * chain pages recommendations through loadRecommend, restarted by refreshData and advanced by
 * onListScrolled. pagingGeneration lets replies from a run that a later refresh has replaced drop
 * themselves.
 */
package com.galnelix.app.ui.mine.viewModel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.MineRepository
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.galnelix.app.ui.main.data.MineTopData
import com.galnelix.app.ui.mine.adapter.MineKtAdapter
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOfflineStoresResponseBean
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * 我的：顶部用户中心数据（第 0 项）+ 推荐商品分页
 */
class MineViewModel : BaseMvvmViewModel() {

    val mineRepository = MineRepository()

    // 顶部适配器数据，第 0 项为 MineTopData
    val dataList = ObservableArrayList<BaseMoreAdapterData>()
    /**
     * One instance backs the header entry and every mineTopData post, so observers receive the
     * same object each time, with its polymerizeBean replaced in place.
     */
    var mineTopDataLast = MineTopData()
    val mineTopData = MutableLiveData<MineTopData>()

    // 推荐商品
    val dataListNew = MutableLiveData<ProductListBeanNew>()
    val dataProductInfoList = MutableLiveData<ProductListBeanNew>()
    private val httpCall = MutableLiveData<Boolean>()
    fun isHttpCall(): MutableLiveData<Boolean> = httpCall

    /**
     * The getter is renamed on the JVM because the default getter of a property named
     * isFirstGetData would have the same signature as the isFirstGetData() function below.
     */
    @get:JvmName("getFirstGetData")
    var isFirstGetData = true
    fun isFirstGetData(): Boolean = isFirstGetData
    /**
     * Set just before dataListNew is posted: true when the posted page replaces the list (page 1
     * from refreshData), false when it is appended.
     */
    var isReplaceResponse = false

    // 分页：requestPage 为 -1 表示没有下一页
    var pagingGeneration = 0
    /**
     * After page p loads, this becomes p + 1 while that is within maxPage; with 3 pages, loading
     * page 3 sets it to -1.
     */
    var requestPage = 1
    var maxPage = 1
    var loadedCount = 0
    private var isLoadingPage = false

    val userInfoHttpCode = MutableLiveData<String>()
    val hasMerchantWriteOffPower = MutableLiveData<Boolean>()
    val isNadyCollector = MutableLiveData<Boolean>()
    val nadyOrderCount = MutableLiveData<Int>()
    var storesResponseBean: MerchantOfflineStoresResponseBean? = null

    val applyData = MutableLiveData<ApplyData>()
    val serviceToken = MutableLiveData<String>()
    val dataSignIn = MutableLiveData<String>()
    val memberVipInfo = MutableLiveData<MemberInfoBean>()
    val merchantApplyCache = MutableLiveData<MerchantSettledApplyRequestBean>()
    val deleteMerchantData = MutableLiveData<String>()
    val storesResponse = MutableLiveData<MerchantOfflineStoresResponseBean>()

    /**
     * The header must be in place before refreshData, because a user-centre reply updates
     * dataList[0] only when the list is non-empty.
     */
    fun initData() {
        dataList.clear()
        dataList.add(BaseMoreAdapterData(mineTopDataLast, MineKtAdapter.TYPE_TOP))
        refreshData()
    }

    /**
     * 下拉刷新：重新取用户中心数据，推荐商品从第 1 页替换
     */
    fun refreshData() {
        getUserInfoData_2()
        // Bumping the generation makes any page reply still pending from the old run ignore
        // itself, including its onFinish, so isLoadingPage is cleared here instead of waiting for
        // that reply.
        pagingGeneration++
        isLoadingPage = false
        requestPage = 1
        loadRecommend(1, true)
    }

    /**
     * 商品列表滚动到距末尾 8 项以内时加载下一页
     */
    fun onListScrolled(index: Int) {
        // No load for a negative index, after paging has ended (-1), or while a page of this run
        // is pending.
        if (index < 0 || requestPage == -1 || isLoadingPage) return
        // Loads when the index is within 8 of the loaded count: with 40 records, index 32 triggers
        // (32 + 8 >= 40) and index 31 does not.
        if (index + 8 >= loadedCount) loadRecommend(requestPage, false)
    }

    private fun loadRecommend(page: Int, isReplace: Boolean) {
        val gen = pagingGeneration
        isLoadingPage = true
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { mineRepository.personRecommend(page, SystemUtils.mPageSize) },
            onSuccess = {
                if (gen != pagingGeneration) return@launchRequest
                val list = it.data
                if (list != null && !list.records.isNullOrEmpty()) {
                    maxPage = list.pages ?: maxPage
                    // Example: 20 loaded plus a page of 20 gives 40, while a replacing page 1 of
                    // 20 gives 20.
                    loadedCount = if (isReplace) list.records!!.size else loadedCount + list.records!!.size
                    requestPage = if (page + 1 <= maxPage) page + 1 else -1
                    isReplaceResponse = isReplace
                    dataListNew.postValue(list)
                } else {
                    // An empty or missing page ends paging. For a replacing load the count drops
                    // to 0 and the empty page is still posted so the list clears. A null body
                    // posts nothing.
                    requestPage = -1
                    if (isReplace) {
                        loadedCount = 0
                        isReplaceResponse = true
                        list?.let { dataListNew.postValue(it) }
                    }
                }
            },
            onFinish = {
                if (gen == pagingGeneration) {
                    // Only the current run releases the loading flag and reports through httpCall,
                    // whether the request succeeded or failed.
                    isLoadingPage = false
                    httpCall.postValue(isFirstGetData)
                }
            }
        )
    }

    /**
     * 用户中心聚合数据；登录后再取会员、核销权限和国补信息
     */
    fun getUserInfoData_2() {
        // On failure the code is always published as text. If isLoginExpiredCode accepts the code,
        // the stored aggregated data is dropped and the cleared top data is re-posted.
        mineTopData.safeRequestNoLiveData(viewModel = this, request = {
            mineRepository.getPolymerizeData()
        }, success = {
            mineTopDataLast.polymerizeBean = it.data
            if (dataList.isNotEmpty()) dataList[0].data = mineTopDataLast
            mineTopData.postValue(mineTopDataLast)
            getMemberVipInfo()
            getMerchantWriteOffPower()
            getNadyCollector()
        }, error = { code, _ ->
            userInfoHttpCode.postValue(code.toString())
            if (isLoginExpiredCode(code)) {
                mineTopDataLast.polymerizeBean = null
                mineTopData.postValue(mineTopDataLast)
            }
        })
    }

    fun getMemberVipInfo() {
        val requestUid = Configs.userInfoNew.get()?.userId
        // Request, success and error handling all come from the named helper objects, invoked as
        // functions. memberVipInfo is only the receiver of safeRequestNoLiveData, which posts
        // nothing to it.
        memberVipInfo.safeRequestNoLiveData(
            viewModel = this,
            request = { MemberVipInfoRequest()() },
            success = { MemberVipInfoSuccess(requestUid, this)(it) },
            error = { code, msg -> MemberVipInfoError()(code, msg) }
        )
    }

    fun getMerchantWriteOffPower() {
        // Publishes true only when the data is exactly true. False, null data, a null reply and
        // business errors all publish false.
        hasMerchantWriteOffPower.safeRequestNoLiveData(viewModel = this, request = {
            mineRepository.hasMerchantWriteOffPower()
        }, success = {
            hasMerchantWriteOffPower.postValue(it.data == true)
        }, error = { _, _ ->
            hasMerchantWriteOffPower.postValue(false)
        })
    }

    fun getMerchantWriteOffOrganization() {
        // The organization is kept only in storesResponseBean and is not posted. Errors are
        // ignored and leave the previous value.
        storesResponse.safeRequestNoLiveData(viewModel = this, request = {
            mineRepository.getMerchantWriteOffOrganization()
        }, success = {
            storesResponseBean = it.data
        }, error = { _, _ ->
        })
    }

    fun getNadyCollector() {
        isNadyCollector.safeRequestNoLiveData(viewModel = this, request = {
            mineRepository.getNadyCollector()
        }, success = {
            val collector = it.data == true
            isNadyCollector.postValue(collector)
            if (collector) getNadyOrderCount()
        }, error = { _, _ ->
            isNadyCollector.postValue(false)
        })
    }

    fun getNadyOrderCount() {
        nadyOrderCount.safeRequestNoLiveData(
            viewModel = this,
            request = { NadyOrderCountRequest(this)() },
            success = { NadyOrderCountSuccess(this)(it) },
            error = { code, msg -> NadyOrderCountError(this)(code, msg) }
        )
    }

    fun getMerchantApplyCache() {
        merchantApplyCache.safeRequestNoLiveData(
            viewModel = this,
            request = { MerchantApplyCacheRequest(this)() },
            success = { MerchantApplyCacheSuccess()(it) },
            error = { code, msg -> MerchantApplyCacheError()(code, msg) }
        )
    }

    fun deleteMerchant() {
        deleteMerchantData.safeRequestNoLiveData(
            viewModel = this,
            request = { DeleteMerchantRequest(this)() },
            success = { DeleteMerchantSuccess()(it) },
            error = { code, msg -> DeleteMerchantError()(code, msg) }
        )
    }
}
