/*
 * Declares the merchant HTTP endpoints as a Retrofit service interface. Retrofit turns each
 * annotated method into a request whose relative path is resolved against the client's base URL,
 * and each returned Call does nothing until it is executed or enqueued. The endpoints cover
 * reading merchant info, detail, home-page data, certificates and product categories, and
 * collecting or uncollecting a merchant. They also cover the settlement application: sending and
 * checking a captcha, OCR of a business licence or ID-card image, and saving, loading or deleting
 * a draft. Every payload comes wrapped in BaseBean, and the calls share no state.
 */
package app.api;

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

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MerchantApi {
    //获取商家信息
    @GET("api/front/merchant/info/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<MerchantInfoBean>> getMerchantInfo(@Path("id") long id);

    //取消收藏商家
    @POST("api/front/collect/cancel/merchant/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> cancelMerchantCollect(@Path("id") long id);

    //商家详情
    @GET("api/front/merchant/detail/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<MerchantBean>> getMerchantDetail(@Path("id") long id);

    //商家入驻
    @POST("api/front/merchant/settled/apply/new")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> submitMerchantSettledApply(@Body RequestBody body);

    //校验验证码
    @GET("api/front/merchant/captcha/check")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> checkMerchantCaptcha(@Query("phone") String phone,@Query("captcha") String captcha);

    //商家类型列表
    @GET("api/front/merchant/category/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<MerchantCategoryBean>>> getMerchantCategoryList();

    //商家商品一级分类列表
    @GET("api/front/merchant/all/type/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<MerchantProFirstCategoryBean>>> getMerchantProFirstCategoryList();

    //收藏商家
    @POST("api/front/collect/add/merchant/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> addMerchantCollect(@Path("id") long id);

    //获取资质证书详情
    @GET("api/front/merchant/certificate/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<MerchantDocumentBean>> getMerchantCertificate(@Path("id") long id);

    //商家营业执照扫描信息
    @GET("api/front/merchant/orc/business/license")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<BusinessLicenseRecognizeBean>> recognizeBusinessLicense(@Query("img") String img);

    //保存云练商家入驻草稿
    @POST("api/front/merchant/save/drafts")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> saveMerchantDrafts(@Body RequestBody requestBody);

    //    身份证信息识别
    @GET("api/front/ocr/recognize/idCard/ocr/recognize")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<BusinessLicenseRecognizeBean>> recognizeIdCard(@Query("idCardSideImg") String idCardSideImg);

    //发送验证码
    @POST("api/front/merchant/send/settled/code")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> sendSettledCode(@Body RequestBody body);

    //删除草稿
    @GET("api/front/merchant/drafts/del")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> deleteMerchantDrafts();

    //获取商家商品分类树
    @GET("api/front/merchant/product/category/cache/tree/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<MerchantProCategoryBean>>> getMerchantProCategoryTree(@Path("id") long id);

    //    商家首页信息
    @GET("api/front/merchant/index/info/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<MerchantIndex>> getMerchantIndexInfo(@Path("id") long merId);

    //获取云练商家入驻草稿
    @GET("api/front/merchant/drafts/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<MerchantSettledApplyRequestBean>> getMerchantDraftsInfo();
}
