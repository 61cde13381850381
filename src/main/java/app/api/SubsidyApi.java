/*
 * Retrofit endpoints for subsidy and coupon features: subsidy price calculation, subsidy-zone and
 * user coupon lists, submitting and reading government subsidy applications, coupon and
 * special-subsidy claims, second-level category coupons, a background picture and recommended
 * products. POST calls carry a JSON RequestBody that the caller builds, and GET calls pass ids in
 * the path or the query. Most paths sit under api/front, but the recommendation path does not.
 */
package app.api;

import com.galnelix.app.data.bean.BackgroundPicBean;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.data.bean.GoveSubsidyApplyDetailBean;
import com.galnelix.app.data.bean.GoveSubsidyBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.bean.UserCouponItemBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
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
 * Paths without a leading slash resolve against the Retrofit base URL. getRecommendProducts uses
 * Integer for current and size, so Retrofit drops a null one from the URL, whereas the int and
 * long parameters elsewhere are always sent.
 */
public interface SubsidyApi {

    /**
     * 获取补贴价格计算结果
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/cart/calculate/price/subsidy")
    Call<BaseBean<ShopCartPriceResultBean>> calculateSubsidyPrice(@Body RequestBody requestBody);

    /**
     * 获取补贴专区优惠券列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/coupon/subsidyZone/list/new/v2")
    Call<BaseBean<List<CouponItemBean>>> getSubsidyCouponList(@Query("couponType")int couponType);

    /**
     * 获取政府补贴申请详情接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/order/gov/examine/detail")
    Call<BaseBean<GoveSubsidyApplyDetailBean>> getGovSubsidyApplyDetail(@Query("orderNo") String orderNo);

    /**
     * 获取用户优惠券
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/coupon/user/all/list/v2")
    Call<BaseBean<List<UserCouponItemBean>>> getUserCouponList();

    /**
     * 提交政府补贴申请接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/gov/examine/submit")
    Call<BaseBean<String>> submitGovSubsidyApply(@Body RequestBody requestBody);

    /**
     * 获取政府补贴的详情接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/product/detail/gov/receive/{id}")
    Call<BaseBean<GoveSubsidyBean>> getGovSubsidy(@Path("id") String id);

    /**
     * 领取优惠券接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/center/receive/coupon")
    Call<BaseBean<String>> receiveCenterCoupon(@Body RequestBody requestBody);

    /**
     * 获取背景图片接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/config/pics/couponSubsidyZone")
    Call<BaseBean<BackgroundPicBean>> getCouponSubsidyZone();

    /**
     * Claims a special subsidy from a body the caller builds and reports the outcome as a Boolean,
     * while the other claim call, receiveCenterCoupon, returns a String.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/special/subsidy/receive/v2")
    Call<BaseBean<Boolean>> receiveSpecialSubsidy(@Body RequestBody requestBody);

    /**
     * 获取二级类目的优惠券
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/product/category/get/second/coupon")
    Call<BaseBean<List<MerchantProCategoryBean>>> getSecondCategoryCoupons(@Query("cid") long cid);

    /**
     * 获取推荐商品
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("v2/product/recommend")
    Call<BaseBean<ProductListBeanNew>> getRecommendProducts(@Query("current") Integer current, @Query("size") Integer size);
}
