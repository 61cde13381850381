package com.galnelix.app.ui.main.api;

import com.galnelix.app.data.bean.ActiveItemBean;
import com.galnelix.app.data.bean.ActivityItemBean;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.QrcodeBindData;
import com.galnelix.app.data.bean.ServiceBean;
import com.galnelix.app.ui.dstribution.data.ApplyData;
import com.galnelix.app.ui.live.bean.LiveActivityBean;
import com.galnelix.app.ui.main.data.DeliveryData;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MainActivityService {

    @GET("api/front/market/isSignUp")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<LiveActivityBean>> checkLiveActivitySignUp();


    @GET("api/front/order/order/cash/on/delivery")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<DeliveryData>> delivery();

    @GET("api/front/activity/config/get")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<List<ActiveItemBean>>> getActiveInfo();

    @GET("api/front/activity/home/get")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<List<ActivityItemBean>>> getActivityList();

    @GET("api/front/promoter/get/apply")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<ApplyData>> getApplyData();

    @GET("api/front/cart/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<List<CartInfoListBean>>> getCartList(@Query("isValid") int i, @Query("provinceId") long j, @Query("cityId") long j2, @Query("districtId") long j3, @Query("addCode") String str, @Query("id") int i2);


    @GET("v2/cart/getCartNum")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<String>> getCartNum();

    @GET("api/front/address/get/default")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<AddressBean>> getDefaultAddress();

    @GET("api/front/index/get/customer/service")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<ServiceBean>> getService();

    @GET("api/front/activity/home/commit/{id}")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<String>> homeActivityReceive(@Path("id") int i);

    @GET("api/front/qrcode/bindV2")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<QrcodeBindData>> qrcodeBind(@Query("promoterUserId") Integer num);

    @GET("api/front/noticeCenter/totalUnread")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseBean<Integer>> totalUnread();
}
