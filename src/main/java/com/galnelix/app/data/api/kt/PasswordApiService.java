/*
 * Declares one Retrofit endpoint that asks whether a payment password has been set.
 */
package com.galnelix.app.data.api.kt;

import com.live.module.core.base.data.BaseBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * type is optional, and when it is null Retrofit omits it, so the request carries no query. The
 * answer is a String inside BaseBean.
 */
public interface PasswordApiService {
    // 校验支付密码是否设置
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/pay/check/password/bind")
    Object passwordBind(@Nullable @Query("type") String type, @NotNull Continuation<? super BaseBean<String>> continuation);
}
