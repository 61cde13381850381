/*
 * Declares the Retrofit endpoints for the user, balance, payouts, messaging and product paths.
 * Each one is a Kotlin suspend function seen from Java: it returns Object and takes a trailing
 * Continuation that Retrofit resumes with the decoded result. Every response is a BaseBean whose
 * type argument names the payload, which ranges from a String or Boolean flag to lists and page
 * beans. GET calls pass their inputs as query or path values. POST calls take a RequestBody that
 * the caller has already encoded, and Retrofit sends it unchanged. No state is held here, and each
 * method maps to one independent HTTP request.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.BalanceBean;
import com.galnelix.app.data.bean.BalanceListBean;
import com.galnelix.app.data.bean.MessageListBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ProfessionItemBean;
import com.galnelix.app.data.bean.SubsidyListBean;
import com.galnelix.app.data.bean.UserAuthenticationBean;
import com.galnelix.app.data.bean.WithdrawItemBean;
import com.galnelix.app.data.bean.WithdrawListBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.galnelix.app.data.bean.kt.setpasswd.AlipayPayoutsInfoKtResponse;
import com.galnelix.app.ui.dstribution.data.ApplyData;
import com.live.module.core.base.data.BaseBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method except getProductList carries the same static Content-type header. getProductList
 * takes all its headers from the caller's map instead, and Retrofit rejects a null key or value in
 * that map. For getProductList, a null current, size, categoryId, spuName or salesUserId is left
 * out of the query. An empty string is still sent as an empty value, such as size=.
 */
public interface UserService {



    //注销
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/logoff")
    Object deleteUser(
            @NotNull
            Continuation<? super BaseBean<String>> continuation);


    //名字
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/nickname")
    Object editeNickname(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);
    //头像
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/avatar")
    Object editeAvatar(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);
    //背景图
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/backgroudPic")
    Object editeBg(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);
    //城市
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/address")
    Object editeCityProvince(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);
    //性别
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/sex")
    Object editeGender(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);
    //生日
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/birthday")
    Object editeBirthday(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);


    //余额兑换码
    @GET("api/front/balance/center/exchange/code")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object balanceExchange(@Query("code")
                           @NotNull
                                   String code,
                           @NotNull
                                   Continuation<? super BaseBean<String>> continuation);



    //余额筛选
    @POST("api/front/balance/center/bill")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object balanceFilter(@Body
                         @NotNull
                                 RequestBody body, @NotNull Continuation<? super BaseBean<BalanceListBean>> continuation);



    /**
     * Takes no arguments and returns a single UserAuthenticationBean. getWithdrawHistory, under
     * the same payouts prefix, returns its entries as a List<WithdrawListBean> instead.
     */
    @GET("api/front/payouts/get/payouts/last/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getUserAuthentication(
            @NotNull
                    Continuation<? super BaseBean<UserAuthenticationBean>> continuation);




    //提现订单详情
    @GET("api/front/payouts/get/payout/alipay/order/details/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getWithdrawDetail(
            @Path("id") int id,
            @NotNull
                    Continuation<? super BaseBean<WithdrawItemBean>> continuation);

    //提现失败信息
    @GET("api/front/payouts/get/payouts/fail/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getWithdrawFail(
            @NotNull
                    Continuation<? super BaseBean<WithdrawItemBean>> continuation);



    /**
     * The payload is a raw List rather than a page bean. Unlike getMySubsidyList and getMessage,
     * this call takes no limit or page arguments.
     */
    @GET("api/front/payouts/get/payouts/info/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getWithdrawHistory(
            @NotNull
                    Continuation<? super BaseBean<List<WithdrawListBean>>> continuation);



    /**
     * current and size are plain ints, so they always appear in the query. For example, current 1
     * and size 20 produce v2/product/recommend?current=1&size=20. The path has no api/front
     * prefix, like the other v2 calls here.
     */
    @GET("v2/product/recommend")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object personRecommend(@Query("current") int current, @Query("size") int size,
                           @NotNull
                                   Continuation<? super BaseBean<ProductListBeanNew>> continuation);




    //setUserAuthentication
    @POST("api/front/payouts/post/payouts/user/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object withdrawPersonInfo(@Body
                              @NotNull
                                      RequestBody body, @NotNull Continuation<? super BaseBean<Boolean>> continuation);

    //sendAlipayInfo
    @POST("api/front/payouts/post/submit/payouts/info/v2")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object withdraw(@Body
                    @NotNull
                            RequestBody body, @NotNull Continuation<? super BaseBean<AlipayPayoutsInfoKtResponse>> continuation);


    /**
     * The count is typed Integer because a generic type argument must be a reference type. A null
     * data value therefore throws NullPointerException if it is unboxed straight into an int.
     */
    @GET("v2/nady/order/count")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getNadyOrderCount(
            @NotNull
                    Continuation<? super BaseBean<Integer>> continuation);

    /**
     * Like isBindAlipay and isAuthentication, it takes no arguments and answers with a Boolean
     * payload. Unboxing a null Boolean into a boolean throws.
     */
    @GET("v2/nady/order/collector/check")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getNadyCollector(
            @NotNull
                    Continuation<? super BaseBean<Boolean>> continuation);







    /**
     * The payload type ApplyData comes from the ui.dstribution package rather than data.bean.
     * Changing that class changes how this response is decoded.
     */
    @GET("api/front/promoter/get/apply")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getApplyData(
            @NotNull
                    Continuation<? super BaseBean<ApplyData>> continuation);



    /**
     * Shares the payouts/get/judgment prefix with isAuthentication. Both send no parameters and
     * return BaseBean<Boolean>.
     */
    @GET("api/front/payouts/get/judgment/payouts/bind/alipay/account")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object isBindAlipay(
            @NotNull
                    Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * dictType is required and goes into the query as dictType=value. Retrofit URL-encodes the
     * value, so spaces or non-ASCII text are escaped. The result is a list of ProfessionItemBean.
     */
    @GET("api/front/payouts/get/category")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getProfession(
            @Query("dictType") @NotNull String dictType, @NotNull Continuation<? super BaseBean<List<ProfessionItemBean>>> continuation);
    /**
     * Same no-argument Boolean check as isBindAlipay, on the user info judgment path.
     */
    @GET("api/front/payouts/get/judgment/payouts/user/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object isAuthentication(
            @NotNull
                    Continuation<? super BaseBean<Boolean>> continuation);


    /**
     * Fetches one PolymerizeBean in a single request with no parameters.
     */
    @GET("api/front/user/center/polymerize/data")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getPolymerizeData(
            @NotNull
                    Continuation<? super BaseBean<PolymerizeBean>> continuation);



    //getSubsidyList
    @GET("api/front/user/center/my/subsidy/list/v2")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getMySubsidyList(
            @Query("limit") int limit, @Query("page") int page,
            @Query("subsidyManner") int subsidyManner, @Query("useType") int useType,
            @NotNull Continuation<? super BaseBean<SubsidyListBean>> continuation);


    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/vip/userInfo/signIn")
    Object signIn(
            @NotNull
                    Continuation<? super BaseBean<String>> continuation);





    /**
     * limit and page are ints and are always sent. For example, limit 20 and page 2 give
     * ?limit=20&page=2, with the parameters in declaration order.
     */
    @GET("api/front/im/conv/page/list/native")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getMessage(
            @Query("limit") int limit, @Query("page") int page,
            @NotNull Continuation<? super BaseBean<MessageListBean>> continuation);


    /**
     * Same shape as the other edit calls. The caller encodes the new value into the RequestBody,
     * and the reply payload is a String.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/personalProfile")
    Object editeProfile(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);




    //更换绑定手机号发送验证码
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/update/binding/phone/code/new")
    Object bindHadPhoneCode(
            @Body
            @NotNull
                    RequestBody body,
            @NotNull
                    Continuation<? super BaseBean<String>> continuation);


    //更换绑定手机号码
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/update/binding")
    Object bindHadPhone(
            @Body
            @NotNull
                    RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);

    //微信绑定发送短信接口
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/login/send/bind/captcha/code/new")
    Object bindPhoneCode(
            @Body
            @NotNull
                    RequestBody body,
            @NotNull
                    Continuation<? super BaseBean<String>> continuation);


    //微信绑定手机号码(未绑定手机号的绑定)
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/login/wechat/binding/phone")
    Object bindPhone(
            @Body
            @NotNull
                    RequestBody body, @NotNull Continuation<? super BaseBean<Boolean>> continuation);



    /**
     * Takes no arguments and returns the token as a String inside BaseBean.
     */
    @GET("api/front/login/get/my/customer/token")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getServiceToken(
            @NotNull
                    Continuation<? super BaseBean<String>> continuation);


    //getBindAlipay
    @GET("api/front/payouts/get/user/alipay/account")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getBindAli(
            @NotNull
                    Continuation<? super BaseBean<String>> continuation);


    //绑定支付宝账号
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/payouts/post/payouts/bind/alipay/account")
    Object bindAccount(
            @Body
            @NotNull
                    RequestBody body, @NotNull Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * Returns one BalanceBean. The filtered bill list comes from balanceFilter instead, which
     * posts a RequestBody and returns a BalanceListBean.
     */
    @GET("api/front/balance/center/balance")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object getBalanceData(
            @NotNull
                    Continuation<? super BaseBean<BalanceBean>> continuation);


    //一步清空消息
    @GET("api/front/im/conv/unared/all/clear")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object clearAll(
            @NotNull
                    Continuation<? super BaseBean<String>> continuation);

    /**
     * 商品分页（销售员商品页）：请求头由调用方给出，空参数不拼入查询。
     */
    @GET("v2/product/search")
    Object getProductList(@HeaderMap @NotNull Map<String, String> headers,
                          @Query("current") @Nullable String current,
                          @Query("size") @Nullable String size,
                          @Query("categoryId") @Nullable Long categoryId,
                          @Query("spuName") @Nullable String spuName,
                          @Query("salesUserId") @Nullable String salesUserId,
                          @NotNull Continuation<? super BaseBean<ProductListBeanNew>> continuation);
}
