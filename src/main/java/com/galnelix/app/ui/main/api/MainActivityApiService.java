package com.galnelix.app.ui.main.api;

import com.galnelix.app.data.bean.ActiveItemBean;
import com.galnelix.app.data.bean.ActivityItemBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ServiceBean;
import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.ui.live.bean.LiveActivityBean;
import com.galnelix.app.ui.main.data.DeliveryData;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MainActivityApiService {

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/market/isSignUp")
    Object checkLiveActivitySignUp(@NotNull Continuation<? super BaseBean<LiveActivityBean>> pDopCont);

    @GET("api/front/version/control/newest/{osType}")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object checkUpdate(@Path("osType") int i, @Query("phoneType") @NotNull String str, @NotNull Continuation<? super BaseBean<UpdateBean>> pDopCont);

    @GET("api/front/order/order/cash/on/delivery")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object delivery(@NotNull Continuation<? super BaseBean<DeliveryData>> pDopCont);
    @GET("api/front/activity/config/get")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object getActiveInfo(@NotNull Continuation<? super BaseBean<List<ActiveItemBean>>> cont);

    @GET("api/front/activity/home/get")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object getActivityList(@NotNull Continuation<? super BaseBean<List<ActivityItemBean>>> cont);

    @GET("v2/cart/getCartNum")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object getCartNum(@NotNull Continuation<? super BaseBean<String>> pDopCont);

    @GET("api/front/user/center/polymerize/data")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object getPolymerizeData(@NotNull Continuation<? super BaseBean<PolymerizeBean>> pDopCont);

    @GET("api/front/index/get/customer/service")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object getService(@NotNull Continuation<? super BaseBean<ServiceBean>> pDopCont);

    @POST("api/front/vip/userInfo/signIn")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object signIn(@NotNull Continuation<? super BaseBean<String>> pDopCont);

    @GET("api/front/noticeCenter/totalUnread")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Object totalUnread(@NotNull Continuation<? super BaseBean<Integer>> pDopCont);

}
