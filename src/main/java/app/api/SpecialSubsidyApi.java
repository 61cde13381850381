package app.api;

import com.galnelix.app.data.bean.SpecialSubsidy;
import com.galnelix.app.data.bean.SpecialSubsidyCouponDetialBean;
import com.galnelix.app.data.bean.SpecialSubsidyRegionBean;
import com.live.module.core.base.data.BaseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 特殊补贴相关接口
 */
public interface SpecialSubsidyApi {

    /**
     * 获取特殊补贴列表
     */
    @GET("api/front/special/subsidy/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<SpecialSubsidy>> getSpecialSubsidyList(
            @Query("cityId") String cityId,
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * 特殊补贴领取V2版本
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/special/subsidy/receive/v2")
    Call<BaseBean<Boolean>> receiveSpecialSubsidy(@Body RequestBody body);

    /**
     * 获取补贴互惠区详情
     */
    @GET("api/front/special/subsidy/region/detail")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<SpecialSubsidyCouponDetialBean>> getSubsidyRegionDetail(
            @Query("couponId") String couponId,
            @Query("regionId") String regionId,
            @Query("type") int type
    );

    /**
     * 查询补贴互惠区列表
     */
    @GET("api/front/special/subsidy/region/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<SpecialSubsidyRegionBean>> getSubsidyRegionList(
            @Query("cityId") String cityId,
            @Query("limit") int limit,
            @Query("page") int page
    );
}
