/*
 * Declares the Retrofit endpoints for the membership area: the card record and its product list,
 * the integral summary and its detail for a date string, the member agreement check and URL,
 * category trees and product searches, payment of a rights order, and the member application with
 * its status. Each method is a Kotlin suspend function as seen from Java. The trailing
 * Continuation carries the calling coroutine, and the Object return is either the decoded BaseBean
 * or a suspension marker, so callers use it from Kotlin coroutines. Retrofit generates the
 * implementation; the interface holds no state and needs no call order.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.MemberInfoBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.YunCaiCategoryListBean;
import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.galnelix.app.ui.yunvip.data.ApplicationVipData;
import com.galnelix.app.ui.yunvip.data.CardRecordInfo;
import com.galnelix.app.ui.yunvip.data.IntegralData;
import com.galnelix.app.ui.yunvip.data.IntegralDetailsData;
import com.galnelix.app.ui.yunvip.data.OrderPayRequest;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MemberApiService {

    /**
     * 运采Vip月卡信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/cardRecord/info")
    Object cardRecordInfo(Continuation<? super BaseBean<CardRecordInfo>> continuation);

    /**
     * 运采Vip月卡商品列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/product/list")
    Object cardRecordProduct(@Query("cid") String cid, @Query("page") int page, @Query("limit") int limit, Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * 运采Vip 专业信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/company/type/list")
    Object companyTypeList(Continuation<? super BaseBean<List<String>>> continuation);

    /**
     * 运采会员环信值信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/huanxinzhi/info")
    Object integralData(Continuation<? super BaseBean<IntegralData>> continuation);

    /**
     * 运采环信值明细
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/huanxinzhi/detail")
    Object integralDetailData(@Query("dateStr") String dateStr, Continuation<? super BaseBean<IntegralDetailsData>> continuation);

    /**
     * 是否存在会员协议
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/general/agreement/vip/isExist")
    Object memberAgreementIsExist(Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * 会员中心买二级分类和子二级分类的商品
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/category/yuncai/get/child/list")
    Object memberBuyCategorys(@Query("categoryId") String categoryId, Continuation<? super BaseBean<List<ClassificationBean>>> continuation);

    /**
     * 会员中心买一级分类
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/category/get/yuncai/category")
    Object memberBuyFirstCategory(@Query("page") int page, @Query("limit") int limit, Continuation<? super BaseBean<YunCaiCategoryListBean>> continuation);

    /**
     * 会员中心按类目选购
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/company/type/cascade/list")
    Object memberCategory(Continuation<? super BaseBean<List<YunCaiProfessionBean>>> continuation);

    /**
     * 会员信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/member/info")
    Object memberInfo(Continuation<? super BaseBean<MemberInfoBean>> continuation);

    /**
     * 会员中心商品搜索
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/search/searchList")
    Object memberProductSearch(@Query("brandId") String brandId, @Query("cid") String cid, @Query("keyword") String keyword, @Query("maxPrice") String maxPrice, @Query("merId") String merId, @Query("minPrice") String minPrice, @Query("priceOrder") String priceOrder, @Query("recommend") String recommend, @Query("salesOrder") String salesOrder, @Query("tagId") String tagId, @Query("page") Integer page, @Query("limit") Integer limit, @Query("couponId") String couponId, @Query("semLabelId") String semLabelId, @Query("semProduct") String semProduct, @Query("productCategory") String productCategory, @Query("yuncaiCategoryId") String yuncaiCategoryId, Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * 运采Vip获取商品列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/product/list/category")
    Object memberProductSearchById(@Query("cid") String cid, @Query("categoryId") String categoryId, @Query("secondCategoryId") String secondCategoryId, @Query("thirdCategoryId") String thirdCategoryId, @Query("page") Integer page, @Query("limit") Integer limit, Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * 运采Vip获取商品列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/product/list")
    Object memberSearchProduct(@Query("cid") String cid, @Query("page") int page, @Query("limit") int limit, Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * 分类筛选
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/category/yunCai/tree")
    Object memberYunCaiCategoryTree(@Query("yunCaiCategoryId") String yunCaiCategoryId, Continuation<? super BaseBean<List<ClassificationBean>>> continuation);

    /**
     * 订单支付
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/pay/payment/user/rights")
    Object orderPay(@Body OrderPayRequest orderPayRequest, Continuation<? super BaseBean<PaymentBean>> continuation);

    /**
     * 申请运采会员
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/yunCai/vip/application")
    Object yunCaiVipApplication(@Body ApplicationVipData applicationVipData, Continuation<? super BaseBean<String>> continuation);

    /**
     * 运采会员申请信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/application/status")
    Object yunCaiVipApplicationStatus(Continuation<? super BaseBean<String>> continuation);

    /**
     * 运采会员列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/yunCai/vip/cart")
    Object yunCaiVipList(@Query("isApply") boolean isApply, Continuation<? super BaseBean<List<YunCaiVipData>>> continuation);

    /**
     * 运采会员协议
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/agreement/freshLifeMemberAgreement")
    Object yunCaiVipUrl(Continuation<? super BaseBean<String>> continuation);

}
