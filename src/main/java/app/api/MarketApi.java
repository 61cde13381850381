/*
 * Retrofit endpoints for marketing and live-stream activities: saving a participant, reading
 * registration info for an activity number, recording a view of a live channel and checking
 * sign-up status. Only saveMarketUser sends a body; each of the others passes at most one query
 * parameter.
 */
package app.api;

import com.galnelix.app.ui.live.bean.LiveActivityBean;
import com.galnelix.app.ui.live.bean.RegistrationInfo;
import com.live.module.core.base.data.BaseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MarketApi {

    /**
     * 保存用户信息接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/market/save/user")
    Call<BaseBean<String>> saveMarketUser(@Body RequestBody requestBody);

    /**
     * 获取报名信息接口
     */

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/market/userInfo")
    Call<BaseBean<RegistrationInfo>> getRegistrationInfo(@Query("activNo") String activNo);

    /**
     * 增加直播观看记录接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/market/activity/live/view/add")
    Call<BaseBean<String>> addLiveView(@Query("channelId") String channelId);

    /**
     * 查询用户是否已报名直播活动接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/market/isSignUp")
    Call<BaseBean<LiveActivityBean>> checkLiveActivitySignUp();
}
