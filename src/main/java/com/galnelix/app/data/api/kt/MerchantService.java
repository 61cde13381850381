/*
 * Declares the Retrofit endpoints the app uses for merchant onboarding and merchant pages. They
 * cover category lookups, a saved application draft that can be read, saved and deleted, SMS code
 * sending and checking, the final application, and image recognition for licences and ID cards.
 * They also cover per-merchant detail, certificate, home, info, product-category and favourite
 * calls. Every method ends with a Continuation, so Kotlin code calls it as a suspend function and
 * gets back the decoded BaseBean wrapper. Paths have no leading slash, so they resolve against the
 * base URL of whichever Retrofit instance builds the proxy.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.BusinessLicenseRecognizeBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantBean;
import com.galnelix.app.data.bean.MerchantCategoryBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantDocumentBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex;
import com.galnelix.app.data.bean.kt.merchant.MerchantInfoBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProFirstCategoryBean;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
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
 * The interface holds no state, and each method maps to exactly one HTTP call on the proxy
 * Retrofit generates. The JSON Content-Type header is declared on every method. On the three POST
 * methods that take a RequestBody, Retrofit replaces the body's own media type with this one. GET
 * methods send no body, so there the header has nothing to describe. Numeric ids in path templates
 * are written as decimal text, so id 42 gives api/front/merchant/detail/42.
 */
public interface MerchantService {
    /**
     * 金钻招商
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/all/type/list")
    Object getFirstCategory(@NotNull Continuation<? super BaseBean<List<MerchantProFirstCategoryBean>>> continuation);

    /**
     * 招商缓存
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/drafts/info")
    Object merchantApplyCache(@NotNull Continuation<? super BaseBean<MerchantSettledApplyRequestBean>> continuation);

    /**
     * 招商缓存上传
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/merchant/save/drafts")
    Object merchantApplyUpload(@Body @NotNull RequestBody requestBody,
                               @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 招商缓存删除
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/drafts/del")
    Object merchantCacheDelete(@NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 取消收藏商家
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/collect/cancel/merchant/{id}")
    Object merchantCancelCollect(@Path("id") long id, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 商家招商获取行业类别
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/category/list")
    Object merchantCategory(@NotNull Continuation<? super BaseBean<List<MerchantCategoryBean>>> continuation);

    /**
     * 验证码校验
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/captcha/check")
    Object merchantCodeValidation(@Query("phone") @NotNull String phone,
                                  @Query("captcha") @NotNull String captcha,
                                  @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 收藏商家
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/collect/add/merchant/{id}")
    Object merchantCollect(@Path("id") long id, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 商家信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/detail/{id}")
    Object merchantDetail(@Path("id") long id, @NotNull Continuation<? super BaseBean<MerchantBean>> continuation);

    /**
     * Fetches the certificate record for one merchant into MerchantDocumentBean. The long id sits
     * in the same path position as in merchantDetail and merchantIndex, so switching between these
     * calls needs no change to how the id is passed.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/certificate/{id}")
    Object merchantDocument(@Path("id") long id,
                            @NotNull Continuation<? super BaseBean<MerchantDocumentBean>> continuation);

    /**
     * 商家首页
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/index/info/{id}")
    Object merchantIndex(@Path("id") long id, @NotNull Continuation<? super BaseBean<MerchantIndex>> continuation);

    /**
     * Reads the info/{id} path, which is separate from merchantDetail's detail/{id} path. Both
     * take the same long parameter but decode into different bean types, so a caller must pick the
     * one whose fields it needs.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/info/{id}")
    Object merchantInfo(@Path("id") long id, @NotNull Continuation<? super BaseBean<MerchantInfoBean>> continuation);

    /**
     * Returns the tree endpoint's result as a List of MerchantProCategoryBean. Because id is a
     * primitive long, it can never be null or dropped, and a value of 0 is still sent as
     * .../tree/0.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/product/category/cache/tree/{id}")
    Object merchantProCategory(@Path("id") long id,
                               @NotNull Continuation<? super BaseBean<List<MerchantProCategoryBean>>> continuation);

    /**
     * 申请入驻验证码获取
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/merchant/send/settled/code")
    Object merchantSendSettledCode(@Body @NotNull RequestBody requestBody,
                                   @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 金钻招商申请
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/merchant/settled/apply/new")
    Object merchantSettledApply(@Body @NotNull RequestBody requestBody,
                                @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 营业执照ocr
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/merchant/orc/business/license")
    Object businessLicenseRecognize(@Query("img") @NotNull String url,
                                    @NotNull Continuation<? super BaseBean<BusinessLicenseRecognizeBean>> continuation);

    /**
     * 身份证ocr
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/ocr/recognize/idCard/ocr/recognize")
    Object personCardRecognize(@Query("idCardSideImg") @NotNull String url,
                               @NotNull Continuation<? super BaseBean<BusinessLicenseRecognizeBean>> continuation);
}
