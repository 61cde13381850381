/*
 * Declares the Retrofit calls behind sign-in: sending and drawing verification codes, reading the
 * login configuration, signing in by phone or through a third party, binding a phone and logging
 * out. Each method takes a Continuation last, so Kotlin calls it as a suspending function inside a
 * coroutine, and Retrofit builds the request from the annotations, resolving the relative path
 * against the client's base URL and decoding the reply into a BaseBean of the shown type.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.LoginConfigBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.bean.VerificationCodeBean;
import com.live.module.core.base.data.BaseBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AccountService {
    /**
     * 登录获取验证码
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/login/send/front/login/code")
    Object getCode(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 下发配置
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/login/logo/mode/config")
    Object getLoginConfig(@NotNull Continuation<? super BaseBean<LoginConfigBean>> continuation);

    //获取图形验证码信息
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/verificationCode/getVerificationCodeImage")
    Object getVerificationCodeImage(
            @QueryMap @NotNull Map<String, Object> body, @NotNull Continuation<? super BaseBean<VerificationCodeBean>> continuation);

    //手机号登录
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/login/mobile/captcha")
    Object login(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<UserInfoNew>> continuation);

    //退出登录
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/login/logout")
    Object logout(@NotNull Continuation<? super BaseBean<String>> continuation);

    //友盟登录
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/login/umeng/login")
    Object umengLogin(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<UserInfoNew>> continuation);

    //微信登录
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/login/wechat/app/login/v2")
    Object wechatLogin(@Body @Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<UserInfoNew>> continuation);

    //微信注册绑定手机号
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/login/wechat/register/binding/phone")
    Object wechatBindPhone(@Body @Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<UserInfoNew>> continuation);

    //获取微信登录的绑定手机号验证码
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/login/send/login/bind/phone/code")
    Object getThreeBindCode(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);
}
