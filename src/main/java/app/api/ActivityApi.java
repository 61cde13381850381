/*
 * Declares the Retrofit endpoints for activity pop-up windows, coupon claims, activity records,
 * share reporting and the activity list. Each method only builds a Call, which sends nothing until
 * it is executed or enqueued, and each response is a BaseBean parameterized with that method's
 * payload type.
 */
package app.api;

import com.galnelix.app.data.bean.ActiveDetailBean;
import com.galnelix.app.data.bean.ActiveItemBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActivityApi {
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/activity/config/get/window")
    Call<BaseBean<ActiveDetailBean>> getActivityWindow(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/activity/config/receive/coupon")
    Call<BaseBean<String>> receiveCoupon(@Query("id")String id);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/activity/config/record")
    Call<BaseBean<Boolean>> getActivityRecord(@Query("id") String id);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/share")
    Call<BaseBean<String>> reportShare(@Body RequestBody req);

    /**
     * The same path is declared in HomeApi as getAppActivityList, which decodes its elements as
     * AppActivityItemBean instead.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/activity/config/get")
    Call<BaseBean<List<ActiveItemBean>>> getActiveInfo();
}
