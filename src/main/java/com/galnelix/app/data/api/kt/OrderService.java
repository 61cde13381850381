/*
 * Declares the Retrofit endpoints for the order lifecycle. These cover pre-ordering and order
 * creation in both the api/front and v2 path families, payment-success and group-buy refund
 * notices, invoices, shipping reminders and delivery-slot lookups. They also cover cancel,
 * confirm-receipt and delete by order number, courier tracking, offline payment proof, third-party
 * payment status, invoice headers and the paged order list. Body-carrying methods take a prebuilt
 * okhttp RequestBody, so the caller decides the JSON it sends, and the declared JSON Content-Type
 * replaces the body's own media type. Both families return OrderCreateBean from create, but
 * pre-order returns PreOrderBean on the old path and PrepareOrderBean on v2.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.OrderBillHeader;
import com.galnelix.app.data.bean.OrderCheckBean;
import com.galnelix.app.data.bean.OrderCreateBean;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderBean;
import com.galnelix.app.ui.page.order.data.NewOrderDetailBean;
import com.galnelix.app.ui.page.order.data.OrderAvailableScheduleBean;
import com.galnelix.app.ui.page.order.data.OrderScheduleBean;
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
import retrofit2.http.Query;

/**
 * A null order number in cancelOrderNo, cancelGroupOrderNo, takeDeliveryOrderNo, deleteOrderNo or
 * checkOrderPay, or a null body, makes Retrofit throw IllegalArgumentException before anything is
 * sent. A non-null number is URL-encoded into its path segment. The schedule lookups drop any null
 * string query. For example, getOrderDetailScheduleList with addressId 3, productId 9 and only
 * deliveryDate set requests delivery?addressId=3&deliveryDate=…&productId=9. getOrderScheduleList
 * instead puts addressId into the path.
 */
public interface OrderService {
    // 下单
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/create")
    Object createOrder(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<OrderCreateBean>> continuation);

    // 预下单
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/pre/order/v3")
    Object preOrder(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<PreOrderBean>> continuation);

    // 新版预下单
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/order/pre/order")
    Object preOrderNew(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<PrepareOrderBean>> continuation);

    // 新版下单
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/order/create")
    Object createOrderNew(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<OrderCreateBean>> continuation);

    // 支付成功
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/order/pay/success")
    Object paySuccess(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);

    // 拼团失败退款
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/order/cancel/third/pay")
    Object payFailure(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<Boolean>> continuation);

    // 发票申请
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/bill/apply")
    Object applyInvoice(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<Object>> continuation);

    // 发货提醒
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/reply/product")
    Object replyProduct(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);

    // 获取预定单订单详情数据
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/presale/detail")
    Object getOrderDetails(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<NewOrderDetailBean>> continuation);

    // 查看可配送时间段
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/app/schedule/recent-time")
    Object getAvailableDateSchedule(@Nullable @Query("address") String address, @Nullable @Query("districtCode") String districtCode,
                                    @Query("productId") int productId, @NotNull Continuation<? super BaseBean<OrderAvailableScheduleBean>> continuation);

    // 下单时获取可选择配送日期
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/app/schedule/delivery")
    Object getOrderDetailScheduleList(@Query("addressId") int addressId, @Nullable @Query("deliveryDate") String deliveryDate,
                                      @Nullable @Query("address") String address, @Nullable @Query("location") String location,
                                      @Nullable @Query("districtCode") String districtCode, @Query("productId") int productId,
                                      @NotNull Continuation<? super BaseBean<OrderScheduleBean>> continuation);


    // 配送时间段通用接口
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/app/schedule/{addressId}")
    Object getOrderScheduleList(@Path("addressId") int addressId, @Nullable @Query("deliveryDate") String deliveryDate,
                                @NotNull Continuation<? super BaseBean<OrderScheduleBean>> continuation);

    // 取消订单接口
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/cancel/{orderNo}")
    Object cancelOrderNo(@Nullable @Path("orderNo") String orderNo, @NotNull Continuation<? super BaseBean<String>> continuation);

    // 取消拼团订单
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/cancel/group/{orderNo}")
    Object cancelGroupOrderNo(@Nullable @Path("orderNo") String orderNo, @NotNull Continuation<? super BaseBean<String>> continuation);

    // 确认收货
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/take/delivery/{orderNo}")
    Object takeDeliveryOrderNo(@Nullable @Path("orderNo") String orderNo, @NotNull Continuation<? super BaseBean<String>> continuation);

    // 删除订单
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/delete/{orderNo}")
    Object deleteOrderNo(@Nullable @Path("orderNo") String orderNo, @NotNull Continuation<? super BaseBean<String>> continuation);

    // 物流查询
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/order/express/track")
    Object expressTrack(@Nullable @Query("orderNo") String orderNo, @NotNull Continuation<? super BaseBean<QueryTrackMapResp>> continuation);

    // 线下支付凭证上传
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/offline/pay/upload")
    Object offlinePay(@Nullable @Body RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);

    // 第三方平台查询订单支付状态
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/order/pt/exists/{plat_order_no}")
    Object checkOrderPay(@Nullable @Path("plat_order_no") String orderNo, @NotNull Continuation<? super BaseBean<OrderCheckBean>> continuation);

    /**
     * Returns the OrderBillHeader list with no parameters. The two methods after it both call
     * list/new/v3. getOrderList sends status, keywords, limit, page, lastCreateTime and lastId,
     * and Retrofit omits each nullable value when it is null. getOrderListNew sends only status,
     * keywords, limit and page. So status 1, limit 10, page 2 and no keywords give
     * ?status=1&limit=10&page=2 from either method.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/order/bill/list")
    Object getBillList(@NotNull Continuation<? super BaseBean<List<OrderBillHeader>>> continuation);

    // 新版订单列表数据 v3
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/order/list/new/v3")
    Object getOrderList(@Query("status") int status, @Nullable @Query("keywords") String keywords, @Query("limit") int limit,
                        @Query("page") int page, @Nullable @Query("lastCreateTime") String lastCreateTime,
                        @Nullable @Query("lastId") String lastId,
                        @NotNull Continuation<? super BaseBean<OrderListBean>> continuation);

    // 新版订单列表数据 v3
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/order/list/new/v3")
    Object getOrderListNew(@Query("status") int status, @Nullable @Query("keywords") String keywords, @Query("limit") int limit,
                           @Query("page") int page,
                           @NotNull Continuation<? super BaseBean<OrderListBean>> continuation);
}
