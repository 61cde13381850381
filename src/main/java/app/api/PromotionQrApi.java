/*
 * Declares Retrofit POST endpoints for promotion QR codes: activation, scanning, login by QR,
 * promotion people and integral detail. Every method except getPromotionData takes a RequestBody
 * that the caller builds.
 */
package app.api;

import com.galnelix.app.data.bean.PromotionPeopleListBean;
import com.galnelix.app.data.bean.QrCodeActivateResultBean;
import com.galnelix.app.data.bean.RetailStoreData;
import com.galnelix.app.data.bean.ScanAccountBean;
import com.galnelix.app.data.bean.ScanBean;
import com.live.module.core.base.data.BaseBean;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 推广二维码相关接口
 */

public interface PromotionQrApi {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/promotion/people")
    Call<BaseBean<PromotionPeopleListBean>> getPromotionPeople(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/promotion/data")
    Call<BaseBean<RetailStoreData>> getPromotionData();

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/activate")
    Call<BaseBean<QrCodeActivateResultBean>> activateQrCode(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/login/by/qr")
    Call<BaseBean<Object>> loginByQrCode(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/scan")
    Call<BaseBean<ScanBean>> scanQrCode(@Body RequestBody body);

    /**
     * Returns the same PromotionPeopleListBean type as getPromotionPeople.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/integral/detail")
    Call<BaseBean<PromotionPeopleListBean>> getIntegralDetail(@Body RequestBody body);

    /**
     * This path sits outside the qrcode prefix, and the method returns a list of ScanAccountBean
     * instead of a ScanBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qr/scan")
    Call<BaseBean<ArrayList<ScanAccountBean>>> scanQrAccount(@Body RequestBody body);

    /**
     * Returns the same ScanBean type as scanQrCode.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/qrcode/scanV2")
    Call<BaseBean<ScanBean>> scanQrCodeV2(@Body RequestBody body);
}
