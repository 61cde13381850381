/*
 * Declares the payment HTTP calls for Retrofit as Kotlin suspend functions seen from Java. Each
 * takes a Continuation last and returns Object, which is either the parsed BaseBean reply or a
 * suspension marker.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PreOrderBean;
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
import retrofit2.http.Query;

public interface PayService {
    /**
     * Posts a RequestBody built by the caller. The fixed JSON Content-type header replaces
     * whatever media type that body carries.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/pay/payment")
    Object payment(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<PaymentBean>> continuation);

    /**
     * A null orderNo is left out of the URL entirely.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/order/merchant/pay/type/list")
    Object getSupportPayTypes(@Query("orderNo") @Nullable String orderNo, @NotNull Continuation<? super BaseBean<List<PreOrderBean.PayTypeItemBean>>> continuation);
}
