/*
 * Declares the Retrofit requests for the membership area. They cover applying and checking
 * application status, agreement existence and text, card record info, the benefits cart, category
 * and product listings, info and per-date details, company-type and profession lists, product
 * search, member info, and paying for member rights. The two POST bodies are typed objects,
 * ApplicationVipData and OrderPayRequest, rather than raw RequestBody. Their JSON therefore comes
 * from whichever converter the Retrofit instance registers. Every response is wrapped in BaseBean,
 * and no state is shared between calls.
 */
package app.api;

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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getYunCaiProducts and getYunCaiProductsByCategory build identical requests to the same path with
 * the same parameters, so either yields the same result. In searchProductList every filter is a
 * String or boxed Integer, so any of them passed as null is dropped from the query. The int page
 * and limit of the category and product lists are always sent, and getYunCaiVipCart always sends
 * isApply as true or false. payMemberRights returns the same PaymentBean as
 * OrderPayApi.createPayment.
 */
public interface YunCaiVipApi {
    /**
     * 提交云采会员申请
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/yunCai/vip/application")
    Call<BaseBean<String>> submitVipApplication(@Body ApplicationVipData applicationVipData);

    /**
     * The payload is a boxed Boolean, so it can hold null. Unboxing it into a boolean without a
     * null check would throw NullPointerException.
     */
    @GET("v2/general/agreement/vip/isExist")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<Boolean>> isVipAgreementExist();

    /**
     * 云采会员协议
     */
    @GET("api/front/agreement/freshLifeMemberAgreement")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> getFreshLifeMemberAgreement();

    /**
     * 花卡信息
     */
    @GET("api/front/yunCai/vip/cardRecord/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<CardRecordInfo>> getCardRecordInfo();

    /**
     * 云采会员申请状态
     */
    @GET("api/front/yunCai/vip/application/status")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> getVipApplicationStatus();

    /**
     * 云采会员权益信息
     */
    @GET("api/front/yunCai/vip/cart")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<YunCaiVipData>>> getYunCaiVipCart(@Query("isApply") boolean isApply);

    /**
     * 领花棚 - 分类列表
     */
    @GET("api/front/product/category/get/yuncai/category")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<YunCaiCategoryListBean>> getYunCaiCategories(@Query("page") int page, @Query("limit") int limit);

    /**
     * 领花棚 - 商品列表
     */
    @GET("api/front/yunCai/product/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBean>> getYunCaiProducts(@Query("cid") String cid, @Query("page") int page, @Query("limit") int limit);

    /**
     * 领花棚 - 商品列表
     */
    @GET("api/front/yunCai/product/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBean>> getYunCaiProductsByCategory(@Query("cid") String cid, @Query("page") int page, @Query("limit") int limit);

    /**
     * 领花棚 - 换新制信息
     */
    @GET("api/front/yunCai/vip/huanxinzhi/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<IntegralData>> getIntegralInfo();

    /**
     * 领花棚 - 换新制详情
     */
    @GET("api/front/yunCai/vip/huanxinzhi/detail")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<IntegralDetailsData>> getIntegralDetails(@Query("dateStr") String dateStr);

    /**
     * 云采专业分类
     */
    @GET("api/front/yunCai/vip/company/type/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<String>>> getCompanyTypeList();



    /**
     * 商品分类列表
     */
    @GET("api/front/product/category/yuncai/get/child/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<ClassificationBean>>> getChildCategoryList(@Query("categoryId") String categoryId);

    /**
     * 搜索商品列表
     */
    @GET("api/front/product/search/searchList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBean>> searchProductList(@Query("brandId") String brandId,
                                                      @Query("cid") String cid,
                                                      @Query("keyword") String keyword,
                                                      @Query("maxPrice") String maxPrice,
                                                      @Query("merId") String merId,
                                                      @Query("minPrice") String minPrice,
                                                      @Query("priceOrder") String priceOrder,
                                                      @Query("recommend") String recommend,
                                                      @Query("salesOrder") String salesOrder,
                                                      @Query("tagId") String tagId,
                                                      @Query("page") Integer page,
                                                      @Query("limit") Integer limit,
                                                      @Query("couponId") String couponId,
                                                      @Query("semLabelId") String semLabelId,
                                                      @Query("semProduct") String semProduct,
                                                      @Query("productCategory") String productCategory,
                                                      @Query("yuncaiCategoryId") String yuncaiCategoryId
    );







    /**
     * 会员权益支付
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/pay/payment/user/rights")
    Call<BaseBean<PaymentBean>> payMemberRights(@Body OrderPayRequest orderPayRequest);

    /**
     * Takes no parameters, so nothing in this signature picks the member. It lives under
     * api/front/yunCai/member, while most other membership routes here sit under
     * api/front/yunCai/vip.
     */
    @GET("api/front/yunCai/member/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<MemberInfoBean>> getMemberInfo();

    /**
     * 公司类型、专业分类级联
     */
    @GET("api/front/yunCai/vip/company/type/cascade/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<YunCaiProfessionBean>>> getYunCaiProfessionCascadeList();
}
