/*
 * Declares two Retrofit endpoints that page through merchant lists. Both are Kotlin suspend
 * functions seen from Java: each returns Object and takes a trailing Continuation, and the result
 * arrives as a BaseBean wrapping LocalShopListBean.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean;
import com.live.module.core.base.data.BaseBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 本地商家
 *
 */
public interface ShopService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null keywords or
     * locationCity drops out of the URL. limit and page are ints and are always sent, even when 0.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/localMerchants")
    Object getLocalShopList(
            @Query("keywords") @Nullable String keywords,
            @Query("locationCity") @Nullable String locationCity,
            @Query("limit") int limit,
            @Query("page") int page,
            @NotNull Continuation<? super BaseBean<LocalShopListBean>> continuation);


    //收藏商家列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/collect/merchant/list")
    Object getCollectShopList(
            @Query("adCode") @Nullable String adCode,
            @Query("limit") int limit,
            @Query("page") int page,
            @NotNull Continuation<? super BaseBean<LocalShopListBean>> continuation);

}
