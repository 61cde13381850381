/*
 * Runs the search screen's network requests and publishes their results as LiveData for the UI to
 * observe. Each request method wraps a SearchKtRepository call in launchRequest, posting the
 * response data to a success LiveData or a FailedData(code, msg) to the paired failed LiveData on
 * a business error. The merchant, local shop and keyword suggestion requests also post null or an
 * empty list to their success stream on error, so observers clear stale results. Keyword
 * suggestions are debounced by cancelling the previous job, and clearHistory deletes the stored
 * search history of the signed-in user.
 */
package com.galnelix.app.ui.search.kt.model

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.HotSearchBean
import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean
import com.galnelix.app.data.bean.NewHotData
import com.galnelix.app.data.bean.ProductListBean
import com.galnelix.app.data.bean.RecomKeyWordsBean
import com.galnelix.app.data.bean.SearchFilterBean
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.db.SearchHistoryRepository
import com.galnelix.app.data.repository.kt.SearchKtRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class SearchViewModel : BaseMvvmViewModel() {
    var keyWord = MutableLiveData<String>()

    /**
     * Created on first use, so a ViewModel that never issues a request never builds the
     * repository.
     */
    val searchKtRepository: SearchKtRepository by lazy {
        SearchKtRepository()
    }

    val historyRepository by lazy {
        SearchHistoryRepository.getInstance()
    }

    val hotKeyWordCall = MutableLiveData<List<HotSearchBean>>()
    val hotKeyWordCallFailed = MutableLiveData<FailedData?>()
    /**
     * Does nothing when no user info is stored, because history is deleted per user ID.
     */
    fun clearHistory() {
        val userInfo: KeyValueSerializable<UserInfoNew> = Configs.userInfoNew
        if (userInfo.get() == null) {
            return
        }
        historyRepository!!.deleteHistory(userInfo.get()!!.userId)
    }

    /**
     * These LiveData are written with postValue, so they can be set from background threads; if
     * several posts land before the main thread runs, observers see only the last value.
     */
    val searchCall = MutableLiveData<ProductListBean>()
    val searchCallFailed = MutableLiveData<FailedData?>()
    val subsidyRecommendCall = MutableLiveData<ProductListBean>()
    val subsidyRecommendCallFailed = MutableLiveData<FailedData?>()
    /**
     * Nullable because the failure handler posts null here to clear the previous result.
     */
    val merchantSearchCall = MutableLiveData<MerchantProListBean?>()
    val merchantSearchCallFailed = MutableLiveData<FailedData?>()
    val recommendKeywordCall = MutableLiveData<List<RecomKeyWordsBean>?>()
    val recommendKeywordCallFailed = MutableLiveData<FailedData?>()
    val newHotCall = MutableLiveData<List<NewHotData>?>()
    val newHotCallFailed = MutableLiveData<FailedData?>()
    val localShopCall = MutableLiveData<LocalShopListBean?>()
    val localShopCallFailed = MutableLiveData<FailedData?>()
    /**
     * Runs without a loading dialog; a business error is reported only through
     * hotKeyWordCallFailed.
     */
    fun getHotKeyWord() {
        launchRequest(
            showLoading = false, request = {
                searchKtRepository.getHotKeyWord()
            }, onSuccess = {
                hotKeyWordCall.postValue(it.data)
            }, onBusinessError = { code, msg ->
                hotKeyWordCallFailed.postValue(FailedData(code, msg))
            }
        )
    }

    /**
     * The page size defaults to 20 and the dialog is hidden by default; the caller must supply the
     * page number.
     */
    fun getLocalShopList(keywords: String?, limit: Int? = 20, page: Int, showDialog: Boolean = false) {
        launchRequest(
            showLoading = showDialog,
            request = {
                searchKtRepository.getLocalShopList(
                    keywords,
                    limit,
                    page
                )
            },
            onSuccess = {
                localShopCall.postValue(it.data)
            },
            onBusinessError = { code, msg ->
                localShopCall.postValue(null)
                localShopCallFailed.postValue(FailedData(code, msg))
            })
    }

    /**
     * Unlike the other requests, this one shows the loading dialog unless the caller passes false.
     */
    fun merchantSearch(filter: SearchFilterBean, showDialog: Boolean = true) {
        launchRequest(
            showLoading = showDialog,
            request = {
                searchKtRepository.merchantSearch(filter)
            },
            onSuccess = {
                merchantSearchCall.postValue(it.data)
            },
            onBusinessError = { code, msg ->
                merchantSearchCall.postValue(null)
                merchantSearchCallFailed.postValue(FailedData(code, msg))
            })
    }

    fun newHot() {
        launchRequest(
            showLoading = false,
            request = {
                searchKtRepository.newHot()
            },
            onSuccess = {
                newHotCall.postValue(it.data)
            },
            onBusinessError = { code, msg ->
                newHotCallFailed.postValue(FailedData(code, msg))
            })
    }

    /**
     * Holds the most recent suggestion request so the next call can cancel it.
     */
    private var recommendKeywordJob: Job? = null

    /**
     * Called per keystroke; the 200 ms delay inside the request acts as a debounce. For example,
     * typing "ab" within 200 ms cancels the request for "a" while it is still waiting, so only
     * "ab" reaches the repository.
     */
    fun recommendKeyword(keyword: String?, yuncaiCategoryId: String?) {
        recommendKeywordJob?.cancel()
        recommendKeywordJob = launchRequest(
            showLoading = false,
            request = {
                delay(200.milliseconds)
                searchKtRepository.recommendKeyword(keyword, yuncaiCategoryId)
            },
            onSuccess = {
                recommendKeywordCall.postValue(it.data)
            },
            onBusinessError = { code, msg ->
                recommendKeywordCall.postValue(listOf())
                recommendKeywordCallFailed.postValue(FailedData(code, msg))
            })
    }

    /**
     * Every filter is passed through unchanged, in this order, to the repository, and the result
     * goes to searchCall.
     */
    fun search(
        brandId: String?,//品牌ID
        cid: String?,//分类ID
        keyword: String?,
        maxPrice: String?,
        merId: String?,//商户ID
        minPrice: String?,
        priceOrder: String?,//价格排序
        recommend: String?,//是否推荐
        salesOrder: String?,//销量排序
        tagId: String?,//标签ID
        page: Int?,
        size: Int?,
        couponId: String?,
        newCouponId: String?,
        semLabelId: String?,
        semProduct: String?,
        productCategory: String?,
    ) {
        launchRequest(
            showLoading = false,
            request = {
                searchKtRepository.search(
                    brandId,
                    cid,
                    keyword,
                    maxPrice,
                    merId,
                    minPrice,
                    priceOrder,
                    recommend,
                    salesOrder,
                    tagId,
                    page,
                    size,
                    couponId,
                    newCouponId,
                    semLabelId,
                    semProduct,
                    productCategory
                )
            },
            onSuccess = {
                searchCall.postValue(it.data)
            },
            onBusinessError = { code, msg ->
                searchCallFailed.postValue(FailedData(code, msg))
            })
    }

    /**
     * Pages through subsidy recommendations, posting to a LiveData separate from searchCall so
     * both lists can be shown together.
     */
    fun subsidyRecommend(page: Int?, size: Int?) {
        launchRequest(
            showLoading = false,
            request = {
                searchKtRepository.subsidyRecommend(page, size)
            },
            onSuccess = {
                subsidyRecommendCall.postValue(it.data)
            },
            onBusinessError = { code, msg ->
                subsidyRecommendCallFailed.postValue(FailedData(code, msg))
            })
    }

}
