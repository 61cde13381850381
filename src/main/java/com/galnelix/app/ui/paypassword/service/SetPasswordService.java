/*
 * Retrofit interface for the pay-password screens: fetch a verification code image, request a
 * phone code, check a captcha, submit the new password, and ask whether a password is bound. Each
 * method takes a Kotlin Continuation and returns Object, the shape of a Kotlin suspend function
 * seen from Java: the call yields either the parsed BaseBean or a suspension marker. All five send
 * a JSON content-type header, including the GET calls.
 */
package com.galnelix.app.ui.paypassword.service;

import com.galnelix.app.data.bean.VerificationCodeBean;
import com.galnelix.app.data.bean.kt.setpasswd.PostPasswordKtData;
import com.galnelix.app.data.bean.kt.setpasswd.RequestCaptchKtData;
import com.live.module.core.base.data.BaseBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SetPasswordService {

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/user/set/pay/password")
    Object setPassword(@Body @Nullable PostPasswordKtData data, @NotNull kotlin.coroutines.Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/verificationCode/getVerificationCodeImage")
    Object getVerificationCodeImage(@Query("phoneNumber") @Nullable String phoneNumber, @NotNull kotlin.coroutines.Continuation<? super BaseBean<VerificationCodeBean>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/user/set/pay/password/phone/code")
    Object getIMiCode(@Body @Nullable RequestCaptchKtData data, @NotNull kotlin.coroutines.Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/user/captcha/check/v2")
    Object checkCode(@Query("phone") @Nullable String phone, @Query("captcha") @Nullable String captcha, @NotNull Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/pay/check/password/bind")
    Object passwordBind(@Query("type") @Nullable String type, @NotNull Continuation<? super BaseBean<String>> continuation);
}
