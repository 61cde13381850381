/*
 * Declares search-related HTTP calls for Retrofit as Kotlin suspend functions seen from Java: hot
 * words, keyword suggestions, brand filters, product and merchant searches, local shops and
 * recommendations. Two sets of calls sit side by side. The api/front calls page with page and
 * limit, while the v2 calls page with current and size and decode into ProductListBeanNew.
 * searchNew is overloaded, once with fixed query parameters and once with a free-form map, and
 * both forms hit the same path.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.BrandItemBean;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean;
import com.galnelix.app.data.bean.NewHotData;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.BaseListDataBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/*
    搜索
 */
public interface SearchKtService {

    /**
     * newHot and getHotKeyWord take no arguments and come back in the list wrapper rather than
     * BaseBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/search/hot/new")
    Object newHot(@NotNull Continuation<? super BaseListDataBean<NewHotData> > continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/index/search/hot/word")
    Object getHotKeyWord(@NotNull Continuation<? super BaseListDataBean<HotSearchBean> > continuation);

    /**
     * Each nullable argument is dropped from the URL when null, so callers pass only the filters
     * they use. Every value, prices included, goes out as a string. For example, minPrice "10"
     * with maxPrice null yields only minPrice=10 in the query.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/list")
    Object search(@Query("brandId") @Nullable String brandId, @Query("cid") @Nullable String cid, @Query("keyword") @Nullable String keyword, @Query("maxPrice") @Nullable String maxPrice, @Query("merId") @Nullable String merId, @Query("minPrice") @Nullable String minPrice, @Query("priceOrder") @Nullable String priceOrder, @Query("recommend") @Nullable String recommend, @Query("salesOrder") @Nullable String salesOrder, @Query("tagId") @Nullable String tagId, @Query("page") @Nullable Integer page, @Query("limit") @Nullable Integer limit, @Query("couponId") @Nullable String couponId, @Query("newCouponId") @Nullable String newCouponId, @Query("semLabelId") @Nullable String semLabelId, @Query("semProduct") @Nullable String semProduct, @Query("productCategory") @Nullable String productCategory, @NotNull Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * Uses the same path as ProductService.merchantProList but with fixed parameters. It keeps
     * couponId but lacks newCouponId, the two sem parameters and productCategory that search has,
     * and it decodes into MerchantProListBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/merchant/pro/list")
    Object merchantSearch(@Query("brandId") @Nullable String brandId, @Query("cid") @Nullable String cid, @Query("keyword") @Nullable String keyword, @Query("maxPrice") @Nullable String maxPrice, @Query("merId") @Nullable String merId, @Query("minPrice") @Nullable String minPrice, @Query("priceOrder") @Nullable String priceOrder, @Query("recommend") @Nullable String recommend, @Query("salesOrder") @Nullable String salesOrder, @Query("tagId") @Nullable String tagId, @Query("page") @Nullable Integer page, @Query("limit") @Nullable Integer limit, @Query("couponId") @Nullable String couponId, @NotNull Continuation<? super BaseBean<MerchantProListBean>> continuation);

    /**
     * Fetches the brand filter list with a POST; the caller-built body gets its media type from
     * the JSON header.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/platform/product/brand/list/v2")
    Object getFilterData(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseListDataBean<BrandItemBean>> continuation);

    /**
     * Takes only paging, and either value is omitted from the query when null.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/subsidy/recommend/list")
    Object subsidyRecommend(@Query("page") @Nullable Integer page, @Query("limit") @Nullable Integer limit, @NotNull Continuation<? super BaseBean<ProductListBean>> continuation);

    /**
     * Either argument is omitted when null, and the suggestions come back in the list wrapper.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/product/search/suggestions")
    Object recommendKeyword(@Query("keyword") @Nullable String keyword, @Query("yuncaiCategoryId") @Nullable String yuncaiCategoryId, @NotNull Continuation<? super BaseListDataBean<RecomKeyWordsBean>> continuation);

    /**
     * limit and page are primitive ints, so they are always sent, even as 0. The two strings are
     * dropped when null.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/merchant/localMerchants")
    Object getLocalShopList(@Query("keywords") @Nullable String keywords, @Query("locationCity") @Nullable String locationCity, @Query("limit") int limit, @Query("page") int page, @NotNull Continuation<? super BaseBean<LocalShopListBean>> continuation);


    /**
     * Pages with current and size instead of page and limit, and has no newCouponId. It adds
     * effectiveKeyword, sent as true or false when not null. Any null argument is omitted.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/search")
    Object searchNew(@Query("brandId") @Nullable String brandId,
                     @Query("cid") @Nullable String cid,
                     @Query("keyword") @Nullable String keyword,
                     @Query("maxPrice") @Nullable String maxPrice,
                     @Query("merId") @Nullable String merId,
                     @Query("minPrice") @Nullable String minPrice,
                     @Query("priceOrder") @Nullable String priceOrder,
                     @Query("recommend") @Nullable String recommend,
                     @Query("salesOrder") @Nullable String salesOrder,
                     @Query("tagId") @Nullable String tagId,
                     @Query("current") @Nullable Integer current,
                     @Query("size") @Nullable Integer size,
                     @Query("couponId") @Nullable String couponId,
                     @Query("semLabelId") @Nullable String semLabelId,
                     @Query("semProduct") @Nullable String semProduct,
                     @Query("productCategory") @Nullable String productCategory,
                     @Query("effectiveKeyword") @Nullable Boolean effectiveKeyword,
                     @NotNull Continuation<? super BaseBean<ProductListBeanNew>> continuation);

    /**
     * The map form of searchNew for the same path. Keys are sent as written, so they must use the
     * fixed form's names, such as current and size. Retrofit throws on null values, so unset
     * filters must be left out of the map.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/search")
    Object searchNew(@QueryMap @NotNull Map<String,Object> params,@NotNull Continuation<? super BaseBean<ProductListBeanNew>> continuation);

    /**
     * Passes only current and size, and a null for either leaves it out of the query.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/product/recommend")
    Object recommend(@Query("current") @Nullable Integer current,
                     @Query("size") @Nullable Integer size,
                     @NotNull Continuation<? super BaseBean<ProductListBeanNew>> continuation);
}
