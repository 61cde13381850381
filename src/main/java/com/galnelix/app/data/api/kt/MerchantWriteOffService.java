/*
 * Declares the Retrofit endpoints for merchant write-off. They check whether the user may write
 * off, load an order by its number, post the write-off, page through past records, list offline
 * stores and request an export. Each is a suspend-style call returning a BaseBean wrapper.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOfflineStoresResponseBean;
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOrderInfoBean;
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantWriteOffRecordResponseBean;
import com.live.module.core.base.data.BaseBean;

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

/**
 * 商家核销数据接口
 */
public interface MerchantWriteOffService {

    /**
     * The Boolean arrives inside BaseBean, so callers must check the wrapper as well as the flag.
     * No parameters are sent with this check.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/write/off/check/auth")
    Object hasMerchantWriteOffPower(@NotNull Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * 获取订单信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/order/see/other/detail/{orderNo}")
    Object getMerchantOrderInfo(@Path("orderNo") @NotNull String orderNo,
                                @NotNull Continuation<? super BaseBean<MerchantOrderInfoBean>> continuation);

    /**
     * 商家核销
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/merchant/write/off")
    Object merchantWriteOff(@Body @NotNull RequestBody body,
                            @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * merchantId is a String that Retrofit URL-encodes into the path, while limit and page are
     * sent as query text in declaration order. For example, merchantId 7, limit 20 and page 2
     * request write/off/page/7?limit=20&page=2.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/write/off/page/{merchantId}")
    Object getMerchantWriteOffRecord(@Path("merchantId") @NotNull String merchantId,
                                     @Query("limit") int limit,
                                     @Query("page") int page,
                                     @NotNull Continuation<? super BaseBean<MerchantWriteOffRecordResponseBean>> continuation);

    /**
     * Takes no arguments and decodes the reply into MerchantOfflineStoresResponseBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/write/off/organization/list")
    Object getMerchantWriteOffOrganization(
            @NotNull Continuation<? super BaseBean<MerchantOfflineStoresResponseBean>> continuation);

    /**
     * Uses the same merchantId path form as the record-page call but yields only a String inside
     * BaseBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/write/off/export/{merchantId}")
    Object exportMerchantWriteOffRecord(@Path("merchantId") @NotNull String merchantId,
                                        @NotNull Continuation<? super BaseBean<String>> continuation);
}
