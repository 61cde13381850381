/*
 * Declares Retrofit endpoints for product search, listings, search suggestions, hot keywords,
 * search guides and platform brands. Each method returns an unexecuted Call, so the caller chooses
 * whether to run it synchronously or asynchronously. All GET filters are sent as query parameters.
 * Retrofit leaves out any query parameter whose argument is null, so optional filters can be
 * passed as null. Two paging schemes appear: the v2 paths take current and size, and the api/front
 * paths take page and limit. The brand list is the only POST here and sends a body that the caller
 * builds.
 */
package app.api;

import com.galnelix.app.data.bean.SearchGuideBean;
import com.galnelix.app.data.bean.BrandItemBean;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.NewHotData;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 商品搜索相关接口
 */
public interface ProductSearchApi {

    /**
     * This is the v2 counterpart of getProductList. It pages with current and size instead of page
     * and limit, adds the Boolean effectiveKeyword, and has no newCouponId. Null arguments are
     * dropped, so keyword "tea", current 1 and size 20, with every other argument null, yields
     * v2/product/search?keyword=tea&current=1&size=20. Prices are Strings, so they go into the URL
     * exactly as the caller formats them.
     */
    @GET("v2/product/search")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBeanNew>> searchProducts(
        @Query("brandId") String brandId,
        @Query("cid") String cid,
        @Query("keyword") String keyword,
        @Query("maxPrice") String maxPrice,
        @Query("merId") String merId,
        @Query("minPrice") String minPrice,
        @Query("priceOrder") String priceOrder,
        @Query("recommend") String recommend,
        @Query("salesOrder") String salesOrder,
        @Query("tagId") String tagId,
        @Query("current") Integer current,
        @Query("size") Integer size,
        @Query("couponId") String couponId,
        @Query("semLabelId") String semLabelId,
        @Query("semProduct") String semProduct,
        @Query("productCategory") String productCategory,
        @Query("effectiveKeyword") Boolean effectiveKeyword
    );

    /**
     * Uses the same path and parameters as UserApi.getRecommendProductList. If current or size is
     * null, Retrofit leaves that parameter out of the request.
     */
    @GET("v2/product/recommend")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBeanNew>> getRecommendProducts(
        @Query("current") Integer current,
        @Query("size") Integer size
    );

    /**
     * 获取补贴推荐商品列表
     *
     * @param page  当前页
     * @param limit 条数限制
     */
    @GET("api/front/product/subsidy/recommend/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBean>> getSubsidyRecommendList(
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * 获取搜索词推荐
     *
     * @param keyword           关键字
     * @return data
     */
    @GET("api/front/product/search/suggestions")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<RecomKeyWordsBean>>> getSearchSuggestions(
            @Query("keyword") String keyword,
            @Query("yuncaiCategoryId") String yuncaiCategoryId);

    /**
     * 获取商品列表
     *
     * @param brandId    品牌id
     * @param cid        分类id
     * @param keyword    关键字
     * @param maxPrice   最大价格
     * @param merId      商户id
     * @param minPrice   最小价格
     * @param priceOrder 商品价格排序
     * @param recommend  是否推荐
     * @param salesOrder 商品销量排序
     * @param tagId      标签id
     * @param page       当前页
     * @param limit      每页显示多少条
     */
    @GET("api/front/product/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBean>> getProductList(
        @Query("brandId") String brandId,
        @Query("cid") String cid,
        @Query("keyword") String keyword,
        @Query("maxPrice") String maxPrice,
        @Query("merId") String merId,
        @Query("minPrice") String minPrice,
        @Query("priceOrder") String priceOrder,
        @Query("recommend") String recommend,
        @Query("salesOrder") String salesOrder,
        @Query("tagId") String tagId,
        @Query("page") Integer page,
        @Query("limit") Integer limit,
        @Query("couponId") String couponId,
        @Query("newCouponId") String newCouponId,
        @Query("semLabelId") String semLabelId,
        @Query("semProduct") String semProduct,
        @Query("productCategory") String productCategory
    );
    /**
     * Takes the first thirteen parameters of getProductList in the same order, through couponId,
     * but calls the merchant path. It has no newCouponId, semLabelId, semProduct or
     * productCategory. Page and limit are boxed Integers, so passing null drops them from the
     * query.
     */
    @GET("api/front/product/merchant/pro/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBean>> getMerchantProductList(
            @Query("brandId") String brandId,
            @Query("cid") String cid,
            @Query("keyword") String keyword,
            @Query("maxPrice") String maxPrice,
            @Query("merId") String merId,
            @Query("minPrice") String minPrice,
            @Query("priceOrder") String priceOrder,
            @Query("recommend") String recommend,
            @Query("salesOrder") String salesOrder,
            @Query("tagId") String tagId,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            @Query("couponId") String couponId
    );
    /**
     * 条件查询平台品牌列表
     *
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/platform/product/brand/list/v2")
    Call<BaseBean<List<BrandItemBean>>> getPlatformBrandList(@Body RequestBody body);

    /**
     * 热搜关键词
     */
    @GET("api/front/index/search/keyword")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<HotSearchBean>>> getHotSearchKeywords();

    /**
     * Takes no parameters. It differs from getHotSearchKeywords in both its path and its element
     * type, which is NewHotData rather than HotSearchBean.
     */
    @GET("api/front/product/search/hot/new")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<NewHotData>>> getNewHotSearch();

    /**
     * 搜索页推荐搜索指南
     */
    @GET("api/front/product/search/guide")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<SearchGuideBean>>> getSearchGuides();
}
