/*
 * Suspend calls for a regional product section: provinces, the categories of a province, a page of
 * commodities for a category and province, and a video URL. The optional premSeleRegionId narrows
 * results and is dropped from the URL when it is null.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.ui.greatxia.data.CategoryData;
import com.galnelix.app.ui.greatxia.data.CommodityBeanData;
import com.galnelix.app.ui.greatxia.data.ProvinceData;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface GreatXiaService {
    /**
     * The Java parameter parentId fills the provinceId key. Because it is an int it is always
     * sent, so 0 goes out as provinceId=0.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/excellent/category/list")
    public Object getCategories(@Query("provinceId") int parentId, @Nullable @Query("premSeleRegionId") Long PremSeleRegionId,
                                @NotNull Continuation<? super BaseBean<List<CategoryData>>> $completion);

    /**
     * Query keys follow the parameter order: (3, 20, 1, 5, null) gives
     * ?categoryId=3&limit=20&page=1&provinceId=5, with no region key.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/excellent/list/V2")
    public Object getCommodities(@Query("categoryId") int category, @Query("limit") int limit,
                                 @Query("page") int page, @Query("provinceId") int provinceId,
                                 @Nullable @Query("premSeleRegionId") Long premSeleRegionId,
                                 @NotNull Continuation<? super BaseBean<CommodityBeanData>> $completion);

    /**
     * Either string may be null, in which case that key is left out of the URL.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/excellent/province/list")
    public Object getProvinces(@Nullable @Query("stationId") String stationId, @Nullable @Query("editionType") String editionType,
                               @NotNull Continuation<? super BaseBean<List<ProvinceData>>> $completion);

    /**
     * Takes no arguments and returns the video address as a bare string.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/excellent/video")
    public Object getVideoUrl(@NotNull Continuation<? super BaseBean<String>> $completion);
}
