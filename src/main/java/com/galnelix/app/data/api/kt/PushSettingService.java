/*
 * Declares the push-notification settings calls for Retrofit as Kotlin suspend functions seen from
 * Java. One GET lists the message types, the other calls change settings, and each reply comes
 * wrapped in BaseBean.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.PushMessageTypeBean;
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

public interface PushSettingService {
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/push/queryList")
    Object getPushMsgTypes(@NotNull Continuation<? super BaseBean<List<PushMessageTypeBean>>> continuation);

    /**
     * Unlike most bodies in these services, this RequestBody is declared non-null. Its media type
     * is replaced by the JSON header.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/message/push/edit")
    Object setPushState(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * Changes state through a GET by placing messageType in the path. Retrofit throws on a null
     * path value before any request is sent.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/push/status/{messageType}")
    Object setCloseAllPush(@Path("messageType") @NotNull String messageType, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * A GET with no parameters and no body, so the request carries no data of its own.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/push/saveImportance")
    Object setPushImportance(@NotNull Continuation<? super BaseBean<String>> continuation);
}
