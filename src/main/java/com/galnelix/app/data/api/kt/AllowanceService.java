/*
 * Declares Retrofit suspending calls for the subsidy area: checking the user's binding, claiming
 * subsidy and saving coupons, listing the user's coupons and the zone's coupons by type, reading
 * the zone's background picture, listing recommended products and listing coupon product
 * categories. Each method sends the same JSON content-type header and its reply is decoded into a
 * BaseBean of the shown type.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.BackgroundPicBean;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.UserCouponItemBean;
import com.galnelix.app.data.bean.VerifyBindForAllowanceBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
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
import retrofit2.http.Query;

public interface AllowanceService {


    /**
     * 判断用户是否绑定
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/promoter/bindInfo")
    Object getBindForAllowance(@NotNull Continuation<? super BaseBean<VerifyBindForAllowanceBean>> continuation);

    /*
     * 领取政府补贴
     * */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/user/center/receive/coupon")
    Object receiveGovernment(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 用户优惠券列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/coupon/user/all/list/v2")
    Object getUserCoupon(@NotNull Continuation<? super BaseBean<List<UserCouponItemBean>>> continuation);


    /**
     * 补贴专区背景图
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/config/pics/couponSubsidyZone")
    Object getCouponSubsidyZone(@NotNull Continuation<? super BaseBean<BackgroundPicBean>> continuation);

    /**
     * 优惠券列表
     *
     * @param couponType 优惠券类型
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/coupon/subsidyZone/list/new/v2")
    Object getCouponList(@Query("couponType") int couponType, @NotNull Continuation<? super BaseBean<List<CouponItemBean>>> continuation);

    /**
     * 推荐商品列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/recommend")
    Object getRecommendedProducts(@Query("current") int current, @Query("size") int size, @NotNull Continuation<? super BaseBean<ProductListBeanNew>> continuation);

    /**
     * 省钱优惠券领取
     */

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/special/subsidy/receive/v2")
    Object receive(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super BaseBean<Boolean>> continuation);


    //优惠列表的类目


    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/category/get/second/coupon")
    Object couponProductCategory(@Query("cid") long cid, @NotNull Continuation<? super BaseBean<List<MerchantProCategoryBean>>> continuation);


}
