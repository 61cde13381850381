/*
 * Suspend calls for sign-in and account cancellation: SMS codes in several variants, a phone
 * pre-check, image captcha fetch and check, token login, and the cancellation and face-identity
 * steps. Request data travels in a RequestBody, with two kinds of exception. verifyResult puts a
 * non-null certifyId in the query. The no-argument GETs and the DELETE on the deactivate path send
 * nothing at all. The reason and security-question lists come back in the core BaseListDataBean,
 * and every other call returns BaseBean.
 */
package com.galnelix.app.data.api.kt;

import com.sydedex.livecommon.bean.BaseBean;
import com.galnelix.app.data.bean.CancellationSecurityQuestion;
import com.galnelix.app.data.bean.CaptchaCheckData;
import com.galnelix.app.data.bean.CaptchaGetData;
import com.galnelix.app.data.bean.LoginOutReasons;
import com.galnelix.app.data.bean.LoginOutStatus;
import com.galnelix.app.data.bean.LoginPhoneCheckData;
import com.galnelix.app.data.bean.SendMsgResultData;
import com.galnelix.app.data.bean.UserAssets;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.bean.VerifyInfoBean;
import com.galnelix.app.data.bean.VerifyInit;
import com.live.module.core.base.data.BaseListDataBean;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * BaseBean here comes from com.sydedex.livecommon.bean, not the core BaseBean the other services
 * use. login and bindPhone post to the same token path, so only the body tells the server which
 * grant is meant. Most calls here carry no Content-type header, so the RequestBody's own media
 * type is what gets sent. The cancellation flow is spread across several calls: status, reasons,
 * assets, a choice of identity checks (SMS, SMS with pay password, security question, name and id,
 * face), then submit or restore. Every POST body is built by the caller as raw JSON.
 */
public interface LoginService {

    /**
     * This is the only method here with an explicit Content-type header, so its body goes out as
     * JSON in UTF-8 whatever media type the RequestBody was created with. It posts to a
     * pay-password phone-code path and returns a bare string.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/user/set/pay/password/phone/code")
    Object getIMiCode(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * Posts to the bind captcha code path under api/front/login. The result is a bare string,
     * whereas loginSmsSend returns a SendMsgResultData.
     */
    @POST("api/front/login/send/bind/captcha/code/new")
    Object loginBindSmsSend(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * Has the same body and result types as the call above but targets the codeV2 login bind phone
     * path, so swapping one for the other changes only the endpoint hit.
     */
    @POST("api/front/login/send/login/bind/phone/codeV2")
    Object bindSmsSend(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 静默登录拉取用户信息
     */
    @POST("auth-center/oauth2/token")
    Object login(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<UserInfoNew>> $completion);

    /**
     * 短信登陆拉取用户信息
     */
    @POST("auth-center/oauth2/token")
    Object bindPhone(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<UserInfoNew>> $completion);

    /**
     * 获取验证码
     */
    @POST("v2/sms/send")
    Object loginSmsSend(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<SendMsgResultData>> $completion);

    /**
     * 手机号预检查
     */
    @POST("v2/sms/mobile-check")
    Object phonePrecheck(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<LoginPhoneCheckData>> $completion);

    /**
     * 获取图片形式的验证码
     */
    @GET("v2/captcha/get")
    Object captchaGet(@NotNull Continuation<? super BaseBean<CaptchaGetData>> $completion);

    /**
     * 获取图片形式的验证码
     */
    @GET("api/front/user/cancellation/captcha/get")
    Object captchaGetV2(@NotNull Continuation<? super BaseBean<CaptchaGetData>> $completion);

    /**
     * 校验图片形式的验证码
     */
    @POST("v2/captcha/check")
    Object captchaCheck(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<CaptchaCheckData>> $completion);

    /**
     * 获取注销原因列表
     */
    @GET("api/front/user/cancellation/reasons")
    Object loginOutReasons(@NotNull Continuation<? super BaseListDataBean<LoginOutReasons>> $completion);

    /**
     * 检查账号注销/恢复状态
     */
    @GET("api/front/user/cancellation/status")
    Object loginOutStatus(@NotNull Continuation<? super BaseBean<LoginOutStatus>> $completion);

    /**
     * 查看用户资产情况
     */
    @GET("api/front/user/cancellation/assets")
    Object userAssets(@NotNull Continuation<? super BaseBean<UserAssets>> $completion);

    /**
     * 验证码验证身份
     */
    @POST("api/front/user/cancellation/verify/sms")
    Object verifySms(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 短信验证码（带业务类型）
     */
    @POST("api/front/user/cancellation/sms/send")
    Object sendCode(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 获取安全问题列表
     */
    @GET("api/front/user/cancellation/security-question/questions")
    Object securityQuestions(@NotNull Continuation<? super BaseListDataBean<CancellationSecurityQuestion>> $completion);

    /**
     * 安全问题验证身份
     */
    @POST("api/front/user/cancellation/verify/security-question")
    Object verifySecurityQuestion(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 提交注销申请
     */
    @POST("api/front/user/cancellation/submit")
    Object loginOutSubmit(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 短信验证码及支付密码验证身份
     */
    @POST("api/front/user/cancellation/verify/sms-pay-pwd")
    Object verifySmsPayPwd(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 用户恢复账号
     */
    @POST("api/front/user/cancellation/restore")
    Object restore(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 注销注册的身份证姓名的验证
     */
    @POST("api/front/user/cancellation/verify/identity-name-id")
    Object verifyNameId(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 人脸认证结果验证身份
     */
    @GET("api/front/user/cancellation/verify/identity-face")
    Object verifyResult(@Query("certifyId") @NotNull String certifyId, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 初始化认证 验证身份
     */
    @POST("api/front/user/cancellation/face/init")
    Object initFace(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<VerifyInit>> $completion);

    /**
     * 获取人脸认证信息
     */
    @GET("v2/face/verify/info")
    Object verifyInfo(@NotNull Continuation<? super BaseBean<VerifyInfoBean>> $completion);

    /**
     * 账号注销
     */
    @DELETE("auth-center/account/deactivate")
    Object deactivate(@NotNull Continuation<? super BaseBean<String>> $completion);

}
