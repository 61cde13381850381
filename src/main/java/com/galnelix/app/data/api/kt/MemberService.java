/*
 * Declares the Retrofit endpoints used by the member centre and its search. These cover binding a
 * phone number after a WeChat login, card record, integral and category data, coupon listing and
 * claiming, hot and suggested search keywords, product search, rights-order payment, and the
 * member application flow. The methods it shares with MemberApiService use the same paths, query
 * names and result types, so either interface produces the same requests for them. Like those,
 * each method is a suspend function whose Continuation and Object return follow the Kotlin
 * coroutine convention. Every result is wrapped in BaseBean, except getCouponList, which uses
 * BaseListDataBean.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.data.bean.YunCaiCategoryListBean;
import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.galnelix.app.data.bean.kt.MemberConponListData;
import com.galnelix.app.ui.yunvip.data.ApplicationVipData;
import com.galnelix.app.ui.yunvip.data.CardRecordInfo;
import com.galnelix.app.ui.yunvip.data.IntegralData;
import com.galnelix.app.ui.yunvip.data.IntegralDetailsData;
import com.galnelix.app.ui.yunvip.data.OrderPayRequest;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.BaseListDataBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MemberService {

    /**
     * 微信绑定手机号
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/login/wechat/binding/phone")
    Object bindPhone(@Body @Nullable RequestBody data, @NotNull Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * 运采Vip月卡信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/cardRecord/info")
    Object cardRecordInfo(@NotNull Continuation<? super BaseBean<CardRecordInfo>> continuation);

    /**
     * 运采Vip月卡商品列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/product/list")
    Object cardRecordProduct(@Query("cid") String cid, @Query("page") int pageIndex, @Query("limit") int pageSize, @NotNull Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * 运采Vip 专业信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/company/type/list")
    Object companyTypeList(@NotNull Continuation<? super BaseBean<List<String>>> continuation);

    /**
     * 小政府领券中心信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/promotion/coupon/yuncai/gov")
    Object getCouponList(@NotNull Continuation<? super BaseListDataBean<MemberConponListData>> continuation);

    /**
     * 热搜词列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/index/search/keyword")
    Object getHotKeyWord(@NotNull Continuation<? super BaseBean<List<HotSearchBean>>> continuation);

    /**
     * 运采会员环信值信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/huanxinzhi/info")
    Object integralData(@NotNull Continuation<? super BaseBean<IntegralData>> continuation);

    /**
     * 运采环信值明细
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/huanxinzhi/detail")
    Object integralDetailData(@Nullable @Query("dateStr") String dateStr, @NotNull Continuation<? super BaseBean<IntegralDetailsData>> continuation);

    /**
     * 是否存在会员协议
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/general/agreement/vip/isExist")
    Object memberAgreementIsExist(@NotNull Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * 会员中心买二级分类和子二级分类的商品
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/category/yuncai/get/child/list")
    Object memberBuyCategorys(@Nullable @Query("categoryId") String categoryId, @NotNull Continuation<? super BaseBean<List<ClassificationBean>>> continuation);

    /**
     * 会员中心买一级分类
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/category/get/yuncai/category")
    Object memberBuyFirstCategory(@Query("page") int page, @Query("limit") int limit, @NotNull Continuation<? super BaseBean<YunCaiCategoryListBean>> continuation);

    /**
     * 会员中心按类目选购
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/company/type/cascade/list")
    Object memberCategory(@NotNull Continuation<? super BaseBean<List<YunCaiProfessionBean>>> continuation);

    /**
     * 会员中心商品搜索
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/search/searchList")
    Object memberProductSearch(@Nullable @Query("brandId") String brandId, @Nullable @Query("cid") String cid, @Nullable @Query("keyword") String keyword, @Nullable @Query("maxPrice") String maxPrice, @Nullable @Query("merId") String merId, @Nullable @Query("minPrice") String minPrice,
                               @Nullable @Query("priceOrder") String priceOrder, @Nullable @Query("recommend") String recommend, @Nullable @Query("salesOrder") String salesOrder, @Nullable @Query("tagId") String tagId, @Nullable @Query("page") Integer page, @Nullable @Query("limit") Integer limit, @Nullable @Query("couponId") String couponId,
                               @Nullable @Query("semLabelId") String semLabelId, @Nullable @Query("semProduct") String semProduct, @Nullable @Query("productCategory") String productCategory, @Nullable @Query("yuncaiCategoryId") String yuncaiCategoryId, @NotNull Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * 运采Vip获取商品列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/product/list")
    Object memberSearchProduct(@Nullable @Query("cid") String cid, @Query("page") int pageIndex, @Query("limit") int pageSize, @NotNull Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * 订单支付
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/pay/payment/user/rights")
    Object orderPay(@Body @NotNull OrderPayRequest data, @NotNull Continuation<? super BaseBean<PaymentBean>> continuation);

    /**
     * 小政府领券中心领券
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/user/center/receive/coupon")
    Object receiveGovernment(@Body @Nullable RequestBody data, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 搜索联想词
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/search/suggestions")
    Object recommendKeyword(@Nullable @Query("keyword") String keyword, @Nullable @Query("yuncaiCategoryId") String yuncaiCategoryId, @NotNull Continuation<? super BaseBean<List<RecomKeyWordsBean>>> continuation);

    /**
     * 申请运采会员
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/yunCai/vip/application")
    Object yunCaiVipApplication(@Body @NotNull ApplicationVipData applicationVipData, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 运采会员申请信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/application/status")
    Object yunCaiVipApplicationStatus(@NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 运采会员列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/cart")
    Object yunCaiVipList(@Query("isApply") boolean isApply, @NotNull Continuation<? super BaseBean<List<YunCaiVipData>>> continuation);

    /**
     * 运采会员协议
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/agreement/freshLifeMemberAgreement")
    Object yunCaiVipUrl(@NotNull Continuation<? super BaseBean<String>> continuation);
}
