/*
 * Declares QR-code scanning, login, activation, binding, payment and promotion calls for Retrofit
 * as Kotlin suspend functions seen from Java. Most of them post a map serialized to JSON and get
 * back a BaseBean wrapper. Several scan endpoints differ only by path and reply type.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.PromotionPeopleListBean;
import com.galnelix.app.data.bean.QrCodeActivateResultBean;
import com.galnelix.app.data.bean.QrcodeBindData;
import com.galnelix.app.data.bean.RetailStoreData;
import com.galnelix.app.data.bean.ScanAccountBean;
import com.galnelix.app.data.bean.ScanBean;
import com.live.module.core.base.data.BaseBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QRcodeService {
    /**
     * The reply is decoded into a concrete ArrayList of ScanAccountBean rather than a List.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/qr/scan")
    Object qRScanQrcode(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ArrayList<ScanAccountBean>>> continuation);

    /**
     * The payload type is Object, so the converter's generic JSON mapping decides its runtime
     * type.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/qrcode/login/by/qr")
    Object liveLogin(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<Object>> continuation);

    /**
     * scanQrcode and scanMerchantQrcode share the ScanBean reply but post to scanV2 and scan
     * respectively.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/qrcode/scanV2")
    Object scanQrcode(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ScanBean>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/qrcode/scan")
    Object scanMerchantQrcode(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<ScanBean>> continuation);

    /**
     * Posts the map and decodes the outcome into QrCodeActivateResultBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/qrcode/activate")
    Object qrcodeActivate(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<QrCodeActivateResultBean>> continuation);

    /**
     * A null promoterUserId is left out of the query instead of being sent as empty.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/qrcode/bindV2")
    Object qrcodeBind(@Query("promoterUserId") @Nullable Integer promoterUserId, @NotNull Continuation<? super BaseBean<QrcodeBindData>> continuation);

    /**
     * Posts to the v2 payment path, and like liveLogin its payload is an untyped Object.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/nady/pay/payment")
    Object yunScanPay(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<Object>> continuation);

    /**
     * A POST with no body parameter, so Retrofit sends an empty body under the JSON header.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/qrcode/promotion/data")
    Object getPromotionData(@NotNull Continuation<? super BaseBean<RetailStoreData>> continuation);

    /**
     * getMyPromotionPeople and getMyIntegralDetail both decode into PromotionPeopleListBean,
     * though they post to different paths.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/qrcode/promotion/people")
    Object getMyPromotionPeople(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<PromotionPeopleListBean>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/qrcode/integral/detail")
    Object getMyIntegralDetail(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseBean<PromotionPeopleListBean>> continuation);
}
