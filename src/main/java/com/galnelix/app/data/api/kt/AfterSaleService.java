/*
 * Declares Retrofit suspending calls for after-sale work: reading an order's exchange status,
 * listing express companies and posting return logistics, each decoded into a BaseBean.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.ExchangeProductBean;
import com.galnelix.app.data.bean.ExpressItemBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * orderNo is URL-encoded into its path segment, so a slash in it becomes %2F instead of splitting
 * the path; Retrofit throws if it is null. uploadRefundLogistics sends its RequestBody unchanged
 * and gets its result back as a Boolean.
 */
public interface AfterSaleService {

    /**
     * 售后换货状态
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/refund/exchange/product/info/{orderNo}")
    Object getExchangeProduct(@Path("orderNo") @Nullable String orderNo, @NotNull Continuation<? super BaseBean<ExchangeProductBean>> continuation);

    /**
     * 快递列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/refund/express")
    Object getExpress(@NotNull Continuation<? super BaseBean<List<ExpressItemBean>>> continuation);

    /**
     * 上传退款物流信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/refund/user/logistics")
    Object uploadRefundLogistics(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<Boolean>> continuation);

}
