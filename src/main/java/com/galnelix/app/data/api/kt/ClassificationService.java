/*
 * Suspend calls behind a category screen: the category tree, one page of products for a chosen
 * category, and an advert block. getProductByCategory pages with limit and page. It always sends
 * categoryId and adCode, which are declared non-null, so Retrofit never drops them from the URL.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * @Description: api接口
 */
public interface ClassificationService {

    /**
     * 获取分类左树
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/category/tree")
    Object getCategoryTree(@NotNull Continuation<? super BaseBean<List<ClassificationBean>>> $completion);

    /**
     * 获取树右侧商品信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/product/by/category")
    Object getProductByCategory(@NotNull @Query("categoryId") String categoryId, @NotNull @Query("adCode") String adcode,
                                @Query("limit") int limit, @Query("page") int page, @NotNull Continuation<? super BaseBean<ProductListBean>> $completion);

    /**
     * Takes no arguments, so the same advert info is requested whatever category is selected. It
     * reuses MainDataBannerBean as its result type.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/category/get/advert/info")
    Object getCategoryAd(@NotNull Continuation<? super BaseBean<MainDataBannerBean>> $completion);
}
