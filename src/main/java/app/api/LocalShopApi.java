package app.api;

import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean;
import com.live.module.core.base.data.BaseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 本地生活商家相关接口
 */
public interface LocalShopApi {

    /**
     * 获取用户收藏的商家列表
     */
    @GET("api/front/collect/merchant/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<LocalShopListBean>> getCollectedMerchants(
            @Query("adCode") String adCode,
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * 查询本地商家列表
     *
     * @param keywords     关键词
     * @param locationCity 当前城市
     * @param limit        每页显示多少条
     * @param page         当前页
     */
    @GET("api/front/merchant/localMerchants")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<LocalShopListBean>> searchLocalMerchants(
            @Query("keywords") String keywords,
            @Query("locationCity") String locationCity,
            @Query("limit") int limit,
            @Query("page") int page
    );
}
