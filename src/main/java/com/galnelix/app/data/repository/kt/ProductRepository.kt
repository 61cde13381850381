/*
 * Turns product detail, cart, favourites, store, recommendation and merchant calls into requests
 * on two service interfaces from RetrofitManger, with HomeStationService used only for the
 * specialty list. Most methods copy their arguments into a String-keyed map, adding optional
 * values only when non-null, then pass that map to the matching ProductService method and return
 * its BaseBean untouched. A few instead wrap a bean as a JSON RequestBody through CommonUtils, or
 * forward a body the caller built. The two services are the only state and are fetched when an
 * instance is constructed, so calls need no order. Nothing here catches exceptions, so a failing
 * request reaches the suspending caller.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.HomeStationService
import com.galnelix.app.data.api.kt.ProductService
import com.galnelix.app.data.bean.ActiveItemBean
import com.galnelix.app.data.bean.BrowseRecordListBean
import com.galnelix.app.data.bean.CommentListBean
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean
import com.galnelix.app.data.bean.ProductAddCartListBean
import com.galnelix.app.data.bean.ProductComment
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.data.bean.ProductListBean
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean
import com.galnelix.app.data.bean.ReceiveBean
import com.galnelix.app.data.bean.ShopCartPriceResultBean
import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.data.bean.StoreProductReplayCountResponse
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew
import com.galnelix.app.data.bean.product.CouponItemData
import com.galnelix.app.data.constant.CartEntrance
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.shop.cart.bean.ShopCartBean
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.BaseListDataBean
import com.live.module.core.base.data.PageListBean
import okhttp3.RequestBody

/**
 * 商品详情、购物车：仓库层
 */
class ProductRepository {

    /**
     * Fetched eagerly at construction, not lazily, so creating a ProductRepository already calls
     * RetrofitManger.
     */
    private var apiService: ProductService =
        RetrofitManger.getInstance().getApiService(ProductService::class.java)

    private var homeStationService: HomeStationService =
        RetrofitManger.getInstance().getApiService(HomeStationService::class.java)

    /**
     * 获取商品详情
     */
    suspend fun getProductDetail(id: String, addressId : String? = null,liveId : String? = null,
                                 type: String? = null,adCode : String? = null): BaseBean<ProductDetails> {
        // Only non-null optional arguments become entries, so absent ones are left out of the
        // request rather than sent as nulls; id travels separately. For example, addressId "5"
        // with the rest null gives the map {addressId=5}.
        val mutableMapOf= mutableMapOf<String,Any>()

        type?.let {
            mutableMapOf.put("type", it)
        }
        adCode?.let {
            mutableMapOf.put("adCode", it)
        }

        addressId?.let { mutableMapOf.put("addressId", it) }
        liveId?.let { mutableMapOf.put("liveId", it) }

        return apiService.productDetails(id, mutableMapOf)
    }

    /**
     * 获取商品详情v2
     */
    suspend fun getProductDetailV2(id: String, addressId : String? = null,
                                   liveId : String? = null, entranceType :Int? = null, videoId: String? = null,
                                   activityId :Long? = null,sessionName :String? = null): BaseBean<com.galnelix.app.data.bean.product.ProductDetails> {
        // Same shaping as getProductDetail, but the values keep their own types (Int, Long or
        // String) under Any. The result is the ProductDetails class from the product package,
        // written out in full because another ProductDetails is imported.
        val mutableMapOf= mutableMapOf<String,Any>()

        addressId?.let { mutableMapOf.put("addressId", it) }
        liveId?.let { mutableMapOf.put("liveId", it) }
        videoId?.let { mutableMapOf.put("videoId", it) }
        entranceType?.let { mutableMapOf.put("entranceType", it) }
        activityId?.let { mutableMapOf.put("activityId", it) }
        sessionName?.let { mutableMapOf.put("sessionName", it) }

        return apiService.productDetailsV2(id, mutableMapOf)
    }

    /**
     *特产
     */
    suspend fun getMainProductItemList(
        limit: Int?, page: Int
    ): BaseBean<ProductListBeanNew> {
        // A null limit falls back to 20, so getMainProductItemList(null, 3) asks for page 3 with
        // limit 20.
        return homeStationService.getMainProductItemList(limit?:20, page)
    }

    /**
     * 收藏商品
     */
    suspend fun addProductCollect(
        productId: Long,
        category: Int
    ): BaseBean<String> {
        // Both values are always sent; no check is made on category.
        val map = mutableMapOf<String, Any>()
        map.put("productId", productId)
        map.put("category", category)

        return apiService.productCollect(map)
    }

    /**
     * 获取优惠券列表
     */
    suspend fun getCouponList(id: String, type: String? = null): BaseListDataBean<CouponItemData>? {
        // The type argument is passed through even when null, and the result itself may be null.
        return apiService.getCouponList(id,type)
    }

    /**
     * 获取商品的回复控制数量
     */
    suspend fun getReplyConfig(productId: Long): BaseBean<StoreProductReplayCountResponse> {
        return apiService.replyConfig(productId)
    }

    suspend fun getReplyList(productId: Long, limit: Int, page: Int, type: String?): BaseBean<CommentListBean> {
        // limit and page are always present, and type is added only when non-null.
        val mutableMapOf= mutableMapOf<String,Any>()
        mutableMapOf["limit"] = limit
        mutableMapOf["page"] = page
        type?.let { mutableMapOf["type"] = it }
        return apiService.replyList(productId,mutableMapOf)
    }

    /**
     * 获取评论详情
     */
    suspend fun getProductReplyDetail(id: Long): BaseBean<ProductComment> {
        return apiService.productReplyDetail(id)
    }

    /**
     * 获取商品的二维码
     */
    suspend fun getProductQrcode(productId: Long): BaseBean<String> {
        return apiService.productQrcode(productId)
    }

    suspend fun getCartNum(): BaseBean<String> {
        return apiService.getCartNum()
    }

    suspend fun getYunCaiCartAddNum(): BaseBean<String> {
        return apiService.getYunCaiCartAddNum()
    }

    suspend fun addCart(
        productId: Long,
        productAttrUnique: Long,
        cartNum: Int,
        cartProductCategory: String?,
        entrance: CartEntrance? = null
    ): BaseBean<String> {
        // The Long and String overloads share addCartInternal, so they differ only in the runtime
        // type of productAttrUnique.
        return addCartInternal(productId, productAttrUnique, cartNum, cartProductCategory, entrance)
    }

    suspend fun addCart(
        productId: Long,
        productAttrUnique: String,
        cartNum: Int,
        cartProductCategory: String?,
        entrance: CartEntrance? = null
    ): BaseBean<String> {
        return addCartInternal(productId, productAttrUnique, cartNum, cartProductCategory, entrance)
    }

    private suspend fun addCartInternal(
        productId: Long,
        productAttrUnique: Any,
        cartNum: Int,
        cartProductCategory: String?,
        entrance: CartEntrance?
    ): BaseBean<String> {
        // productAttrUnique is stored as Any, so the map holds whatever Long or String the caller
        // gave.
        val map = mutableMapOf<String, Any>()
        map["productId"] = productId
        map["productAttrUnique"] = productAttrUnique
        map["cartNum"] = cartNum
        cartProductCategory?.let { map["cartProductCategory"] = it }
        // Sends the entrance's value field, not the CartEntrance object itself, and leaves the key
        // out when entrance is null.
        entrance?.let { map["entrance"] = it.value }
        return apiService.addCart(map)
    }

    suspend fun updateCartSelection(
        selectedCartIds: List<String>,
        isAllSelected: Boolean = false
    ): BaseBean<String> {
        val map = mutableMapOf<String, Any>()
        // The list type is non-null, so this always runs and even an empty list is sent;
        // isAllSelected defaults to false.
        selectedCartIds?.let { map["selectedCartIds"] = it }
        map["isAllSelected"] = isAllSelected
        return apiService.updateCartSelection(map)
    }

    suspend fun updateCartNum(
        id: String,
        number: Int
    ): BaseBean<String> {
        // The new quantity is forwarded without a range check, so limits on number rest with the
        // server.
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        map["number"] = number
        return apiService.updateCartNum(map)
    }

    suspend fun deleteCart(id: List<String>): BaseBean<String> {
        // The id list is passed as is, with no joining into a string.
        return apiService.deleteCart(id)
    }

    /**
     * 获取购物车列表
     */
    suspend fun getCartList(isValid:Int, provinceId: Long, cityId: Long, districtId: Long,addCode : String?,id : Int,
                            entrance: CartEntrance? = null): BaseBean<ShopCartBean> {
        // isValid, the three region ids and id are always present; addCode and entrance are added
        // only when non-null, and entrance is sent as its value.
        val map = mutableMapOf<String, Any>()
        map["isValid"] = isValid
        map["provinceId"] = provinceId
        map["cityId"] = cityId
        map["districtId"] = districtId
        addCode?.let { map["addCode"] = it }
        map["id"] = id
        entrance?.let { map["entrance"] = it.value }
        return apiService.getCartList(map)
    }

    /**
     * 购物车商品批量加入收藏
     */
    suspend fun cartToCollect(ids: List<String>): BaseBean<String> {
        val map = mutableMapOf<String, Any>()
        // Sent as a list, unlike productCancelCollectDetail and carCancelCollect, which join their
        // ids into one string.
        map["ids"] = ids

        return apiService.cartToCollect(map)
    }

    /**
     * 领取政府补贴
     */
    suspend fun receiveGovernment(addCode: String): BaseBean<String> {
        //供应商码和优惠券id
        return apiService.receiveGovernment(
            CommonUtils.toJsonRequestBody(ReceiveBean(addCode,""))
        )
    }

    /**
     * 获取地址中心
     */
    suspend fun getStore(map:  MutableMap<String, Any?> ?): BaseBean<PageListBean<StoreAddressBean>> {
        // The caller's map, null included, goes to the service unchanged; getFirstOfflineStore
        // uses the same endpoint.
        return apiService.getStore(map)
    }

    /**
     * 获取首个可用线下门店
     */
    suspend fun getFirstOfflineStore(
        cityCode: String?,
        lng: String?,
        latitude: String?,
        longitude: String?
    ): BaseBean<PageListBean<StoreAddressBean>> {
        // Values are typed Any? only to match getStore, since each optional entry is added just
        // when non-null.
        val map = mutableMapOf<String, Any?>()
        cityCode?.let { map["cityCode"] = it }
        lng?.let { map["id"] = it }
        latitude?.let { map["latitude"] = it }
        longitude?.let { map["longitude"] = it }
        // page 1 with limit 1 asks the store endpoint for a single record, which is how the first
        // store is picked.
        map["page"] = 1
        map["limit"] = 1
        return apiService.getStore(map)
    }

    /**
     * 获取购物车价格
     */
    suspend fun getShopCartPrice(mutableMapOf: Map<String,Any>): BaseBean<ShopCartPriceResultBean> {
        // The caller builds the whole map; nothing is added or checked here.
        return apiService.getShopCartPrice(mutableMapOf)
    }

    /**
     * 获取推荐购物列表
     */
    suspend fun getAddCartRecomm(
        productId: String?, type: String?, codeId: String?, limit: Int, page: Int, stationId: String?, editionType: String?
    ): BaseBean<ProductAddCartListBean> {
        // limit and page are always sent, and the five string filters only when non-null.
        val map = mutableMapOf<String, Any>()
        productId?.let { map["productId"] = it }
        type?.let { map["type"] = it }
        codeId?.let { map["codeId"] = it }
        map["limit"] = limit
        map["page"] = page
        stationId?.let { map["stationId"] = it }
        editionType?.let { map["editionType"] = it }
        return apiService.getAddCartRecomm(map)
    }

    /**
     * 获取推荐列表
     */
    suspend fun getRecommendList(page: Int?, limit: Int?): BaseBean<ProductListBean> {
        val map = mutableMapOf<String, Any>()
        // Both keys are optional, so getRecommendList(null, null) sends an empty map.
        page?.let { map.put("page", it) }
        limit?.let { map.put("limit", it) }
        return apiService.getRecommendList(map)
    }

    /**
     * 绑定手机号
     */
    suspend fun bindPhone(request: WechatBindRequest?): BaseBean<Boolean> {
        // The request is turned into a JSON body by CommonUtils, and a null request is handed to
        // it as is.
        return apiService.bindPhone(
            CommonUtils.toJsonRequestBody(request)
        )
    }

    /**
     * The caller supplies the finished RequestBody; nothing is built here.
     */
    suspend fun browseToCollect(requestBody: RequestBody?): BaseBean<String> =
        apiService.browseToCollect(requestBody)

    suspend fun getBrowseList(): BaseBean<List<BrowseRecordListBean>> =
        apiService.browseList()

    /**
     * Like browseToCollect, this forwards a caller-built body without changes.
     */
    suspend fun removeBrowse(requestBody: RequestBody?): BaseBean<String> =
        apiService.removeBrowse(requestBody)

    suspend fun getMerchantProNew(merId: Long, limit: Int, page: Int): BaseBean<ProductNewBean> {
        // Same three keys as getMerchantProList, but a different service endpoint.
        val map = mutableMapOf<String, Any>()

        map["merId"] = merId
        map["limit"] = limit
        map["page"] = page
        return apiService.merchantProNew(map)
    }

    suspend fun getMerchantProList(merId: Long, limit: Int, page: Int): BaseBean<MerchantProListBean> {
        val map = mutableMapOf<String, Any>()

        map["merId"] = merId
        map["limit"] = limit
        map["page"] = page
        return apiService.merchantProList(map)
    }

    /**
     * 收藏列表
     */
    suspend fun getCollectProductList(page: Int, limit: Int = 20): BaseBean<PageListBean<ProductItemBean>> {
        // limit defaults to 20, so getCollectProductList(2) asks for page 2 of 20 items.
        val map = mutableMapOf<String, Any>()

        map["limit"] = limit
        map["page"] = page
        return apiService.collectProductList(map)
    }

    /**
     * 热门活动
     */
    suspend fun getActiveInfo(): BaseBean<List<ActiveItemBean>> =
        apiService.getActiveInfo()

    suspend fun userShare(merId: String?, productId: String?): BaseBean<String> {
        // Either id may be missing; with both null an empty map is sent.
        val map = mutableMapOf<String, Any>()

        merId?.let { map["merId"] = it}
        productId?.let { map["productId"] = it}

        return apiService.userShare(map)
    }

    /**
     * 取消商品收藏
     */
    suspend fun productCancelCollectDetail(productIds: List<String>): BaseBean<String> {
        val map = mutableMapOf<String, Any>()
        // The ids are joined with commas, so ["3","7"] becomes "3,7" and an empty list becomes an
        // empty string.
        map["ids"] = productIds.joinToString(",")

        return apiService.productCancelCollectDetail(map)
    }

    /**
     * 获取分享二维码图片
     */
    suspend fun getShareQrcode(productId: Long): BaseBean<String> {
        return apiService.getShareQrcode(productId)
    }

    /**
     * 获取服务号 token
     */
    suspend fun getServiceToken(): BaseBean<String> {
        return apiService.getServiceToken()
    }

    /**
     * 批量取消收藏商品
     */
    suspend fun carCancelCollect(ids: List<String>): BaseBean<String> {
        val map = mutableMapOf<String, Any>()
        // Same comma-joined shaping as productCancelCollectDetail, sent to a different endpoint.
        map["ids"] = ids.joinToString(",")

        return apiService.carCancelCollect(map)
    }
}
