/*
 * Declares two GET calls for app start-up data. Each takes a Continuation last, so Retrofit runs
 * it as a suspend call, and the Object return holds either the result or the suspension marker.
 * When userId is null, Retrofit leaves it out of the query.
 */
package com.galnelix.app.data.api.kt;

import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.StartConfigBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * @Description: api接口
 */
public interface AppService {

    /**
     * 启动页接口
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/general/app/start")
    Object getStartConfig(@Nullable @Query("userId") String userId, @NotNull Continuation<? super BaseBean<StartConfigBean>> $completion);

    /**
     * Takes no arguments, and the chat URL comes back as a plain string inside BaseBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/app/account/customer/chatUrl")
    Object getCustomerChatUrl(@NotNull Continuation<? super BaseBean<String>> $completion);

}
