/*
 * Suspend calls that feed a home screen: page content for a region and edition, a live link,
 * rolling search keywords, child categories of a parent id, two paged product lists and an
 * unread-message count. Each nullable String query is left out when it is null, so
 * getHomeData(null, null, null) requests the bare path. Both product lists page with size and
 * current, unlike the limit and page pair used by the category and commodity calls.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.MainDataBean;
import com.galnelix.app.data.bean.kt.product.ProductListAllBeanNew;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.BaseListDataBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * getHomeData and getLiveUrl bind their contentType parameter to the stationEdition key.
 * getMainMenuItemList and getMainProductItemList take the same size and current arguments but
 * request different paths and return different bean types.
 */
public interface HomeStationService {

    /**
     * 获取需要的数据
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/index/edition/info")
    Object getHomeData(@Nullable @Query("regionId") String regionId, @Nullable @Query("stationEdition") String contentType,
                       @Nullable @Query("clickLocation") String clickLocation,
                       @NotNull Continuation<? super BaseBean<MainDataBean>> $completion);

    /**
     * 获取 一元购 头部banner更多按钮url
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/index/liveByEditionType/info")
    Object getLiveUrl(@Nullable @Query("url") String url, @Nullable @Query("stationEdition") String contentType,
                      @Nullable @Query("clickLocation") String clickLocation,
                      @NotNull Continuation<? super BaseBean<MainDataBannerBean>> $completion);

    /**
     * The keywords arrive as plain strings inside a BaseListDataBean rather than a BaseBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/index/search/roll/data")
    Object getRecommendKeyWord(@NotNull Continuation<? super BaseListDataBean<String>> $completion);

    /**
     * 获取分类左树
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/category/get/child/list")
    Object getClassificationById(@NotNull @Query("pid") String code,
                                 @NotNull Continuation<? super BaseListDataBean<ClassificationBean>> $completion);


    /**
     * 首页商品综合搜索(综合，默认排序)
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/index")
    Object getMainMenuItemList(@Query("size") int size, @Query("current") int current,
                               @NotNull Continuation<? super BaseBean<ProductListAllBeanNew>> $completion);

    /**
     * 首页推荐商品优质搜索(推荐)
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/recommend")
    Object getMainProductItemList(@Query("size") int size, @Query("current") int current,
                                  @NotNull Continuation<? super BaseBean<ProductListBeanNew>> $completion);

    /**
     * 消息通知中心未读消息总数入参:{}
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/getUnreadCount")
    Object totalUnread(@NotNull Continuation<? super BaseBean<Integer>> $completion);
}
