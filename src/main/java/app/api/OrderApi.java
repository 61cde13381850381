/*
 * Declares the order endpoints for Retrofit: order lists, pre-order computation, order creation,
 * the notice after payment or abandoning third-party payment, cancelling, confirming delivery,
 * deleting, invoices, express tracking, presale detail, offline payment proof and delivery
 * scheduling. Routes sit under two prefixes, "api/front/order" and "v2", and pre-order and
 * creation each exist under both. The method chosen therefore decides which server route handles
 * that step. Bodies are raw RequestBody objects built by callers, and every response is wrapped in
 * BaseBean. The interface keeps no state of its own.
 */
package app.api;

import com.galnelix.app.data.bean.OrderBillHeader;
import com.galnelix.app.data.bean.OrderCheckBean;
import com.galnelix.app.data.bean.OrderCreateBean;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.ui.order.prepare.bean.ActivityThemeColorBean;
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderBean;
import com.galnelix.app.ui.page.order.data.NewOrderDetailBean;
import com.galnelix.app.ui.page.order.data.OrderAvailableScheduleBean;
import com.galnelix.app.ui.page.order.data.OrderScheduleBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 订单API
 */
public interface OrderApi {
    /**
     * Cursor-style paging: lastCreateTime and lastId are sent beside page. Passing null for both,
     * and for keywords, drops them from the query, so the request then matches getOrderListSimple
     * with the same numbers.
     */
    @GET("api/front/order/list/new/v3")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<OrderListBean>> getOrderList(@Query("status") int status, @Query("keywords") String keywords, @Query("limit") int limit, @Query("page") int page, @Query("lastCreateTime") String lastCreateTime, @Query("lastId") String lastId);

    /**
     * Hits the same path as getOrderList without the cursor fields. The int arguments are always
     * sent, so a status of 0 goes out as status=0 rather than being omitted.
     */
    @GET("api/front/order/list/new/v3")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<OrderListBean>> getOrderListSimple(@Query("status") int status, @Query("keywords") String keywords, @Query("limit") int limit, @Query("page") int page);

    /**
     * Pre-order on the v2 route, returning PrepareOrderBean. It differs from preOrderV3 in both
     * route and response type, so the two results cannot be parsed interchangeably.
     */
    @POST("v2/order/pre/order")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<PrepareOrderBean>> getPrepareOrder(@Body RequestBody body);

    /**
     * Returns PreOrderBean, whose nested PayTypeItemBean is also the element type of
     * OrderPayApi.getMerchantPayTypeList.
     */
    @POST("api/front/order/pre/order/v3")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<PreOrderBean>> preOrderV3(@Body RequestBody body);

    /**
     * 创建订单
     */
    @POST("v2/order/create")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<OrderCreateBean>> createOrder(@Body RequestBody body);

    /**
     * Despite the V2 suffix, this posts to api/front/order/create, while createOrder posts to
     * v2/order/create. Both return OrderCreateBean, so switching between them leaves response
     * parsing unchanged.
     */
    @POST("api/front/order/create")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<OrderCreateBean>> createOrderV2(@Body RequestBody body);

    /**
     * 通知下单成功
     */
    @POST("api/front/order/order/pay/success")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> notifyOrderPaySuccess(@Body RequestBody body);

    /**
     * 放弃第三方支付
     */
    @POST("api/front/order/order/cancel/third/pay")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<Boolean>> cancelThirdPartyPay(@Body RequestBody body);

    /**
     * 取消订单
     */
    @POST("api/front/order/cancel/{orderNo}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> cancelOrderNo(@Path("orderNo") String orderNo);

    /**
     * orderNo is placed into the path as an encoded segment, so a '/' inside it is escaped rather
     * than starting a new path segment.
     */
    @POST("api/front/order/cancel/group/{orderNo}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> cancelGroupOrder(@Path("orderNo") String orderNo);

    /**
     * 确认收货
     */
    @POST("api/front/order/take/delivery/{orderNo}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> takeDeliveryOrderNo(@Path("orderNo") String orderNo);

    //删除订单
    @POST("api/front/order/delete/{orderNo}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> deleteOrderNo(@Path("orderNo") String orderNo);

    /**
     * Takes no arguments and returns the list of OrderBillHeader entries, so nothing in this
     * signature narrows which bills are listed.
     */
    @GET("api/front/order/bill/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<OrderBillHeader>>> getOrderBillList();

    /**
     * The payload is declared as Object, so no concrete type is bound to it. Callers get whatever
     * untyped value the converter produces and should rely only on the BaseBean wrapper.
     */
    @POST("api/front/order/bill/apply")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<Object>> applyOrderBill(@Body RequestBody body);

    @GET("api/front/order/pt/exists/{plat_order_no}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<OrderCheckBean>> checkPlatOrderExists(
            @Path("plat_order_no") String platOrderNo
    );

    //快递走势查询
    @GET("api/front/order/express/track")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<QueryTrackMapResp>> getExpressTrack(@Query("orderNo") String orderNo);

    //    预售商品详情
    @POST("api/front/order/presale/detail")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<NewOrderDetailBean>> getPresaleOrderDetail(@Body RequestBody body);

    /** 回复发货意向 */
    @POST("api/front/order/reply/product")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> replyOrderProduct(@Body RequestBody body);

    /** 根据key获取主题色 */
    @GET("v2/order/getActivityThemeColor/{key}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ActivityThemeColorBean>> getActivityThemeColor(@Path("key") String key);

    /**
     * The proof is posted as a RequestBody under the JSON content-type header, not as a multipart
     * upload, so whatever the caller puts in the body is all the server receives.
     */
    @POST("api/front/order/offline/pay/upload")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> uploadOfflinePayProof(@Body RequestBody body);

    /**
     * 获取配送时间信息
     *
     * @param addressId 地址ID
     * @param deliveryDate 配送日期
     * @param address 收货地址
     * @param location 坐标
     * @param districtCode 区域编码
     * @param productId 商品ID
     * @param cdkId 券码
     * @return 配送时间信息
     */
    @GET("v2/app/schedule/delivery")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<OrderScheduleBean>> getDeliverySchedule(
            @Query("addressId") int addressId,
            @Query("deliveryDate") String deliveryDate,
            @Query("address") String address,
            @Query("location") String location,
            @Query("districtCode") String districtCode,
            @Query("productId") int productId,
            @Query("cdkId") String cdkId
    );
    
    /**
     * 根据地址ID获取配送时间信息
     *
     * @param addressId 地址ID（路径参数）
     * @param deliveryDate 配送日期（查询参数）
     * @return 配送时间信息
     */
    @GET("v2/app/schedule/{addressId}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<OrderScheduleBean>> getScheduleByAddress(
            @Path("addressId") int addressId,
            @Query("deliveryDate") String deliveryDate
    );
    
    /**
     * 获取最近可选服务时间
     *
     * @param address 地址
     * @param districtCode 区县编码
     * @param productId 商品ID
     * @return 最近可选服务时间
     */
    @GET("v2/app/schedule/recent-time")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<OrderAvailableScheduleBean>> getRecentAvailableSchedule(
            @Query("address") String address,
            @Query("districtCode") String districtCode,
            @Query("productId") int productId
    );
}
