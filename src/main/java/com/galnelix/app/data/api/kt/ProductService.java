/*
 * Declares product, cart, collection, browse-history, review and sharing HTTP endpoints for
 * Retrofit, each written as a Kotlin suspend function seen from Java. The trailing Continuation
 * carries the coroutine, and the Object return is either the result or a suspension marker.
 * Retrofit builds each request from the annotations, and the converter turns the JSON reply into
 * the BaseBean, BaseListDataBean or PageListBean wrapper named in the Continuation type. No state
 * is kept between calls. Every method sends the same JSON Content-type header, which only shapes a
 * body on the POST calls.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.ActiveItemBean;
import com.galnelix.app.data.bean.BrowseRecordListBean;
import com.galnelix.app.data.bean.CommentListBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean;
import com.galnelix.app.data.bean.ProductAddCartListBean;
import com.galnelix.app.data.bean.ProductComment;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.bean.StoreAddressBean;
import com.galnelix.app.data.bean.StoreProductReplayCountResponse;
import com.galnelix.app.data.bean.product.CouponItemData;
import com.galnelix.app.ui.shop.cart.bean.ShopCartBean;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.BaseListDataBean;
import com.live.module.core.base.data.PageListBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProductService {
    /**
     * Each map entry becomes a query parameter, with its value turned into a string. Retrofit
     * throws on a null value in a QueryMap, so callers must leave unset keys out rather than put
     * null.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/merchant/pro/list")
    Object merchantProList(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<MerchantProListBean>> continuation);

    /**
     * Follows the same query-map rules as merchantProList; only the path and the reply type
     * differ.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/merchant/pro/new")
    Object merchantProNew(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ProductNewBean>> continuation);

    /**
     * The long id is written into the path in decimal, and the reply wraps a plain string.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/product/qrcode/{id}")
    Object productQrcode(@Path("id") long id, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * The map is serialized into the JSON body by the Retrofit converter, and the reply is one
     * PageListBean page of store addresses.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/product/offline/store/page")
    Object getStore(@Body @Nullable Map<String, Object> map, @NotNull Continuation<? super BaseBean<PageListBean<StoreAddressBean>>> continuation);

    /**
     * Adding a product to collections and cancelling it both post a map body and get back only a
     * string payload.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/collect/add/product")
    Object productCollect(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/collect/cancel/product")
    Object productCancelCollectDetail(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * Calls the same path as productDetailsV2 but decodes the reply into the ProductDetails class
     * from the data.bean package. Changing the path here leaves productDetailsV2 untouched.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/detail/{id}")
    Object productDetails(@Path("id") @NotNull String id, @QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ProductDetails>> continuation);

    /**
     * Uses the list wrapper instead of BaseBean. A null addressId is dropped from the query.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/detail/coupon/{id}")
    Object getCouponList(@Path("id") @NotNull String id, @Query("addressId") @Nullable String addressId, @NotNull Continuation<? super BaseListDataBean<CouponItemData>> continuation);

    /**
     * Takes no parameters, and the reply is a bare list of browse records rather than a page.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/user/center/browse/record")
    Object browseList(@NotNull Continuation<? super BaseBean<List<BrowseRecordListBean>>> continuation);

    /**
     * The caller builds the RequestBody, and the fixed Content-type header overrides the body's
     * own media type; the same holds for removeBrowse and browseToCollect.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/user/center/receive/coupon")
    Object receiveGovernment(@Body @Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/browse/record/delete")
    Object removeBrowse(@Body @Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/browse/record/collect")
    Object browseToCollect(@Body @Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * A query-map GET whose reply uses the same ProductListBean as the search calls.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/search/recommend/list")
    Object getRecommendList(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * Decodes the cart into ShopCartBean from the ui package, not from the data beans.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/cart/list")
    Object getCartList(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ShopCartBean>> continuation);

    /**
     * Decodes the same v2 detail path into the product-package ProductDetails class.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/detail/{id}")
    Object productDetailsV2(@Path("id") @NotNull String id, @QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<com.galnelix.app.data.bean.product.ProductDetails>> continuation);

    /**
     * Returns the cart count as a string inside BaseBean, so the caller has to parse the number.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/cart/getCartNum")
    Object getCartNum(@NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * Posts the map as JSON and gets back computed totals in ShopCartPriceResultBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/cart/price")
    Object getShopCartPrice(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ShopCartPriceResultBean>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/cart/updateCartNum")
    Object updateCartNum(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/cart/updateCartSelection")
    Object updateCartSelection(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * The list of string ids is serialized as a JSON array body, not as an object.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/cart/delete")
    Object deleteCart(@Body @NotNull List<String> list, @NotNull Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/cart/add")
    Object addCart(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * Posts to a login path. It is the only call here whose payload is a Boolean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/login/wechat/binding/phone")
    Object bindPhone(@Body @Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * The review config, list and detail calls all put the long id into the path; only replyList
     * also takes a query map.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/reply/config/{id}")
    Object replyConfig(@Path("id") long id, @NotNull Continuation<? super BaseBean<StoreProductReplayCountResponse>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/reply/list/{id}")
    Object replyList(@Path("id") long id, @QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<CommentListBean>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/reply/detail/{id}")
    Object productReplyDetail(@Path("id") long id, @NotNull Continuation<? super BaseBean<ProductComment>> continuation);

    /**
     * Takes no arguments and returns a plain list of ActiveItemBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/activity/config/get")
    Object getActiveInfo(@NotNull Continuation<? super BaseBean<List<ActiveItemBean>>> continuation);

    /**
     * Takes no arguments and returns the token as a string inside BaseBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/login/get/my/customer/token")
    Object getServiceToken(@NotNull Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/search/suggest/product/list")
    Object getAddCartRecomm(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ProductAddCartListBean>> continuation);

    /**
     * Like getCartNum, it returns the count as a string.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/cart/yunCai/num")
    Object getYunCaiCartAddNum(@NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * The annotations are in a different order than in the other methods, which has no effect on
     * the request.
     */
    @POST("api/front/cart/to/collect")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object cartToCollect(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * Posts the map as JSON to a batch-cancel path under merchant collections.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/collect/cancel/merchant/batch")
    Object carCancelCollect(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * Returns the same paged PageListBean wrapper as getStore, here holding ProductItemBean items.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/collect/product/list")
    Object collectProductList(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<PageListBean<ProductItemBean>>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/user/user/share")
    Object userShare(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * Differs from productQrcode only by the single segment in its path; both return a string.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/product/single/qrcode/{id}")
    Object getShareQrcode(@Path("id") long id, @NotNull Continuation<? super BaseBean<String>> continuation);
}
