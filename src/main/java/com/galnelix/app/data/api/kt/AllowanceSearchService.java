/*
 * Declares one Retrofit suspending call that searches the product list with filters and paging,
 * decoded into a BaseBean of ProductListBean.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.ProductListBean;
import com.live.module.core.base.data.BaseBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface AllowanceSearchService {

    /**
     * 商品搜索
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/list")
    Object search(
            @Query("cid") @Nullable String cid,
            @Query("keyword") @Nullable String keyword,
            @Query("maxPrice") @Nullable String maxPrice,
            @Query("minPrice") @Nullable String minPrice,
            @Query("salesOrder") @Nullable String salesOrder,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("couponId") @Nullable String couponId,
            @Query("newCouponId") @Nullable String newCouponId,
            @NotNull Continuation<? super BaseBean<ProductListBean>> continuation);


}
