/*
 * ViewModel for live-room list and viewing screens. It pages through live rooms and loads each
 * room's product count, categories, featured product, product lists, product details and lottery
 * info. It also adds items to the cart and fetches a service token. Most Retrofit calls are put in
 * callList before enqueue and taken out in their callback, so onCleared cancels only those still
 * in flight. Paging state is set by initData or nextProduct, and then reading livePageList sends
 * the request for mPage.
 */
package com.galnelix.app.ui.live.model

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.kunminx.architecture.data.response.DataResult
import com.kunminx.architecture.data.response.ResponseStatus
import com.kunminx.architecture.data.response.ResultSource
import com.kunminx.architecture.domain.message.MutableResult
import com.galnelix.app.data.bean.LiveCategoryBean
import com.galnelix.app.data.bean.ProductAddCartRequestBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.data.repository.ProductRepository2
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.data.repository.AppRepository2
import com.galnelix.app.net.ApiService
import com.galnelix.app.net.HttpCall
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.live.bean.LiveDetailLotteryBean
import com.galnelix.app.ui.live.bean.LiveListBeen
import com.galnelix.app.ui.live.bean.LiveListDTO
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.PageListBean
import com.live.module.core.utils.LogUtil

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

import retrofit2.Call

class PLVLiveListViewModel : BaseMvvmViewModel() {
    /**
     * Cleared only when a response arrives while isFirstGetData is true, and appended to
     * otherwise. The observable list type lets bound views react to each change.
     */
    var dataList: MutableList<LiveListDTO> = ObservableArrayList()
    /**
     * Set on every page response, success or failure, and carries whether that response was for a
     * first load. It is set with value rather than postValue.
     */
    var isHttpCall = MutableLiveData<Boolean>()
    /**
     * 收货地址ID
     */
    var addressId: String? = null
    var isFirstGetData = true

    /**
     * 商品仓库
     */
    private val productRepository by lazy {
        ProductRepository()
    }
    /**
     * Calls still waiting for a response. Each callback removes its own call, so this list holds
     * only what onCleared still needs to cancel.
     */
    private val callList: MutableList<Call<*>?> = mutableListOf()
    var mPage = 1
    var mMaxPage = 1
    var limit = 20

    var categoryList = MutableLiveData<List<LiveCategoryBean>>()
    var productList = MutableLiveData<List<ProductItemBean>>()
    var searchProductList = MutableLiveData<List<ProductItemBean>>()
    var popProductInfo: MutableLiveData<ProductItemBean> = MutableLiveData()
    var productListCount: MutableLiveData<String?> = MutableLiveData()
    var liveDetailLotteryLiveData: MutableLiveData<LiveDetailLotteryBean?> = MutableLiveData()
    var productDetailsMutableLiveData: MutableLiveData<ProductDetails> = MutableLiveData()
    private var apiService: ApiService? = null
    /**
     * Creates the ApiService on first use and returns the same instance afterwards.
     */
    private fun getCommomApiService(): ApiService {
        if (apiService == null) {
            apiService = RetrofitManger.getInstance().getApiService(ApiService::class.java)
        }
        return apiService!!
    }

    fun addCall(call: Call<*>?) {
        if (call != null) callList.add(call)
    }

    /**
     * Posts the repository result to stringResult as it is. A thrown error becomes a failed
     * DataResult carrying the exception message and the NETWORK source.
     */
    fun addCart(productId: Long, productAttrUnique: Long, cartNum: Int, cartProductCategory: String?) {
        val productAddCartRequestBean = ProductAddCartRequestBean()
        productAddCartRequestBean.cartNum = cartNum
        productAddCartRequestBean.productId = productId
        productAddCartRequestBean.productAttrUnique = productAttrUnique
        productAddCartRequestBean.cartProductCategory = cartProductCategory
        ProductRepository2.getInstance().addToCart(productAddCartRequestBean).subscribe(object : Observer<DataResult<String>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: DataResult<String>) {
                stringResult.postValue(t)
            }

            override fun onError(e: Throwable) {
                stringResult.postValue(DataResult(null, ResponseStatus(e.message, false, ResultSource.NETWORK)))
            }

            override fun onComplete() {}
        })
    }

    /**
     * 获取直播观看页详情抽奖信息
     */
    fun getLiveDetailLottery(id: String) {
        val getLiveDetailLottery = getCommomApiService().getLiveDetailLottery(id)
        addCall(getLiveDetailLottery)
        // A null bean leaves liveDetailLotteryLiveData holding its previous value.
        getLiveDetailLottery?.enqueue(HttpCall { code, bean, msg ->
            callList.remove(getLiveDetailLottery)
            if (bean != null) {
                liveDetailLotteryLiveData.postValue(bean)
            }
        })
    }

    /**
     * 获取直播页按分页列表
     */
    val livePageList: Unit
        get() {
            // Every read of this property sends a new request for page mPage with page size limit.
            // The Unit result carries nothing, so a bare read is how callers trigger a load.
            val getLivePageList = getCommomApiService().getLivePageList(limit, mPage)
            addCall(getLivePageList)
            getLivePageList?.enqueue(HttpCall<LiveListBeen> { code, been, msg ->
                callList.remove(getLivePageList)
                if (been != null) {
                    // The server's total page count becomes mMaxPage, which isNext compares
                    // against.
                    mMaxPage = been.totalPage.toInt()
                    // When isFirstGetData is false, the new page is appended after the rooms
                    // already shown.
                    if (isFirstGetData) {
                        dataList.clear()
                    }
                    dataList.addAll(been.list)
                } else if (mPage > 1) {
                    // A failed load-more returns mPage to the last page that was loaded.
                    mPage--
                }
                isHttpCall.value = isFirstGetData
            })
            return Unit
        }

    // 商品总数
    fun getLiveProductCount(roomId: String?) {
        val getLiveProductCount = getCommomApiService().getLiveProductCount(roomId)
        addCall(getLiveProductCount)
        getLiveProductCount?.enqueue(HttpCall<String> { code, value, msg ->
            callList.remove(getLiveProductCount)
            if (value != null) {
                // The count is parsed with toInt and capped for display: "120" becomes "99+",
                // while "5" is posted unchanged.
                val s = if (value.toInt() > 99) "99+" else value
                productListCount.postValue(s)
            }
        })
    }

    //商品分类
    fun getNetCategoryList(roomId: String?, successCall: (List<@JvmSuppressWildcards LiveCategoryBean>) -> Unit) {
        // The "全部" entry with a null id is put at index 0 only when the server returns categories.
        // For example, [A, B] becomes [全部, A, B], while a null or empty response posts and passes
        // on an empty list.
        launchRequest(showLoading = false,
            request = { getCommomApiService().getCategoryList(roomId) },
            onSuccess = {
                val list = mutableListOf<LiveCategoryBean>()
                val initBean = LiveCategoryBean().apply {
                    id = null
                    name = "全部"
                }
                if (it != null && it.data.isNullOrEmpty().not()) {
                    list.addAll(it.data!!)
                    list.add(0, initBean)
                }
                categoryList.postValue(list)
                successCall(list)
            })


    }

    /**
     * 热讲商品信息
     */
    fun getNetPopProductInfo(roomId: String?) {
        val getPopProductInfo = getCommomApiService().getPopProductInfo(roomId)
        addCall(getPopProductInfo)
        // A null bean leaves popProductInfo unchanged.
        getPopProductInfo?.enqueue(HttpCall<ProductItemBean?> { code, bean, msg ->
            callList.remove(getPopProductInfo)
            if (bean != null) {
                popProductInfo.postValue(bean)
            }
        })
    }

    /**
     * 商品列表
     */
    fun getNetProductList(roomId: String?, categoryId: String?, keyword: String?) {
        LogUtil.e("categoryId:" + categoryId)
        val getProductList = getCommomApiService().getProductList(roomId, categoryId, keyword)
        addCall(getProductList)
        getProductList?.enqueue(HttpCall<PageListBean<ProductItemBean>?> { code, bean, msg ->
            callList.remove(getProductList)
            if (bean != null) {
                // Any non-null keyword, even an empty one, routes results to searchProductList;
                // only a null keyword updates productList.
                if (keyword != null) searchProductList.postValue(bean.list) else productList.postValue(bean.list)
            } else {
                // A failed or empty response posts an empty list, so observers clear stale
                // products instead of keeping old ones.
                if (keyword != null) searchProductList.postValue(mutableListOf()) else productList.postValue(mutableListOf())
            }
        }
        )
    }

    override fun start() {}

    override fun onCleared() {
        super.onCleared()
        // Cancels requests still in flight so their callbacks do not post to a ViewModel that has
        // been cleared.
        callList.forEach { it?.cancel() }
        callList.clear()
    }

    val stringResult: MutableResult<DataResult<String>> = MutableResult()
    val mServiceResult: MutableResult<DataResult<String>> = MutableResult()

    //商品详情
    fun getProductDetails(id: Long, roomId: String?, extra: String?, successCall: (ProductDetails) -> Unit) {
        // Loads details for the stored addressId and the given room; the extra argument is not
        // used.
        launchRequest(
            request = { productRepository.getProductDetail(id.toString(), addressId, roomId) },
            onSuccess = { productDetail ->
                if (productDetail.data != null) {
                    // The LiveData and successCall are updated only when data is non-null, so a
                    // response without data triggers neither.
                    productDetailsMutableLiveData.postValue(productDetail.data)
                    successCall(productDetail.data)
                }
            })
    }

    //客服token
    fun getServiceToken() {
        // The subscription sets mServiceResult with setValue rather than postValue.
        AppRepository2.getInstance().requestServiceToken().subscribe {
            mServiceResult.setValue(it)
        }
    }

    private var isNextIng = false
    /**
     * Resets paging to page 1 and marks the next response as a first load, which replaces dataList
     * rather than appending to it.
     */
    fun initData() {
        mPage = 1
        mMaxPage = 1
        isFirstGetData = true
        livePageList
    }

    fun isNext(): Boolean {
        // With mPage 2 and mMaxPage 3 this returns true; with mPage 3 it returns false.
        return mPage + 1 <= mMaxPage
    }

    fun nextProduct() {
        // The flag is cleared as soon as the request is enqueued, not when the response arrives. A
        // call made later, while the page is still loading, therefore increments mPage again.
        if (isNextIng) return
        isNextIng = true
        mPage++
        livePageList
        isNextIng = false
    }
}
