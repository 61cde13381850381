/*
 * Four suspend calls of a face-verification exchange, each sending a caller-built RequestBody
 * unchanged. verifyStart yields a VerifyStartBean, while notice, interrupt and bind return only a
 * string or an untyped Object. Three of the calls use POST and verifyBind uses PUT.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.VerifyStartBean;
import com.live.module.core.base.data.BaseBean;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface FaceVerifyService {


    /**
     * 获取token
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/face/verify/start")
    Object verifyStart(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<VerifyStartBean>> $completion);

    /**
     * 通知拉起刷脸h5页面
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/face/verify/notice")
    Object verifyNotice(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

    /**
     * 拉起刷脸H5页面中断
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/face/verify/interrupt")
    Object verifyInterrupt(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<Object>> $completion);

    /**
     * 第三方刷脸结果绑定银行卡信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @PUT("v2/face/verify/bind")
    Object verifyBind(@Body @NotNull RequestBody json, @NotNull Continuation<? super BaseBean<String>> $completion);

}
