/*
 * Declares Retrofit suspending calls for activities: listing activity configuration, fetching one
 * activity's window detail, checking its record, claiming it and reporting a user share, each
 * reply decoded into a BaseBean of the shown type.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.ActiveDetailBean;
import com.galnelix.app.data.bean.ActiveItemBean;
import com.live.module.core.base.data.BaseBean;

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
import retrofit2.http.QueryMap;

/**
 * All five methods send a JSON content-type header. getActiveDetail and userShare post a
 * RequestBody, which Retrofit requires to be non-null; activeRecord and activeReceive put every
 * map entry into the query string via toString, so a map a=1, b=2 gives ?a=1&b=2 in the map's
 * iteration order.
 */
public interface ActiveService {

    /**
     * 用户分享-(获取领取优惠券)
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/user/user/share")
    Object userShare(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 获取活动配置信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/activity/config/get")
    Object getActiveInfo(@NotNull Continuation<? super BaseBean<List<ActiveItemBean>>> continuation);

    //获取活动详情
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/activity/config/get/window")
    Object getActiveDetail(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<ActiveDetailBean>> continuation);

    //获取活动记录
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/activity/config/record")
    Object activeRecord(@QueryMap @NotNull Map<String, Object> body, @NotNull Continuation<? super BaseBean<Boolean>> continuation);


    //领取活动
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/activity/config/receive/coupon")
    Object activeReceive(@QueryMap @NotNull Map<String, Object> body, @NotNull Continuation<? super BaseBean<String>> continuation);
}
