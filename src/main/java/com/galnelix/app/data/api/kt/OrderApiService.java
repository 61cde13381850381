/*
 * Declares Retrofit endpoints for after-sale refund requests, refund eligibility checks, the v3
 * order list, the orders inside a group-buy order and post-payment details. refundApply and
 * paymentSuccessInfo take plain maps as bodies, and the Retrofit instance's converter serializes
 * them.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.CheckCanRefundData;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.PaymentSuccessInfo;
import com.live.module.core.base.data.BaseBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApiService {
    // 订单退货售后申请
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/refund/apply")
    Object refundApply(@NotNull @Body Map<String, Object> body, @NotNull Continuation<? super BaseBean<String>> continuation);

    // 订单是否可以退款
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/refund/combine/check/{orderNo}")
    Object checkCanRefund(@NotNull @Path("orderNo") String orderNo, @NotNull Continuation<? super BaseBean<CheckCanRefundData>> continuation);


    // 新版订单列表数据 v3
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/order/list/new/v3")
    Object getOrderListNew(@Query("status") int status, @Nullable @Query("keywords") String keywords,
                           @Query("limit") int limit,@Query("page") int page, @NotNull @Query("lastCreateTime") String lastCreateTime,
                           @NotNull @Query("lastId") String lastId,
                           @NotNull Continuation<? super BaseBean<OrderListBean>> continuation);

    // 获取拼团订单下所有订单数据
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/order/list/in/group/{orderNo}")
    Object getRefundOrderList(@NotNull @Path("orderNo") String orderNo, @NotNull Continuation<? super BaseBean<List<OrderListBean.ListBean>>> continuation);

    @POST("api/front/order/payment/success/info")
    Object paymentSuccessInfo(@NotNull @Body Map<String, Object> body, @NotNull Continuation<? super BaseBean<List<PaymentSuccessInfo>>> continuation);
}
