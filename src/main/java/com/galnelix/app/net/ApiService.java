/*
 * Declares the Retrofit endpoints the app calls on its backend, covering image upload, live rooms
 * and their products, cart, addresses and stores, orders and presale orders, payment, promotion
 * and partner applications, QR scan requests, subsidies, channel customers, a service token and
 * verification. Two calling styles sit side by side. Methods returning Call do nothing until the
 * caller runs execute or enqueue, while methods with a trailing Continuation that return Object
 * are Kotlin suspend functions. Several paths are declared once per style, so both styles share
 * one server contract. Every response is wrapped in BaseBean, and paged results sit in
 * PageListBean or CommonListBean.
 */
package com.galnelix.app.net;

import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.BackgroundPicBean;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.CommonListBean;
import com.galnelix.app.data.bean.IntegralDetailRequestBean;
import com.galnelix.app.data.bean.LiveCategoryBean;
import com.galnelix.app.data.bean.OrderCreateBean;
import com.galnelix.app.data.bean.OrderCreateRequest;
import com.galnelix.app.data.bean.OrderDetaiReq;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PaymentRequest;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.PromotionPeopleListBean;
import com.galnelix.app.data.bean.RequestPreOrderBean;
import com.galnelix.app.data.bean.ScanAccountBean;
import com.galnelix.app.data.bean.SpecialSubsidyDetailRequestBean;
import com.galnelix.app.data.bean.StoreAddressBean;
import com.galnelix.app.data.bean.SubsidyListBean;
import com.galnelix.app.data.bean.SubsidyListCountBean;
import com.galnelix.app.data.bean.UploadImgResultBean;
import com.galnelix.app.data.bean.UserOrderAddressRequest;
import com.galnelix.app.data.bean.VerifyBindForAllowanceBean;
import com.galnelix.app.data.bean.VerifyInfoBean;
import com.galnelix.app.tmgbase.data.BaseCommodityBean;
import com.galnelix.app.ui.dstribution.data.ApplyData;
import com.galnelix.app.ui.dstribution.data.BrandData;
import com.galnelix.app.ui.dstribution.data.BrandItemData;
import com.galnelix.app.ui.dstribution.data.BrandRequestBody;
import com.galnelix.app.ui.dstribution.data.DistributionCentersData;
import com.galnelix.app.ui.dstribution.data.ImageTextData;
import com.galnelix.app.ui.dstribution.data.OutComeData;
import com.galnelix.app.ui.dstribution.data.PostSubmitData;
import com.galnelix.app.ui.dstribution.data.RetailStoreCommodityPostData;
import com.galnelix.app.ui.dstribution.data.RetailStoreData;
import com.galnelix.app.ui.dstribution.data.ReturnSubmitData;
import com.galnelix.app.ui.live.bean.LiveDetailLotteryBean;
import com.galnelix.app.ui.live.bean.LiveListBeen;
import com.galnelix.app.ui.main.data.DeliveryData;
import com.galnelix.app.ui.mine.subsidy.data.SubsidyDetailsData;
import com.galnelix.app.ui.mine.subsidy.data.SubsidyGovernmentDetailsData;
import com.galnelix.app.ui.mine.subsidy.data.UseSubsidyData;
import com.galnelix.app.ui.page.order.data.NewOrderDetailBean;
import com.galnelix.app.ui.page.order.data.PreSalePayPostData;
import com.galnelix.app.ui.page.order.data.PresaleOrderDetailData;
import com.galnelix.app.ui.yunvip.data.AddCustomerRecordBean;
import com.galnelix.app.ui.yunvip.data.OrderRecordBean;
import com.galnelix.app.ui.yunvip.data.YunCaiAddCustomerBody;
import com.galnelix.app.ui.yunvip.data.YunCaiRecordRequestBody;
import com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.PageListBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime; no path starts with a slash, so each one is
 * resolved relative to the base URL's path instead of replacing it.
 */
public interface ApiService {

    /**
     * Multipart upload: model and pid go in the query string and the image is the one body part. A
     * null image part is skipped, and a null model or pid leaves that query name out.
     */
    @Multipart
    @POST("api/front/upload/image")
    Call<BaseBean<UploadImgResultBean>> uploadImage(@Query("model") String model, @Query("pid") String pid, @Part MultipartBody.Part image);

    /**
     * Same endpoint as uploadImage in suspend form. The Object return is either the decoded
     * BaseBean or the coroutine suspension marker, and a non-2xx status is thrown as an exception
     * in the calling coroutine rather than returned.
     */
    @Multipart
    @POST("api/front/upload/image")
    Object uploadFiles(@Query("model") String model, @Query("pid") String pid, @Part MultipartBody.Part image, Continuation<? super BaseBean<UploadImgResultBean>> continuation);

    /**
     * Paging values become query pairs; for example, limit 10 and page 2 request
     * api/front/live/page?limit=10&page=2. Retrofit matches the Content-type name
     * case-insensitively, and on a GET without a body it is sent as an ordinary header.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/live/page")
    Call<BaseBean<LiveListBeen>> getLivePageList(@Query("limit") int limit, @Query("page") int page);

    /**
     * A null roomId drops the parameter instead of sending an empty value.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/live/category/list")
    Object getCategoryList(@Query("roomId") String roomId, Continuation<? super BaseBean<List<LiveCategoryBean>>> continuation);

    /**
     * Each of roomId, categoryId and keyword is left out of the query when null; the reply is one
     * page of items wrapped in PageListBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/live/product/list")
    Call<BaseBean<PageListBean<ProductItemBean>>> getProductList(@Query("roomId") String roomId, @Query("categoryId") String categoryId, @Query("keyword") String keyword);

    /**
     * Query values are URL-encoded by default, so spaces or an ampersand in channelId cannot split
     * the query string.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/live/details")
    Call<BaseBean<LiveDetailLotteryBean>> getLiveDetailLottery(@Query("channelId") String channelId);

    /**
     * The count arrives as a String inside BaseBean, not a number, so any arithmetic on it needs a
     * parse first.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/live/entry/count")
    Call<BaseBean<String>> getLiveProductCount(@Query("roomId") String roomId);

    /**
     * Returns a single ProductItemBean, the same type as the entries in getProductList pages.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/live/single/info")
    Call<BaseBean<ProductItemBean>> getPopProductInfo(@Query("roomId") String roomId);

    /**
     * The body is a prebuilt OkHttp RequestBody, so no converter serializes it. The annotated
     * Content-type still overrides whatever media type that body carries.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/cart/add")
    Call<BaseBean<String>> addCart(@Body RequestBody addCartRequest);

    //获取默认地址
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/address/get/default")
    Call<BaseBean<AddressBean>> getDefaultAddress();

    /**
     * A null body argument makes the call fail with an IllegalArgumentException when it is run,
     * before anything is sent.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/address/order/edit")
    Call<BaseBean<AddressBean>> editOrderAddress(@Body UserOrderAddressRequest userOrderAddressRequest);

    /**
     * 获取门店列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/product/offline/store/page")
    Call<BaseBean<PageListBean<StoreAddressBean>>> getOldStore(@Body Map<String, Object> map);

    /**
     * Same path and body as getOldStore, but suspend-style. The Map goes to the configured
     * converter as is, so its keys decide the request's field names.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/product/offline/store/page")
    Object getStore(@Body Map<String, Object> map, Continuation<? super BaseBean<PageListBean<StoreAddressBean>>> continuation);

    /**
     * The version segment is part of the path, so another suffix would reach a different endpoint;
     * the reply is decoded as PreOrderBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/pre/order/v5")
    Call<BaseBean<PreOrderBean>> preOrder(@Body RequestPreOrderBean requestPreOrderBean);

    /**
     * A Call object can be executed only once, so a retry needs clone() rather than running the
     * same instance again.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/create")
    Call<BaseBean<OrderCreateBean>> createOrder(@Body OrderCreateRequest orderCreate);

    /**
     * Order detail is requested by POST with a body bean, unlike the order actions below, which
     * carry orderNo in the path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/detail/new")
    Call<BaseBean<OrderDetailBean>> getOrderDetails(@Body OrderDetaiReq orderDetaiReq);

    /**
     * Uses the same request bean as getOrderDetails, but posts it to the presale path and decodes
     * NewOrderDetailBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/presale/detail")
    Call<BaseBean<NewOrderDetailBean>> getPresaleDetails(@Body OrderDetaiReq orderDetaiReq);

    /**
     * Posts PreSalePayPostData and decodes the reply as PresaleOrderDetailData.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/presale/confirm/order/detail")
    Call<BaseBean<PresaleOrderDetailData>> presaleOrderDetail(@Body PreSalePayPostData postSubmitData);

    /**
     * orderNo is URL-encoded and substituted for {orderNo}; for example, A12 gives
     * v2/cart/add/order/toCart/A12. A null orderNo makes the call fail instead of sending the
     * placeholder.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v2/cart/add/order/toCart/{orderNo}")
    Call<BaseBean<List<String>>> oneMoreOrder(@Path("orderNo") String orderNo);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/cancel/{orderNo}")
    Call<BaseBean<String>> cancelOrderNo(@Path("orderNo") String orderNo);

    /**
     * Differs from cancelOrderNo only in the action segment of the path, and both return a bare
     * String inside BaseBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/delete/{orderNo}")
    Call<BaseBean<String>> deleteOrderNo(@Path("orderNo") String orderNo);

    /**
     * Same path substitution and empty-body POST as cancelOrderNo.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/take/delivery/{orderNo}")
    Call<BaseBean<String>> takeDeliveryOrderNo(@Path("orderNo") String orderNo);

    /**
     * 获取推广中心数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/promotion/data")
    Object getPromotionData(Continuation<? super BaseBean<com.galnelix.app.data.bean.RetailStoreData>> continuation);

    /**
     * 获取推广中心底部tab数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/config/promotion/nav")
    Object promotionBottomItemData(Continuation<? super BaseBean<List<ImageTextData>>> continuation);

    /**
     * 获取商品分类列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/product/category/get/first")
    Object getTypeList(@Query("pid") String pid, Continuation<? super BaseBean<List<ClassificationBean>>> continuation);

    /**
     * 品牌列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/platform/product/brand/list/v2")
    Object getBrandList(@Body BrandRequestBody postSubmitData, Continuation<? super BaseBean<List<BrandItemData>>> continuation);

    /**
     * 获取商品列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/index/comrade/product/page")
    Object getList(@Body Map<String, Object> map, Continuation<? super BaseBean<PageListBean<ProductItemBean>>> continuation);

    /**
     * 获取推广商品列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/promoter/product/page")
    Object getNewRetailStoreList(@Body RetailStoreCommodityPostData postSubmitData, Continuation<? super BaseBean<BaseCommodityBean<RetailStoreData>>> continuation);

    /**
     * 获取申请合伙人状态
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/promoter/get/apply")
    Object getPostSubmitData(Continuation<? super BaseBean<OutComeData>> continuation);

    /**
     * 获取申请合伙人状态
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/promoter/get/apply")
    Call<BaseBean<ApplyData>> getApplyData();

    /**
     * 提交申请合伙人
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/promoter/submit/apply")
    Object postSubmitData(@Body PostSubmitData postSubmitData, Continuation<? super BaseBean<ReturnSubmitData>> continuation);

    /**
     * 获取分销统计数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/distribution/distribution/count")
    Object distributionCount(Continuation<? super BaseBean<DistributionCentersData>> continuation);

    /**
     * The declared result type decides what the converter decodes the reply into, so any change to
     * the server payload must be matched here.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/integral/detail")
    Object getMyIntegralDetail(@Body IntegralDetailRequestBean mIntegralDetailRequestBean, Continuation<? super BaseBean<PromotionPeopleListBean>> continuation);

    /**
     * The phone number travels only in the query string, and the POST goes out with an empty body.
     * A null phone omits the parameter entirely.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/promoter/send/validateCode")
    Object getIMiCode(
            @Query("phone") String phone,
            Continuation<? super BaseBean<String>> continuation
    );

    /**
     * pid is a boxed Integer: null leaves it out of the query, and a number is sent as decimal
     * text, so 42 gives pid=42.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/promoter/get/qr/code")
    Object getLeadershipData(@Query("pid") Integer pid, Continuation<? super BaseBean<PostSubmitData>> continuation);


    /**
     * A null keyword sends the request with no keyword parameter at all.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/qrcode/promoter/product/category/brand")
    Call<BaseBean<BrandData>> brandList(@Query("keyword") String keyword);

    /**
     * Posts a free-form map and decodes a list of ScanAccountBean; grConfirm and grCancel use
     * sibling qr paths with the same map-body style.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qr/scan")
    Object grScan(@Body Map<String, Object> scanRequest, Continuation<? super BaseBean<List<ScanAccountBean>>> continuation);

    /**
     * BaseBean<Object> leaves the payload to the converter's generic representation, so only the
     * wrapper's own fields are typed.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qr/confirm")
    Object grConfirm(@Body Map<String, Object> confirmRequest, Continuation<? super BaseBean<Object>> continuation);

    /**
     * Same map body and untyped result as grConfirm, posted to the cancel path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qr/cancel")
    Object grCancel(@Body Map<String, Object> cancelRequest, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 用户行为上报
     *
     * @return 上报结果
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/platform/user-behavior/report/update-address")
    Call<BaseBean<Object>> userActionUpload();

    /**
     * 支付
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/pay/payment")
    Call<BaseBean<PaymentBean>> payment(@Body PaymentRequest mPaymentRequest);

    //二次支付
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/pay/payment/final")
    Call<BaseBean<PaymentBean>> paymentFinal(@Body PaymentRequest mPaymentRequest);

    /**
     * 获取配送方式
     *
     * @return 配送方式
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/order/order/cash/on/delivery")
    Call<BaseBean<DeliveryData>> delivery();

    /**
     * 获取补贴详情
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/coupon/details/{id}/v2")
    Call<BaseBean<SubsidyDetailsData>> getSubsidyDetails(@Path("id") String id);

    /**
     * 获取补贴详情
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/coupon/details/{id}/v2")
    Object getSubsidyDetailsNew(@Path("id") String id, Continuation<? super BaseBean<SubsidyDetailsData>> continuation);

    /**
     * 获取政策详情信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/user/center/new/info/{id}")
    Call<BaseBean<SubsidyGovernmentDetailsData>> getGovernmentSubsidyDetails(@Path("id") String id);

    /**
     * 获取政策详情信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/user/center/new/info/{id}")
    Object getGovernmentSubsidyDetailsNew(@Path("id") String id, Continuation<? super BaseBean<SubsidyGovernmentDetailsData>> continuation);

    /**
     * 获取我的补贴列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/user/center/my/subsidy/list/v2")
    Object getMySubsidyListNew(
            @Query("subsidyManner") int subsidyManner,
            @Query("useType") int useType,
            @Query("couponType") int couponType,
            Continuation<? super BaseBean<SubsidyListBean>> continuation
    );

    /**
     * 补贴商品筛选兑换
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/special/subsidy/receive/v2")
    Object specialSubsidiesReceiveNew(
            @Body SpecialSubsidyDetailRequestBean mSpecialSubsidyDetailRequestBean,
            Continuation<? super BaseBean<Boolean>> continuation
    );

    /**
     * 获取使用记录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/coupon/useRecord/{id}")
    Object getUseRecordNew(@Path("id") String id, Continuation<? super BaseBean<List<UseSubsidyData>>> continuation);

    /**
     * 获取我的补贴个数
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/user/center/my/subsidy/count/v2")
    Object getMySubsidyCountNew(Continuation<? super BaseBean<SubsidyListCountBean>> continuation);

    /**
     * 获取补贴专区的背景图
     *
     * @return 图片地址
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/config/pics/couponSubsidyZone")
    Call<BaseBean<BackgroundPicBean>> getCouponSubsidyZone();

    /**
     * 补贴商品筛选兑换
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/special/subsidy/receive/v2")
    Call<BaseBean<Boolean>> specialSubsidiesReceive(
            @Body SpecialSubsidyDetailRequestBean mSpecialSubsidyDetailRequestBean
    );

    /**
     * 获取我的补贴个数
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/user/center/my/subsidy/count/v2")
    Call<BaseBean<SubsidyListCountBean>> getMySubsidyCount();

    /**
     * 获取使用记录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/coupon/useRecord/{id}")
    Call<BaseBean<List<UseSubsidyData>>> getUseRecord(@Path("id") String id);

    /**
     * 查询商品详情
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/product/detail/{id}")
    Call<BaseBean<ProductDetails>> productDetails(@Path("id") long productId, @Query("type") String type, @Query("adCode") String adCode, @Query("addressId") String addressId, @Query("liveId") String liveId);

    /**
     * Posts the customer body and decodes a String payload inside BaseBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/channel/customer/add")
    Call<BaseBean<String>> addYunCaiCustomer(@Body YunCaiAddCustomerBody yunCaiAddCustomerBody);

    /**
     * These record lists come back as CommonListBean pages rather than PageListBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/channel/customer/register/record")
    Call<BaseBean<CommonListBean<AddCustomerRecordBean>>> getAddCustomerRecord(@Body YunCaiRecordRequestBody yunCaiRecordRequestBody);

    /**
     * Takes the same request body type as getAddCustomerRecord, but each Call must still be
     * created and run separately.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/channel/customer/order/record")
    Call<BaseBean<CommonListBean<OrderRecordBean>>> getOrderRecord(@Body YunCaiRecordRequestBody yunCaiRecordRequestBody);

    /**
     * Takes no parameters, so every call sends the same request and decodes YunCaiStatisticsBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/channel/promotion/statistics")
    Call<BaseBean<YunCaiStatisticsBean>> getYunCaiStatistics();

    /**
     * 获取客服token
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/login/get/my/customer/token")
    Call<BaseBean<String>> getServiceToken();

    /**
     * 实名认证信息查询
     */
    @GET("v2/face/verify/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<VerifyInfoBean>> verifyInfo();

    /**
     * 店铺管理绑定提交
     */
    @POST("v2/media/user/apply")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> verifySubmit(@Body Map<String, Object> params);

    /**
     * 是否前往绑定页面
     */
    @GET("api/front/promoter/bindInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<VerifyBindForAllowanceBean>> bindForAllowance();
}
