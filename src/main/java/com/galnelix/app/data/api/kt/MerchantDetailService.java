/*
 * Declares Retrofit endpoints for a merchant's store page. These fetch its detail, certificate
 * documents, index and info data, and category tree, add or cancel it as a collected merchant, and
 * list its products and new items. Each method is a Kotlin suspend function with a trailing
 * Continuation and an Object return.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.kt.merchant.MerchantBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantDocumentBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex;
import com.galnelix.app.data.bean.kt.merchant.MerchantInfoBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean;
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MerchantDetailService {
    /**
     * 取消收藏；
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/collect/cancel/merchant/{id}")
    public Object merchantCancelCollect(@Path("id") long id, Continuation<? super BaseBean<String>> continuation);

    /**
     * 收藏商户
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/collect/add/merchant/{id}")
    public Object merchantCollect(@Path("id") long id, Continuation<? super BaseBean<String>> continuation);

    /**
     * 商店详情
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/merchant/detail/{id}")
    public Object merchantDetail(@Path("id") long id, Continuation<? super BaseBean<MerchantBean>> continuation);

    /**
     * 商店文档信息；
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/merchant/certificate/{id}")
    public Object merchantDocument(@Path("id") long id, Continuation<? super BaseBean<MerchantDocumentBean>> continuation);

    /**
     * 商店首页数 商户信息中心
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/merchant/index/info/{id}")
    public Object merchantIndex(@Path("id") long id, Continuation<? super BaseBean<MerchantIndex>> continuation);

    /**
     * 商店信息；
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/merchant/info/{id}")
    public Object merchantInfo(@Path("id") long id, Continuation<? super BaseBean<MerchantInfoBean>> continuation);

    /**
     * 商家后台商品分类
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/merchant/product/category/cache/tree/{id}")
    public Object merchantProCategory(@Path("id") long id, Continuation<? super BaseBean<List<MerchantProCategoryBean>>> continuation);

    /**
     * 商家 商城 商品列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/merchant/pro/list")
    public Object merchantProList(@QueryMap @NotNull Map<String, Object> param, Continuation<? super BaseBean<MerchantProListBean>> continuation);

    /**
     * 新店铺 新品推荐
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/merchant/pro/new")
    public Object merchantProNew(@QueryMap @NotNull Map<String, Object> param, Continuation<? super BaseBean<ProductNewBean>> continuation);
}
