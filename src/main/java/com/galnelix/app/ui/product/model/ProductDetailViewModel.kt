/*
 * Backs a product detail screen by sending each repository request through the inherited
 * launchRequest, with a request lambda, a success callback and a failure callback that gets a code
 * and a message. Each request has a pair of LiveData fields: the success callback writes the
 * unwrapped data to one, and the failure callback writes a FailedData to the other. Mutable
 * context fields such as liveId, videoId, the seckill ids and isNationalSubsidy must be set before
 * getProductDetail runs, because they are read at request time. The collect, cancel-collect and
 * add-to-cart methods also start refreshActiveInfo, and the product feed keeps its own page
 * counter across calls.
 */
package com.galnelix.app.ui.product.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.data.bean.ActiveItemBean
import com.galnelix.app.data.bean.CommentListBean
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.bean.ProductComment
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew
import com.galnelix.app.data.bean.product.CouponItemData
import com.galnelix.app.data.bean.product.ProductDetails
import com.galnelix.app.data.bean.product.ProductValueBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.constant.CartEntrance
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.domain.message.PageMessenger
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.event.EventBusUtils

class ProductDetailViewModel : BaseMvvmViewModel() {
    /**
     * The repository is created lazily on first use and then shared by every request this view
     * model makes.
     */
    private val productRepository by lazy { ProductRepository() }

    //Messenger
    val pageMessenger: PageMessenger by lazy { ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java) }

    /**
     * Each XxxCall field takes the unwrapped data of a successful response, and its matching
     * XxxFailedCall field takes the code and message of a failed one, so observers listen to both.
     */
    val productDetailCall = MutableLiveData<ProductDetails>()
    val productDetailFailedCall = MutableLiveData<FailedData>()
    val firstOfflineStoreCall = MutableLiveData<StoreAddressBean?>()
    val firstOfflineStoreFailedCall = MutableLiveData<FailedData>()
    val productCollectCall = MutableLiveData<String>()
    val productCollectFailedCall = MutableLiveData<FailedData>()
    val productCancelCollectCall = MutableLiveData<String>()
    val productCancelCollectFailedCall = MutableLiveData<FailedData>()

    val addCartCall = MutableLiveData<String>()
    val addCartFailedCall = MutableLiveData<FailedData>()
    val activeInfoCall = MutableLiveData<List<ActiveItemBean?>>()
    val activeInfoFailedCall = MutableLiveData<FailedData>()
    val refreshActiveInfoCall = MutableLiveData<List<ActiveItemBean?>>()
    val refreshActiveInfoFailedCall = MutableLiveData<FailedData>()

    val productReplyDetailCall = MutableLiveData<ProductComment>()
    val productReplyDetailFailedCall = MutableLiveData<FailedData>()

    val productReplyListCall = MutableLiveData<CommentListBean>()
    val productReplyListFailedCall = MutableLiveData<FailedData>()


    val productItemListCall = MutableLiveData<ProductListBeanNew>()
    val productItemListFailedCall = MutableLiveData<FailedData>()
    /**
     * Paging state for the product feed: mPage starts at 1, and each request asks for limit items,
     * so two getNextProductItemList calls request page 3 with 20 items.
     */
    var mPage = 1
    var mMaxPage = 1
    var limit = 20
    var isNextIng = false

    val userShareCall = MutableLiveData<String?>()
    val userShareFailedCall = MutableLiveData<FailedData>()
    val productQrcodeCall = MutableLiveData<String?>()
    val productQrcodeFailedCall = MutableLiveData<FailedData>()
    val shareQrcodeCall = MutableLiveData<String>()
    val shareQrcodeFailedCall = MutableLiveData<FailedData>()

    val bindPhoneCall = MutableLiveData<Boolean>()
    val bindPhoneFailedCall = MutableLiveData<FailedData>()


    val couponListCall = MutableLiveData<List<CouponItemData>>()
    val couponListFailedCall = MutableLiveData<FailedData>()
    val receiveGovernmentCall = MutableLiveData<String?>()
    val receiveGovernmentFailedCall = MutableLiveData<FailedData>()

    var fromPromotion = false //是否促销推广
    var liveId: String? = null //直播专用
    var videoId: String? = null //视频专用
    var seckillActivityId: Long? = null //秒杀活动ID
    var seckillSessionName: String? = null //秒杀场次时间段
    var isNationalSubsidy = false //是否国家补贴
    var isCountySubsidy = false//是否县域补贴
    var isPlatformSubsidy = false//是否平台补贴

    fun getCouponList(productId: Long, addressId: String?) {
        launchRequest(true, false, {
            productRepository.getCouponList(productId.toString(), addressId)
        }, {
            couponListCall.value = it?.data
        }, { code, msg ->
            couponListFailedCall.value = FailedData(code, msg)
        })
    }

    fun getProductDetail(productId: Long, addressId: String?) {
        launchRequest(true, false, {
            // isNationalSubsidy is sent as 1 when true and as null otherwise, never as 0.
            productRepository.getProductDetailV2(
                productId.toString(), addressId, liveId, if (isNationalSubsidy) 1 else null, videoId,
                seckillActivityId, seckillSessionName
            )
        }, {
            productDetailCall.value = it?.data
        }, { code, msg ->
            productDetailFailedCall.value = FailedData(code, msg)
        })
    }

    /**
     * Without a stored location no request is made, and null is posted at once so the observer
     * still gets an answer.
     */
    fun getFirstOfflineStore(productId: Long) {
        val value = Configs.location.get()
        if (value == null) {
            firstOfflineStoreCall.value = null
            return
        }
        launchRequest(false, false, {
            productRepository.getFirstOfflineStore(
                value.cityCode, productId.toString(), value.latitude.toString(), value.longitude.toString()
            )
        }, {
            // Only the first store in the returned list is kept, and an empty or missing list
            // posts null.
            firstOfflineStoreCall.value = it?.data?.list?.firstOrNull()
        }, { code, msg ->
            firstOfflineStoreFailedCall.value = FailedData(code, msg)
        }, {
            // This fourth callback gets only a message, so it is reported as a FailedData with
            // code 500.
            firstOfflineStoreFailedCall.value = FailedData(500, it)
        })
    }

    fun userShare(merId: String?, productId: String?) {
        launchRequest(false, false, {
            productRepository.userShare(merId, productId)
        }, {
            userShareCall.value = it?.data
        }, { code, msg ->
            userShareFailedCall.value = FailedData(code, msg)
        })
    }

    fun bindPhone(request: WechatBindRequest?) {
        launchRequest(true, false, {
            productRepository.bindPhone(request)
        }, {
            bindPhoneCall.value = it.data
        }, { code, msg ->
            bindPhoneFailedCall.value = FailedData(code, msg)
        })
    }

    override fun start() {

    }

    fun receiveGovernment(couponId: String) {
        launchRequest(true, false, {
            productRepository.receiveGovernment(couponId)
        }, {
            receiveGovernmentCall.value = it?.data
        }, { code, msg ->
            receiveGovernmentFailedCall.value = FailedData(code, msg)
        })
    }

    fun addProductCollect(productId: Long, category: Int) {
        launchRequest(false, false, {
            productRepository.addProductCollect(productId, category)
        }, {
            // Other screens learn about the change through the "product_collect" event, posted
            // only after a successful response.
            productCollectCall.value = it?.data
            //通知列表页刷新
            EventBusUtils.post("product_collect")
        }, { code, msg ->
            productCollectFailedCall.value = FailedData(code, msg)
        })
        // refreshActiveInfo is started right after launchRequest returns rather than from the
        // success callback, so the refresh does not depend on the outcome of the collect request.
        refreshActiveInfo()
    }

    fun productCancelCollect(productId: Long) {
        launchRequest(false, false, {
            // The cancel endpoint takes a list of ids, so a single id is wrapped into a one-item
            // list of strings.
            productRepository.productCancelCollectDetail(listOf(productId.toString()))
        }, {
            productCancelCollectCall.value = it?.data
            //通知列表页刷新
            EventBusUtils.post("product_collect")
        }, { code, msg ->
            productCancelCollectFailedCall.value = FailedData(code, msg)
        })
        refreshActiveInfo()
    }

    fun addCart(productId: Long, attrValueId: Long, productNum: Int, type: String?,
                entrance: CartEntrance? = null) {
        launchRequest(false, false, {
            productRepository.addCart(productId, attrValueId.toString(), productNum, type, entrance)
        }, { baseBean ->
            addCartCall.value = baseBean?.data
            // The "refresh_car" event is posted only on success, so listeners are not told about
            // failed additions.
            EventBusUtils.post("refresh_car")
        }, { code, msg ->
            addCartFailedCall.value = FailedData(code, msg)
        })
        refreshActiveInfo()
    }

    /**
     * getActiveInfo and refreshActiveInfo issue the same request but post to separate LiveData
     * pairs, so a first load and a later refresh can be observed apart.
     */
    fun getActiveInfo() {
        launchRequest(false, false, {
            productRepository.getActiveInfo()
        }, {
            activeInfoCall.value = it?.data
        }, { code, msg ->
            activeInfoFailedCall.value = FailedData(code, msg)
        })
    }

    fun refreshActiveInfo() {
        launchRequest(false, false, {
            productRepository.getActiveInfo()
        }, {
            refreshActiveInfoCall.value = it?.data
        }, { code, msg ->
            refreshActiveInfoFailedCall.value = FailedData(code, msg)
        })
    }

    fun getProductReplyDetail(id: Long) {
        launchRequest(false, false, {
            productRepository.getProductReplyDetail(id)
        }, {
            productReplyDetailCall.value = it?.data
        }, { code, msg ->
            productReplyDetailFailedCall.value = FailedData(code, msg)
        })
    }

    fun getProductReplyList(id: Long, limit: Int, page: Int, type: String?) {
        launchRequest(false, false, {
            productRepository.getReplyList(id, limit, page, type)
        }, {
            productReplyListCall.value = it?.data
        }, { code, msg ->
            productReplyListFailedCall.value = FailedData(code, msg)
        })
    }

    /**
     * The page and size are read from mPage and limit when the request is built, so callers change
     * those fields first and then call this.
     */
    fun getMainProductItemList() {
        launchRequest(
            false, false, {
                productRepository.getMainProductItemList(
                    limit, mPage,
                )
            }, { itemData ->
                productItemListCall.value = itemData?.data
            }, { code, msg ->
                productItemListFailedCall.value = FailedData(code, msg)
            },
        )
    }

    fun getNextProductItemList() {
        // While isNextIng is true, further calls return without changing mPage, so repeated scroll
        // triggers cannot skip pages.
        if (isNextIng) return
        isNextIng = true
        mPage++
        getMainProductItemList()
    }

    fun refreshProductItemListData() {
        // A refresh restarts from page 1, and mMaxPage is reset with it.
        mPage = 1
        mMaxPage = 1
        getMainProductItemList()
    }

    /**
     * Finds the SKU variant whose sku string matches and returns null when none matches;
     * details.productValueList must be non-null or the !! throws.
     */
    fun getProductValue(sku: String?, details: ProductDetails): ProductValueBean? {
        // An empty sku returns null at once, but a null sku goes on to the loop, where
        // TextUtils.equals matches an item whose sku is also null.
        if (sku != null && sku.isEmpty()) {
            return null
        }
        for (item in details.productValueList!!) {
            if (TextUtils.equals(sku, item.sku)) return item
        }
        return null
    }

    fun isSeckill(): Boolean {
        // Before the detail has loaded, the answer comes from the seckillActivityId passed in, and
        // after loading it comes from whether the response carries seckillInfo.
        return if (productDetailCall.value == null) {
            seckillActivityId != null
        } else {
            productDetailCall.value?.seckillInfo != null
        }
    }

    fun getProductQrcode(productId: Long) {
        launchRequest(false, false, {
            productRepository.getProductQrcode(productId)
        }, {
            productQrcodeCall.value = it?.data
        }, { code, msg ->
            productQrcodeFailedCall.value = FailedData(code, msg)
        })
    }

    fun getShareQrcode(productId: Long) {
        // A cached non-empty QR code is posted again to wake observers without a network call,
        // while a null or empty value leads to a fresh request.
        if (shareQrcodeCall.value != null && shareQrcodeCall.value!!.isNotEmpty()) {
            shareQrcodeCall.postValue(shareQrcodeCall.value ?: "")
            return
        }
        launchRequest(false, false, {
            productRepository.getShareQrcode(productId)
        }, {
            shareQrcodeCall.value = it?.data
        }, { code, msg ->
            shareQrcodeFailedCall.value = FailedData(code, msg)
        })
    }

}
