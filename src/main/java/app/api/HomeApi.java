package app.api;

import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.HomeConfigBean;
import com.galnelix.app.data.bean.ProductVideoListBean;
import com.galnelix.app.data.bean.ActivityItemBean;
import com.galnelix.app.data.bean.AppActivityItemBean;
import com.galnelix.app.data.bean.MainCouponBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.MainDataBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.ServiceBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 首页相关接口
 */
public interface HomeApi {

    /**
     * 获取应用活动
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/activity/config/get")
    Call<BaseBean<List<AppActivityItemBean>>> getAppActivityList();

    /**
     * 获取用户地址信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/user/user/address/info")
    Call<BaseBean<String>> getUserAddressInfo(@Query("id") int provinceId);

    /**
     * 获取首页数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/info")
    Call<BaseBean<MainDataBean>> getMainData(@Query("regionId") String regionId);

    /**
     * 获取活动入口列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/activity/home/url")
    Call<BaseBean<List<ActivityItemBean>>> getActivityHomeUrls();

    /**
     * 根据版本类型获取首页数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/edition/info")
    Call<BaseBean<MainDataBean>> getMainDataByEdition(@Query("regionId") String regionId,
            @Query("stationEdition") String stationEdition,
            @Query("clickLocation") String clickLocation);

    /**
     * 获取未读会话数
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/im/conv/all/unread")
    Call<BaseBean<Integer>> getUnreadConversationCount();

    /**
     * 获取活动内容
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/activity/home/get")
    Call<BaseBean<List<ActivityItemBean>>> getActivityList();

    /**
     * 获取客服信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/get/customer/service")
    Call<BaseBean<ServiceBean>> getService();

    /**
     * 更新最近在线时间
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/update/recent/online")
    Call<BaseBean<String>> updateRecentOnline();

    /**
     * 签到（会员）
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/vip/userInfo/signIn")
    Call<BaseBean<String>> signInVip();

    /**
     * 领取首页活动
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/activity/home/commit/{id}")
    Call<BaseBean<String>> homeActivityReceive(@Path("id") int id);

    /**
     * 获取首页优惠券信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/coupon/info/{limit}")
    Call<BaseBean<List<MainCouponBean>>> getMainCoupons(@Path("limit") int couponSize);

    /**
     * 根据版本类型获取直播轮播数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/liveByEditionType/info")
    Call<BaseBean<MainDataBannerBean>> getLiveBanner(@Query("url") String url, @Query("stationEdition") String stationEdition, @Query("clickLocation") String clickLocation);

    /**
     * 根据类别获取商品列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/product/list")
    Call<BaseBean<ProductListBean>> getProductList(@Query("cid") String cid, @Query("limit") int pageSize, @Query("page") int position);

    /**
     * 获取搜索滚动数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/search/roll/data")
    Call<BaseBean<List<String>>> getSearchRollData();

    /**
     * 检查新版本 (osType 1: Android)
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/version/control/newest/{osType}")
    Call<BaseBean<UpdateBean>> checkUpdate(@Path("osType") int osType, @Query("phoneType") String phoneType);

    /**
     * 首页商品与视频分页
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/product/video/list")
    Call<BaseBean<ProductVideoListBean>> getProductVideoList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 首页配置
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/home/config")
    Call<BaseBean<HomeConfigBean>> getHomeConfig();

    /**
     * 首页分类
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/index/home/category")
    Call<BaseBean<List<ClassificationBean>>> getHomeCategories();

    /**
     * 获取商品分类列表 (pid 0: the first level)
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/product/category/get/first")
    Call<BaseBean<List<ClassificationBean>>> getTypeList(@Query("pid") String pid);
}
