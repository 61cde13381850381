package app.api;

import com.galnelix.app.data.bean.BrowseRecordListBean;
import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.CommentListBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean;
import com.galnelix.app.data.bean.ProductAddCartListBean;
import com.galnelix.app.data.bean.ProductComment;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.bean.StoreAddressBean;
import com.galnelix.app.data.bean.StoreProductReplayCountResponse;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.PageListBean;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 商品相关API
 */
public interface ProductApi {
    /**
     *  获取购物车列表
     * @param isValid 是否显示无效商品
     * @param provinceId 省份id
     * @param cityId 城市id
     * @param districtId 行政区域id
     */
    @GET("api/front/cart/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<CartInfoListBean>>> getCartList(@Query("isValid") int isValid, @Query("provinceId") long provinceId, @Query("cityId") long cityId, @Query("districtId") long districtId, @Query("addCode") String addCode, @Query("id") int cartId);

    /**
     *  推荐商品列表
     * @param productId 商品id
     * @param type 类型
     */
    @GET("api/front/product/search/suggest/product/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductAddCartListBean>> getSuggestedProducts(@Query("productId") String productId, @Query("type") String type, @Query("codeId") String codeId, @Query("limit") int limit, @Query("page") int page, @Query("stationId") String stationId, @Query("editionType") String customRetail);

    /**
     * 商家店铺商品列表
     *
     * @param merId 商家店铺id
     * @param limit 每页多少条数据
     * @param page  页码
     * @return 商家店铺商品列表
     */
    @GET("api/front/product/merchant/pro/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<MerchantProListBean>> getMerchantProducts(@Query("merId") long merId, @Query("limit") int limit, @Query("page") int page);

    /**
     * 商家店铺商品列表-新
     *
     * @param merId 商家店铺id
     * @param limit 每页多少条数据
     * @param page  页码
     * @return 商家店铺商品列表
     */
    @GET("api/front/product/merchant/pro/new")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductNewBean>> getMerchantNewProducts(@Query("merId") long merId, @Query("limit") int limit, @Query("page") int page);

    /**
     * 商品加入购物车
     *
     * @param body 商品列表
     */
    @POST("v2/cart/add")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> addCart(@Body RequestBody body);

    /**
     * 计算购物车金额
     *
     * @param body 购物车productCartId 列表
     * @return 金额详情
     */
    @POST("api/front/cart/calculate/price")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ShopCartPriceResultBean>> calculateCartPrice(@Body RequestBody body);

    /**
     * 取消多个商家收藏
     *
     * @param requestBody 商家ids
     * @return 结果是否成功
     */
    @POST("api/front/collect/cancel/merchant/batch")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> cancelMerchantCollectBatch(@Body RequestBody requestBody);

    /**
     * @param limit 每页多少条
     * @param page  页码
     */
    @GET("api/front/collect/product/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBean>> getCollectedProducts(@Query("limit") int limit, @Query("page") int page);

    /**
     * 获取用户最近浏览数据
     */
    @GET("api/front/user/center/browse/record")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<BrowseRecordListBean>>> getBrowseRecords();

    /**
     * 记录浏览记录
     *
     * @param requestBody 浏览记录
     * @return 结果是否成功
     */
    @POST("api/front/browse/record/collect")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> collectBrowseRecord(@Body RequestBody requestBody);

    /**
     * 商品编辑推荐
     *
     * @param page  当前页
     * @param limit 每页条数
     */
    @GET("api/front/product/search/recommend/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBean>> getRecommendedProducts(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 商品评论列表
     *
     * @param id    商品ID
     * @param limit 每页直条数
     * @param page  页码
     * @param type  评价类型
     */
    @GET("api/front/product/reply/list/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<CommentListBean>> getProductReplies(@Path("id") long id, @Query("limit") int limit, @Query("page") int page, @Query("type") String type);

    /**
     * 查询商品详情
     *
     * @param id     商品id
     * @param type   更多规格商品判断参数
     * @param adCode 当前定位城市id
     * @return 商品详情
     */
    @GET("v2/product/detail/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductDetails>> getProductDetail(@Path("id") long id, @Query("type") String type, @Query("adCode") String adCode);

    /**
     * Shares api/front/product/detail/{id} with getProductDetailForLive. The only difference is
     * that this call never sends liveId. getProductDetail uses the v2/product/detail/{id} path and
     * has no addressId. type and adCode are left out when null. addressId is an Integer, so null
     * drops the key, while getCartList's int ids are always sent, even as 0. id is a long written
     * in decimal into the path, e.g. 5 gives ".../detail/5". All three detail calls decode into
     * ProductDetails.
     */
    @GET("api/front/product/detail/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductDetails>> getProductDetailWithAddress(@Path("id") long id, @Query("type") String type, @Query("adCode") String adCode, @Query("addressId") Integer addressId);
    /**
     * 获取商品评论的评论内容
     *
     * @param id 评论ID
     * @return 评论详情
     */
    @GET("api/front/product/reply/detail/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductComment>> getProductReplyDetail(@Path("id") long id);

    /**
     * 收藏商品
     *
     * @param requestBody 商品id
     * @return 表示是否成功
     */
    @POST("api/front/collect/add/product")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> addProductCollect(@Body RequestBody requestBody);


    /**
     * 取消收藏商品
     *
     * @param requestBody 商品 ids
     * @return 表示是否成功
     */
    @POST("api/front/collect/cancel/product")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> cancelProductCollect(@Body RequestBody requestBody);

    /**
     * Reply settings for the product with this id, decoded into StoreProductReplayCountResponse.
     * getProductReplies pages the reply list itself, and getProductReplyDetail takes a reply id,
     * not a product id.
     */
    @GET("api/front/product/reply/config/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<StoreProductReplayCountResponse>> getProductReplyConfig(@Path("id") long id);

    /**
     * 获取商品二维码
     *
     * @return 二维码链接
     */
    @GET("api/front/product/product/qrcode/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> getProductQrCode(@Path("id") long id);

    /**
     * 添加购物车商品到收藏
     *
     * @param requestBody 购物车ID
     * @return 结果是否成功
     */
    @POST("api/front/cart/to/collect")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> moveCartToCollect(@Body RequestBody requestBody);

    /**
     * 删除购物车列表
     *
     * @param body 购物车列表
     */
    @POST("api/front/cart/delete")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> deleteCartItems(@Body RequestBody body);


    /**
     * 删除最近浏览列表
     *
     * @param requestBody 浏览记录列表
     * @return 结果是否成功
     */
    @POST("api/front/browse/record/delete")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> deleteBrowseRecords(@Body RequestBody requestBody);

    /**
     * 获取到店自提地址
     */
    @POST("api/front/product/offline/store/page")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<PageListBean<StoreAddressBean>>> getOfflineStorePage(@Body Map<String, Object> body);

    /**
     * 查询商品详情--(直播间使用)
     *
     * @param id     商品id
     * @param type   更多规格商品判断参数
     * @param adCode 当前定位城市id
     * @param liveId 直播间ID
     * @return 商品详情
     */
    @GET("api/front/product/detail/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductDetails>> getProductDetailForLive(@Path("id") long id, @Query("type") String type, @Query("adCode") String adCode, @Query("addressId") Integer addressId, @Query("liveId") String liveId);

    /**
     * 更新购物车商品数量
     *
     * @param body 购物车带数量列表
     */
    @POST("api/front/cart/num")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> updateCartNum(@Body RequestBody body);
}
